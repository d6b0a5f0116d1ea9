/*
 * Runs a page where a signed-in user sets or changes their login password. Setup creates reactive
 * refs for the three password fields and a saving flag, and returns a render function that reads
 * those refs and writes typed input back into them. When the user taps save, saveAction takes the
 * mobile number from storage and checks the trimmed fields. It then sends a POST through request
 * to authSetPassword, showing a loading overlay until the reply arrives. On errno 0 it shows a
 * success toast and navigates back after 500 ms; otherwise it shows the backend's errmsg or a
 * fixed fallback text.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * The class adds no members of its own; the page's state and behaviour are built in the
 * companion's setup, and the instance only serves as the component proxy.
 */
open class GenPagesUcenterPasswordPassword : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
    }
    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup: (__props: GenPagesUcenterPasswordPassword) -> Any? = fun(__props: GenPagesUcenterPasswordPassword): Any? {
            // The call only finds an instance while the component is being set up; if it returns
            // null, the non-null assertion throws.
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenPagesUcenterPasswordPassword
            val _cache = __instance.renderCache
            // The refs keep the raw typed text, including spaces, and trimming happens only inside
            // saveAction; so a user who types " abc123 " still has the spaces in the field.
            val oldPassword = ref("")
            val newPassword = ref("")
            val confirmPassword = ref("")
            // Drives the button label and class, and blocks a second submit; it is set before the
            // request and cleared in both the success and the failure callbacks.
            val saving = ref(false)
            fun goBack() {
                navigateBack(null)
            }
            // Prefers the stored login mobile, falls back to the bound phone
            fun readLoginMobile(): String {
                // The cast is inside the try, so a stored value that is not a String falls through
                // to the next source instead of failing. An empty string counts as missing. If
                // both keys are absent, the empty result fails the 11-character check in
                // saveAction.
                try {
                    val saved = getStorageSync("loginMobile")
                    if (saved != null && saved != "") {
                        return saved as String
                    }
                }
                catch (e: Throwable) {}
                try {
                    val bound = getStorageSync("boundPhone")
                    if (bound != null && bound != "") {
                        return bound as String
                    }
                }
                catch (e: Throwable) {}
                return ""
            }
            // Extracts errmsg from a typed response or a plain JSON object
            fun responseMessage(res: Any?, fallback: String): String {
                // Two response shapes are tried in turn, and a failed cast only moves on to the
                // next attempt. A null input goes straight to the fallback. For example, an error
                // object whose errmsg is "x" yields "x", while a BackendRes with an empty errmsg
                // goes on to the JSON attempt.
                if (res != null) {
                    try {
                        val resObj = res as BackendRes
                        if (resObj.errmsg != "") {
                            return resObj.errmsg
                        }
                    }
                    catch (e: Throwable) {}
                    try {
                        val message = (res as UTSJSONObject).get("errmsg")
                        if (message != null && message != "") {
                            return message as String
                        }
                    }
                    catch (e: Throwable) {}
                }
                return fallback
            }
            fun saveAction() {
                // Checks run in a fixed order (mobile, length, match, busy), so only the first
                // failing rule is toasted. Lengths count UTF-16 characters after trimming: "
                // abc123 " becomes "abc123", and its 6 characters pass.
                val mobile = readLoginMobile().trim()
                val nextPass = newPassword.value.trim()
                if (mobile.length != 11) {
                    showToast(ShowToastOptions(title = "请先使用手机号登录", icon = "none"))
                    return
                }
                // The inputs already cap typing at 20 characters, but trimming can bring a value
                // below 6; for example, "  abcd " trims to 4 characters and is rejected.
                if (nextPass.length < 6 || nextPass.length > 20) {
                    showToast(ShowToastOptions(title = "请输入6-20位新密码", icon = "none"))
                    return
                }
                // The confirm field is trimmed too, so values that differ only by spaces at the
                // ends still match.
                if (nextPass != confirmPassword.value.trim()) {
                    showToast(ShowToastOptions(title = "两次密码不一致", icon = "none"))
                    return
                }
                // The busy check comes after validation, so extra taps during a request with valid
                // input are ignored without a toast.
                if (saving.value) {
                    return
                }
                // The flag is set before the loading overlay and the request, so the button
                // re-renders as disabled at once.
                saving.value = true
                showLoading(ShowLoadingOptions(title = "保存中..."))
                // The old password is sent trimmed and may be empty, which matches the placeholder
                // that marks it as optional.
                request(
                    authSetPassword,
                    _uO(
                        "mobile" to mobile,
                        "oldPassword" to oldPassword.value.trim(),
                        "newPassword" to nextPass
                    ),
                    "POST"
                ).then(
                    fun(data: Any?){
                        // The overlay is hidden and the flag cleared before the reply is read, so
                        // the page is usable again whatever errno comes back.
                        hideLoading(null)
                        saving.value = false
                        val res = data as BackendRes
                        // numberEquals compares the values as numbers, so an errno of 0 or 0.0
                        // both count as success.
                        if (numberEquals(res.errno, 0)) {
                            showToast(ShowToastOptions(title = "密码已更新", icon = "success"))
                            // The 500 ms delay leaves the success toast on screen briefly before
                            // the page closes.
                            setTimeout(fun(){
                                navigateBack(null)
                            }, 500)
                        } else {
                            showToast(ShowToastOptions(title = responseMessage(res, "密码保存失败"), icon = "none"))
                        }
                    }
                ,
                    fun(err: Any?){
                        hideLoading(null)
                        saving.value = false
                        showToast(ShowToastOptions(title = responseMessage(err, "密码保存失败"), icon = "none"))
                    }
                )
            }
            // The render function runs again whenever a ref it reads changes; unref reads the
            // current value so the inputs and button reflect the latest state.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("view", _uM("class" to "modal-head"), _uA(
                        _cE("text", _uM("class" to "modal-title"), "登录密码设置"),
                        _cE("text", _uM("class" to "close-text", "onClick" to ::goBack), "×")
                    )),
                    _cE("view", _uM("class" to "form-body"), _uA(
                        _cE("view", _uM("class" to "form-field"), _uA(
                            _cE("text", _uM("class" to "field-label"), "当前密码"),
                            _cE("input", _uM("class" to "field-input", "modelValue" to unref(oldPassword), "onInput" to fun(`$event`: UniInputEvent){
                                // This write-back, together with modelValue, gives two-way
                                // binding: each keystroke updates the ref, and the ref feeds the
                                // input on the next render.
                                trySetRefValue(oldPassword, `$event`.detail.value)
                            }
                            , "password" to true, "placeholder" to "可不填", "maxlength" to "20"), null, 40, _uA(
                                "modelValue"
                            ))
                        )),
                        _cE("view", _uM("class" to "form-field"), _uA(
                            _cE("text", _uM("class" to "field-label"), "新登录密码"),
                            _cE("input", _uM("class" to "field-input", "modelValue" to unref(newPassword), "onInput" to fun(`$event`: UniInputEvent){
                                // The new password is stored untrimmed here; saveAction trims it
                                // and checks its length on submit.
                                trySetRefValue(newPassword, `$event`.detail.value)
                            }
                            , "password" to true, "placeholder" to "请输入6-20位新密码", "maxlength" to "20"), null, 40, _uA(
                                "modelValue"
                            ))
                        )),
                        _cE("view", _uM("class" to "form-field"), _uA(
                            _cE("text", _uM("class" to "field-label"), "确认新密码"),
                            _cE("input", _uM("class" to "field-input", "modelValue" to unref(confirmPassword), "onInput" to fun(`$event`: UniInputEvent){
                                // The confirm value is compared with the new password only when
                                // saving, not while the user types.
                                trySetRefValue(confirmPassword, `$event`.detail.value)
                            }
                            , "password" to true, "placeholder" to "请再次输入新密码", "maxlength" to "20"), null, 40, _uA(
                                "modelValue"
                            ))
                        )),
                        _cE("text", _uM("class" to "helper-text"), "登录后可直接设置或修改密码。"),
                        _cE("view", _uM("class" to _nC(_uA(
                            "save-btn",
                            if (unref(saving)) "save-disabled" else ""
                        )), "onClick" to ::saveAction), _uA(
                            _cE("text", _uM("class" to "save-text"), _tD(if (unref(saving)) "保存中" else "保存密码设置"), 1)
                        ), 2)
                    ))
                ))
            }
        }
        /**
         * The lazy delegate normalizes the style sheet once, on first access, and reuses the
         * result afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on each read; here it is read only by the lazy styles above.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "column")), "modal-head" to _pS(_uM("height" to "116rpx", "paddingTop" to "24rpx", "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "boxSizing" to "border-box")), "modal-title" to _pS(_uM("color" to "#2b2b2b", "fontSize" to "36rpx", "lineHeight" to "56rpx", "fontWeight" to 900)), "close-text" to _pS(_uM("width" to "64rpx", "height" to "64rpx", "color" to "#999999", "fontSize" to "48rpx", "lineHeight" to "64rpx", "textAlign" to "center", "fontWeight" to 700)), "form-body" to _pS(_uM("paddingTop" to "42rpx", "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "display" to "flex", "flexDirection" to "column")), "form-field" to _pS(_uM("marginBottom" to "28rpx", "display" to "flex", "flexDirection" to "column")), "field-label" to _pS(_uM("color" to "#333333", "fontSize" to "30rpx", "lineHeight" to "44rpx", "fontWeight" to 900, "marginBottom" to "10rpx")), "field-input" to _pS(_uM("height" to "76rpx", "paddingTop" to 0, "paddingRight" to "18rpx", "paddingBottom" to 0, "paddingLeft" to "18rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#d9d9d9", "borderRightColor" to "#d9d9d9", "borderBottomColor" to "#d9d9d9", "borderLeftColor" to "#d9d9d9", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "color" to "#222222", "fontSize" to "30rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxSizing" to "border-box")), "helper-text" to _pS(_uM("marginTop" to "4rpx", "color" to "#8b8b8b", "fontSize" to "27rpx", "lineHeight" to "42rpx")), "save-btn" to _pS(_uM("height" to "78rpx", "marginTop" to "26rpx", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "backgroundImage" to "none", "backgroundColor" to "#c8232a", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "save-disabled" to _pS(_uM("opacity" to 0.62)), "save-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "31rpx", "lineHeight" to "78rpx", "fontWeight" to 900, "textAlign" to "center")))
            }
        
        var inheritAttrs = true
        /**
         * The page declares no injections, emits, props or child components, so these stay as
         * empty collections.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
