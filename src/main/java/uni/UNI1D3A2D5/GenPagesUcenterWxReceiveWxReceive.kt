/*
 * Renders a settings page where a seller enters a WeChat receiving account, uploads a receiving QR
 * code, switches receiving on or off and saves the result. On load it fills three reactive refs
 * first from a locally cached JSON copy and then from the server, so non-empty server values
 * override the cache. The image picker, upload, toggle and save handlers all write back into the
 * same refs, which the render function reads through unref. Saving posts the account and QR code
 * URL and, only on success, rewrites the local cache including the current enabled flag.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.indexOf
import io.dcloud.uts.substring
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

import kotlin.text.trim

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesUcenterWxReceiveWxReceive : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Built once on first access by normalizing the single style table from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Creates the page state and handlers once per instance and returns the render function,
         * which reruns whenever account, qrcodeUrl or enabled change.
         */
        var setup: (__props: GenPagesUcenterWxReceiveWxReceive) -> Any? = fun(__props: GenPagesUcenterWxReceiveWxReceive): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUcenterWxReceiveWxReceive
            val _cache = __ins.renderCache
            // Empty strings mean nothing is set; the QR code area checks qrcodeUrl against the
            // empty string to choose between image and placeholder.
            val account = ref("")
            val qrcodeUrl = ref("")
            val enabled = ref(false)
            fun gen_currentUserId_fn(): String {
                return getLoginUserId()
            }
            val currentUserId = ::gen_currentUserId_fn
            onLoad(fun(_: OnLoadOptions){
                try {
                    // Reads the cached copy written by save; a missing key or any parse or cast
                    // failure is swallowed, leaving the refs at their defaults.
                    val local = uni_getStorageSync("wxReceiveSettings") as String?
                    if (local != null) {
                        val data = JSON.parse(local) as WxSettings
                        account.value = data.account ?: ""
                        qrcodeUrl.value = data.qrcode ?: ""
                        // enabled is read from the cache without a fallback, unlike the two string
                        // fields, which fall back to the empty string on null.
                        enabled.value = data.enabled
                    }
                }
                catch (e: Throwable) {
                }
                val userId = currentUserId()
                // Runs after the cache is applied, so a successful response takes precedence; a
                // failed request is ignored and the cached values stay.
                request(getSellerWxAccount()).then(fun(raw: Any?){
                    val res = raw as BackendRes
                    if (numberEquals(res.errno, 0) && res.data != null) {
                        // Round-trips the untyped data through JSON so it can be cast to the
                        // SellerWxData shape.
                        val wx = JSON.parse(JSON.stringify(res.data)) as SellerWxData
                        // Null or empty server fields do not clear values already taken from the
                        // cache.
                        if (wx.wxAccount != null && wx.wxAccount != "") {
                            account.value = wx.wxAccount as String
                        }
                        if (wx.qrcodeUrl != null && wx.qrcodeUrl != "") {
                            qrcodeUrl.value = wx.qrcodeUrl as String
                        }
                        // Unlike the two string fields, enabled is always overwritten once errno
                        // is 0 and data is present; any status other than ACTIVE, including null,
                        // yields false.
                        enabled.value = wx.status == "ACTIVE"
                    }
                }, fun(err: Any?){
                })
            }
            )
            // Pulls the first file path out of the serialized chooseImage result.
            val pickPath = fun(res: Any?): String {
                // Returns the empty string when no path can be found, which chooseImage treats as
                // a failed pick.
                if (res == null) {
                    return ""
                }
                try {
                    // Works on the JSON text rather than typed fields, so the result object can be
                    // read without a typed cast.
                    val text = JSON.stringify(res)
                    val startTag = "\"tempFilePaths\":[\""
                    val startIdx = text.indexOf(startTag)
                    if (startIdx >= 0) {
                        // 18 is the length of the start tag: quote, the 13 letters of
                        // tempFilePaths, quote, colon, bracket, quote. For text containing
                        // "tempFilePaths":["/a.jpg", start points at the slash and end at the next
                        // quote, giving /a.jpg.
                        val start = startIdx + 18
                        val end = text.indexOf("\"", start)
                        // end must be strictly after start, so an empty first entry falls through
                        // to the path lookup.
                        if (end > start) {
                            return text.substring(start, end)
                        }
                    }
                    // Fallback for a result that carries a single path field instead of a
                    // tempFilePaths array.
                    val singleTag = "\"path\":\""
                    val singleIdx = text.indexOf(singleTag)
                    if (singleIdx >= 0) {
                        // 8 is the length of the path tag: quote, the four letters of path, quote,
                        // colon, quote.
                        val start = singleIdx + 8
                        val end = text.indexOf("\"", start)
                        if (end > start) {
                            return text.substring(start, end)
                        }
                    }
                }
                catch (e: Throwable) {
                }
                return ""
            }
            val chooseImage = fun(){
                // Limits the pick to one compressed image; a cancelled pick has no handler here
                // and changes nothing.
                uni_chooseImage(ChooseImageOptions(
                    count = 1,
                    sizeType = _uA(
                        "compressed"
                    ),
                    success = fun(res: Any?){
                        val tempPath = pickPath(res)
                        if (tempPath == "") {
                            showErrorToast("未读取到图片")
                        }
                        else {
                            uni_showLoading(ShowLoadingOptions(
                                title = "上传中..."
                            ))
                            // The loading indicator is hidden on both success and failure before
                            // anything else runs.
                            uploadImage(getUploadImage(), tempPath).then(fun(raw: Any?){
                                uni_hideLoading(null)
                                try {
                                    // Expects a response of the form data.url; if either cast
                                    // fails, the catch below falls back to the local temp path.
                                    val data = raw as UTSJSONObject
                                    val inner = data.get("data") as UTSJSONObject
                                    val url = inner.get("url") as String?
                                    if (url != null && url != "") {
                                        qrcodeUrl.value = url
                                    }
                                    else {
                                        // An empty or missing url also falls back to the local
                                        // temp path, so the preview still shows the picked image.
                                        qrcodeUrl.value = tempPath
                                    }
                                }
                                catch (e: Throwable) {
                                    qrcodeUrl.value = tempPath
                                }
                            }
                            , fun(err: Any?){
                                uni_hideLoading(null)
                                // On upload failure qrcodeUrl is left unchanged.
                                showErrorToast("二维码上传失败")
                            })
                        }
                    }
                ))
            }
            val toggle = fun(){
                // Chooses the endpoint from the state before the call: disable when currently
                // enabled, enable otherwise.
                val targetPath = if (enabled.value) getSellerWxDisable() else getSellerWxEnable()
                request(targetPath, _uO(), "POST").then(fun(_: Any?){
                    // The flag is flipped locally on any successful response, without reading the
                    // response body, so the toast text reflects the new state.
                    enabled.value = !enabled.value
                    showSuccessToast(if (enabled.value) "已开通收款" else "已关闭收款")
                }, fun(err: Any?){
                    showErrorToast("操作失败")
                })
            }
            val save = fun(){
                // Posts the trimmed account with empty realName and phone; enabled is not sent
                // here and changes only through toggle.
                request(getSellerWxAccount(), _uO("wxAccount" to account.value.trim(), "qrcodeUrl" to qrcodeUrl.value, "realName" to "", "phone" to ""), "POST").then(fun(_: Any?){
                    // The cache is written only after the request succeeds, so a failed save
                    // leaves both server and cache unchanged.
                    uni_setStorageSync("wxReceiveSettings", JSON.stringify(_uO("account" to account.value.trim(), "qrcode" to qrcodeUrl.value, "enabled" to enabled.value)))
                    showSuccessToast("保存成功")
                }, fun(err: Any?){
                    showErrorToast("保存失败")
                })
            }
            // Each call builds the full element tree from the current ref values.
            return fun(): Any? {
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("view", _uM("class" to "form-card"), _uA(
                        _cE("view", _uM("class" to "section-title"), "微信收款设置"),
                        _cE("view", _uM("class" to "form-item"), _uA(
                            _cE("text", _uM("class" to "label"), "收款账户（微信号/手机号）"),
                            _cE("input", _uM("class" to "input", "modelValue" to unref(account), "onInput" to fun(e: UniInputEvent){
                                // Updates the ref on each input event, keeping the field and
                                // account in sync as a two-way binding.
                                trySetRefValue(account, e.detail.value)
                            }, "placeholder" to "请输入微信收款账号"), null, 40, _uA(
                                "modelValue"
                            ))
                        )),
                        _cE("view", _uM("class" to "form-item"), _uA(
                            _cE("text", _uM("class" to "label"), "收款二维码"),
                            _cE("view", _uM("class" to "qrcode-upload", "onClick" to chooseImage), _uA(
                                if (unref(qrcodeUrl) != "") {
                                    _cE("image", _uM("key" to 0, "class" to "qrcode-img", "src" to unref(qrcodeUrl), "mode" to "aspectFit"), null, 8, _uA(
                                        "src"
                                    ))
                                }
                                else {
                                    _cC("v-if", true)
                                }
                                ,
                                if (unref(qrcodeUrl) == "") {
                                    _cE("text", _uM("key" to 1, "class" to "upload-text"), "点击上传收款二维码")
                                }
                                else {
                                    _cC("v-if", true)
                                }

                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "action-row"), _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            "enable-btn",
                            if (unref(enabled)) {
                                "disabled"
                            }
                            else {
                                ""
                            }

                        )), "onClick" to toggle), _uA(
                            _cE("text", _uM("class" to "btn-text", "onClick" to withModifiers(toggle, _uA(
                                "stop"
                            ))), _tD(if (unref(enabled)) "关闭收款" else "开通收款"), 1)
                        ), 2),
                        _cE("view", _uM("class" to "save-btn", "onClick" to save), _uA(
                            _cE("text", _uM("class" to "btn-text", "onClick" to withModifiers(save, _uA(
                                "stop"
                            ))), "保存设置")
                        ))
                    ))
                ))
            }
            ;
        }
        ;
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Rebuilt on every read; enable-btn differs from the other entries by holding a
                // base rule under the empty key and an override under .disabled instead of going
                // through _pS.
                return _uM("container" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#f6f6f6")), "form-card" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to "24rpx", "paddingRight" to "30rpx", "paddingBottom" to "24rpx", "paddingLeft" to "30rpx", "marginTop" to "18rpx", "marginRight" to "18rpx", "marginBottom" to "18rpx", "marginLeft" to "18rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx")), "section-title" to _pS(_uM("fontSize" to "30rpx", "color" to "#222222", "fontWeight" to "bold", "marginBottom" to "24rpx")), "form-item" to _pS(_uM("marginBottom" to "24rpx")), "label" to _pS(_uM("fontSize" to "26rpx", "color" to "#555555", "marginBottom" to "12rpx", "display" to "flex")), "input" to _pS(_uM("width" to "100%", "height" to "80rpx", "backgroundImage" to "none", "backgroundColor" to "#f7f7f7", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "paddingTop" to 0, "paddingRight" to "16rpx", "paddingBottom" to 0, "paddingLeft" to "16rpx", "fontSize" to "28rpx")), "qrcode-upload" to _pS(_uM("width" to "300rpx", "height" to "300rpx", "backgroundImage" to "none", "backgroundColor" to "#f7f7f7", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "qrcode-img" to _pS(_uM("width" to "100%", "height" to "100%")), "upload-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#999999")), "action-row" to _pS(_uM("paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "display" to "flex", "flexDirection" to "column")), "enable-btn" to _uM("" to _uM("height" to "88rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "backgroundImage" to "none", "backgroundColor" to "#07C160", "color" to "#ffffff", "marginBottom" to "16rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center"), ".disabled" to _uM("backgroundImage" to "none", "backgroundColor" to "#cccccc")), "save-btn" to _pS(_uM("height" to "88rpx", "backgroundImage" to "none", "backgroundColor" to "#FFE14D", "color" to "#222222", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "btn-text" to _pS(_uM("fontSize" to "28rpx", "fontWeight" to "bold", "lineHeight" to "88rpx", "textAlign" to "center")))
            }
    }
}
