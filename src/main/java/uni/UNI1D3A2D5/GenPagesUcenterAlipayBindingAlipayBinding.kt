/*
 * Builds a page where a seller binds an Alipay account and switches receiving on or off. Three
 * text refs back the form inputs, and a status ref drives both the status label and the receive
 * toggle. On load, loadAccount fetches the stored account and fills the refs, passing each field
 * through cleanAlipayText so garbled text shows as blank. onSave validates the trimmed inputs,
 * posts them to the same endpoint, then reloads; onToggle posts to an enable or disable endpoint
 * chosen from receiveEnabled. Backend error messages go through alipayErrorText so internal
 * wording is swapped for a fixed hint before it reaches a toast.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page component whose state and handlers all live in the companion's setup function; instances
 * declare no fields of their own, and the companion also supplies the styles and empty props,
 * emits and components maps.
 */
open class GenPagesUcenterAlipayBindingAlipayBinding : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Cached on first access: the table from styles0 is normalized once by _nCS and reused,
         * while styles0 itself builds a new map on each read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Runs once per page instance: it creates the reactive state and handlers, registers the
         * load hook, and returns the render function that reads that state on each render.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesUcenterAlipayBindingAlipayBinding) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUcenterAlipayBindingAlipayBinding
            val _cache = __ins.renderCache
            // Form fields bound two-way to the inputs; they hold the text exactly as typed,
            // untrimmed, until onSave trims copies of them.
            val realName = ref("")
            val alipayAccount = ref("")
            val phone = ref("")
            // Raw server status string; receiveEnabled mirrors it as true only for ACTIVE, and
            // loadAccount and onToggle keep the two in step.
            val status = ref("")
            val receiveEnabled = ref(false)
            // Maps status to the label in the status row; any value other than the three known
            // ones, including the empty string set when the server sends no status, reads as 未绑定.
            val statusText:ComputedRef<String> = computed(fun():String {
                if (status.value == "ACTIVE") {
                    return "已开启"
                }
                if (status.value == "PENDING") {
                    return "待开启"
                }
                if (status.value == "INACTIVE") {
                    return "已关闭"
                }
                return "未绑定"
            }
            )
            // Detects text that was garbled by decoding with the wrong charset
            fun hasMojibake(text:String):Boolean {
                // A positive from isBrokenText returns at once; otherwise each listed character is
                // searched in turn, and a single hit anywhere in the text is enough to return
                // true.
                if (isBrokenText(text)) {
                    return true
                }
                if (text.indexOf("ä") >= 0) {
                    return true
                }
                if (text.indexOf("å") >= 0) {
                    return true
                }
                if (text.indexOf("æ") >= 0) {
                    return true
                }
                if (text.indexOf("ç") >= 0) {
                    return true
                }
                if (text.indexOf("é") >= 0) {
                    return true
                }
                if (text.indexOf("Ã") >= 0) {
                    return true
                }
                if (text.indexOf("Â") >= 0) {
                    return true
                }
                if (text.indexOf("\u93c6") >= 0) {
                    return true
                }
                if (text.indexOf("\u93ba") >= 0) {
                    return true
                }
                if (text.indexOf("\u6d93") >= 0) {
                    return true
                }
                return false
            }
            // Prepares a server field for display: null gives an empty string, otherwise the value
            // is turned into text and trimmed, and text flagged by hasMojibake is also replaced
            // with an empty string, so the input starts blank instead of showing garbled
            // characters.
            fun cleanAlipayText(value:Any?):String {
                if (value == null) {
                    return ""
                }
                val text = value.toString_number_nullable(10).trim()
                if (hasMojibake(text)) {
                    return ""
                }
                return text
            }
            // Chooses the toast text for a rejected request. An empty or garbled message, or one
            // containing any listed keyword, gives the caller's fallback; otherwise a field name
            // picks a fixed prompt, and anything else passes through unchanged. Example: errmsg
            // "phone invalid" passes the first test and the two after it, hits the phone check and
            // returns 请输入正确手机号; errmsg "SQL error" returns the fallback.
            fun alipayErrorText(message:String, fallbackText:String):String {
                if (message == "" || hasMojibake(message) || message.indexOf("seller") >= 0 || message.indexOf("alipay") >= 0 || message.indexOf("Exception") >= 0 || message.indexOf("SQL") >= 0) {
                    return fallbackText
                }
                if (message.indexOf("realName") >= 0) {
                    return "请输入真实姓名"
                }
                if (message.indexOf("alipayAccount") >= 0) {
                    return "请输入支付宝账号"
                }
                if (message.indexOf("phone") >= 0) {
                    return "请输入正确手机号"
                }
                return message
            }
            // Fetches the stored account with a plain request and copies it into the refs; a
            // nonzero errno or a failed request leaves every ref as it was and shows the user
            // nothing.
            val loadAccount = fun() {
                request(getSellerAlipayAccount()).then(fun(result: Any?){
                    val res = result as BackendRes
                    if (!numberEquals(res.errno, 0)) {
                        return
                    }
                    val data = res.data as UTSJSONObject
                    realName.value = cleanAlipayText(data.get("realName"))
                    alipayAccount.value = cleanAlipayText(data.get("alipayAccount"))
                    phone.value = cleanAlipayText(data.get("phone"))
                    // status skips cleanAlipayText; a missing value becomes an empty string, so
                    // statusText falls through to its last case and the toggle reads as off.
                    status.value = if (data.get("status") != null) data.get("status") as String else ""
                    receiveEnabled.value = status.value == "ACTIVE"
                }
                , fun(error: Any?){
                }
                )
            }
            // The checks run in order and stop at the first failure: empty name, garbled name,
            // empty account. The phone is not checked here and is sent trimmed, even when empty.
            val onSave = fun() {
                val targetRealName = realName.value.trim()
                val targetAlipayAccount = alipayAccount.value.trim()
                val targetPhone = phone.value.trim()
                if (targetRealName == "") {
                    showToast(ShowToastOptions(title = "请输入真实姓名", icon = "none"))
                    return
                }
                if (hasMojibake(targetRealName)) {
                    showToast(ShowToastOptions(title = "真实姓名格式不正确，请重新填写", icon = "none"))
                    return
                }
                if (targetAlipayAccount == "") {
                    showToast(ShowToastOptions(title = "请输入支付宝账号", icon = "none"))
                    return
                }
                // The loading overlay is hidden in both callbacks below, so each way out of the
                // request clears it.
                showLoading(ShowLoadingOptions(title = "保存中"))
                // Posts to the same endpoint that loadAccount reads from; only the method and the
                // body differ.
                request(getSellerAlipayAccount(), _uO("realName" to targetRealName, "alipayAccount" to targetAlipayAccount, "phone" to targetPhone), "POST").then(fun(result: Any?){
                    hideLoading(null)
                    val res = result as BackendRes
                    if (!numberEquals(res.errno, 0)) {
                        showToast(ShowToastOptions(title = alipayErrorText(res.errmsg, "保存失败，请检查信息后重试"), icon = "none"))
                        return
                    }
                    // PENDING and a disabled toggle are set at once so the status row updates
                    // before the reload in loadAccount replaces them with the server's values.
                    status.value = "PENDING"
                    receiveEnabled.value = false
                    showToast(ShowToastOptions(title = "保存成功", icon = "success"))
                    loadAccount()
                }
                , fun(error: Any?){
                    hideLoading(null)
                    showToast(ShowToastOptions(title = "保存失败", icon = "none"))
                }
                )
            }
            // The endpoint is chosen from the current local flag: when receiving is on it calls
            // the disable endpoint, otherwise the enable one, in both cases with an empty body.
            val onToggle = fun() {
                val url = if (receiveEnabled.value) getSellerAlipayDisable() else getSellerAlipayEnable()
                request(url, _uO(), "POST").then(fun(result: Any?){
                    val res = result as BackendRes
                    if (!numberEquals(res.errno, 0)) {
                        showToast(ShowToastOptions(title = alipayErrorText(res.errmsg, "操作失败，请稍后重试"), icon = "none"))
                        return
                    }
                    // The flag flips only after a zero errno, so a rejected or failed request
                    // leaves the button label and status unchanged; status is then derived from
                    // the new flag rather than read again from the server.
                    receiveEnabled.value = !receiveEnabled.value
                    status.value = if (receiveEnabled.value) "ACTIVE" else "INACTIVE"
                    showToast(ShowToastOptions(title = if (receiveEnabled.value) "已开启" else "已关闭", icon = "success"))
                }
                , fun(error: Any?){
                    showToast(ShowToastOptions(title = "操作失败", icon = "none"))
                }
                )
            }
            // Loads the account once when the page loads; the fields stay empty until the response
            // arrives.
            onLoad(fun(options: OnLoadOptions){
                loadAccount()
            }
            )
            // The returned function is the render function; it reads statusText, the three field
            // refs and receiveEnabled, so a change to any of them renders the panel again.
            return fun(): Any? {
                // Each button binds its handler on both the outer view and the inner text; the
                // inner binding carries the stop modifier, so a tap on the text runs the handler
                // once instead of also bubbling to the view.
                return _cE("scroll-view", _uM("class" to "container", "scroll-y" to "true"), _uA(
                    _cE("view", _uM("class" to "panel"), _uA(
                        _cE("text", _uM("class" to "title"), "支付宝账号"),
                        _cE("text", _uM("class" to "desc"), "用于交易收款、退款和资金安全校验。页面只展示脱敏账号。"),
                        _cE("view", _uM("class" to "status-row"), _uA(
                            _cE("text", _uM("class" to "label"), "绑定状态"),
                            _cE("text", _uM("class" to "value"), _tD(unref(statusText)), 1)
                        )),
                        _cE("view", _uM("class" to "input-card"), _uA(
                            _cE("text", _uM("class" to "input-label"), "真实姓名"),
                            _cE("input", _uM("class" to "input", "modelValue" to unref(realName), "onInput" to fun(`$event`: UniInputEvent){
                                // Writes each input event's value back into realName, which
                                // together with the modelValue prop keeps the input and the ref in
                                // step.
                                trySetRefValue(realName, `$event`.detail.value)
                            }
                            , "placeholder" to "请输入实名姓名", "maxlength" to "20"), null, 40, _uA(
                                "modelValue"
                            ))
                        )),
                        _cE("view", _uM("class" to "input-card"), _uA(
                            _cE("text", _uM("class" to "input-label"), "支付宝账号"),
                            _cE("input", _uM("class" to "input", "modelValue" to unref(alipayAccount), "onInput" to fun(`$event`: UniInputEvent){
                                // Same two-way binding as the name field, for alipayAccount,
                                // capped at 60 characters by the input.
                                trySetRefValue(alipayAccount, `$event`.detail.value)
                            }
                            , "placeholder" to "手机号或邮箱", "maxlength" to "60"), null, 40, _uA(
                                "modelValue"
                            ))
                        )),
                        _cE("view", _uM("class" to "input-card"), _uA(
                            _cE("text", _uM("class" to "input-label"), "手机号"),
                            _cE("input", _uM("class" to "input", "modelValue" to unref(phone), "onInput" to fun(`$event`: UniInputEvent){
                                // The phone field asks for a numeric keyboard and at most 11
                                // characters; its value still reaches the ref and onSave as a
                                // string.
                                trySetRefValue(phone, `$event`.detail.value)
                            }
                            , "placeholder" to "用于收款异常联系", "type" to "number", "maxlength" to "11"), null, 40, _uA(
                                "modelValue"
                            ))
                        )),
                        _cE("view", _uM("class" to "action-btn", "onClick" to onSave), _uA(
                            _cE("text", _uM("class" to "btn-text", "onClick" to withModifiers(onSave, _uA(
                                "stop"
                            ))), "保存绑定")
                        )),
                        _cE("view", _uM("class" to "secondary-btn", "onClick" to onToggle), _uA(
                            _cE("text", _uM("class" to "btn-text", "onClick" to withModifiers(onToggle, _uA(
                                "stop"
                            ))), _tD(if (unref(receiveEnabled)) "关闭收款" else "开启收款"), 1)
                        ))
                    ))
                ))
            }
        }
        ;
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class names here match the class attributes used in the render function; sizes
                // are in rpx, a uni-app unit that scales with screen width.
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6", "paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "120rpx", "paddingLeft" to 0)), "panel" to _pS(_uM("marginTop" to 0, "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "34rpx", "paddingRight" to "28rpx", "paddingBottom" to "34rpx", "paddingLeft" to "28rpx", "display" to "flex", "flexDirection" to "column")), "title" to _pS(_uM("color" to "#222222", "fontSize" to "36rpx", "lineHeight" to "50rpx", "fontWeight" to 600)), "desc" to _pS(_uM("color" to "#777777", "fontSize" to "27rpx", "lineHeight" to "42rpx", "marginTop" to "14rpx")), "status-row" to _pS(_uM("height" to "96rpx", "marginTop" to "24rpx", "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#f4f4f4", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "label" to _pS(_uM("color" to "#222222", "fontSize" to "30rpx")), "value" to _pS(_uM("color" to "#8f8f8f", "fontSize" to "28rpx")), "input-card" to _pS(_uM("minHeight" to "104rpx", "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#f4f4f4", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "input-label" to _pS(_uM("width" to "170rpx", "color" to "#222222", "fontSize" to "30rpx", "lineHeight" to "44rpx")), "input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "92rpx", "color" to "#222222", "fontSize" to "30rpx", "textAlign" to "right")), "action-btn" to _pS(_uM("height" to "88rpx", "marginTop" to "28rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "backgroundImage" to "none", "backgroundColor" to "#f4c84b", "color" to "#222222", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "secondary-btn" to _pS(_uM("height" to "84rpx", "marginTop" to "18rpx", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx", "backgroundImage" to "none", "backgroundColor" to "#f7f7f7", "color" to "#555555", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "btn-text" to _pS(_uM("fontSize" to "30rpx", "lineHeight" to "88rpx", "textAlign" to "center")))
            }
            ;
    }
}
