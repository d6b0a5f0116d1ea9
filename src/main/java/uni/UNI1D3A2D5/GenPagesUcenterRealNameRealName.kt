/*
 * Shows the user's real-name verification record: a masked name, a masked ID number, a review
 * status label and a hint line. Setup creates four reactive strings that start with placeholder
 * text, registers a load hook, and returns a render function that reads those strings. On load,
 * values cached in local storage under realNameInfo and realNameStatus are applied first. The
 * server reply then overwrites each field it returns non-empty. Every raw name or ID goes through
 * a mask helper before it reaches a ref, and every status string goes through applyStatus.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Page subclass whose behaviour lives entirely in the companion object: setup holds the page
 * logic, and the other companion members describe styles and a set of empty component options.
 */
open class GenPagesUcenterRealNameRealName : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        open var setup = fun(__props: GenPagesUcenterRealNameRealName): Any {
            var __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUcenterRealNameRealName
            var _cache = __ins.renderCache
            // The starting texts match the fallbacks in maskRealName, maskIdCard and the default
            // branch of applyStatus, so the page looks the same before loading as when no usable
            // data arrives.
            val realName = ref("**用户")
            val idCardMasked = ref("1***************8")
            val authStatus = ref("审核中")
            val tipText = ref("认证资料已提交，等待平台核验")
            // 从 JSON 字符串中提取 "key":"value" 形式的字段值（纯字符串，无对象类型）
            fun findJsonValueInText(jsonStr: String, field: String): String {
                // Builds the literal prefix "field":" so that only string values match; a number,
                // boolean, object or a space after the colon yields "". Example: for
                // {"status":"VERIFIED","x":1} and field status, the 10-character key is found at
                // index 1, so start is 11 and the scan stops at the quote at index 19, returning
                // VERIFIED. Only the first occurrence counts, and without a closing quote the scan
                // runs to the end of the string.
                val key = "\"" + field + "\":\""
                val idx = jsonStr.indexOf(key)
                if (idx < 0) { return "" }
                var start = idx + key.length
                var end = start
                while (end < jsonStr.length && jsonStr.charAt(end) != "\"") {
                    end = end + 1
                }
                return jsonStr.substring(start, end)
            }
            // 从 UTSJSONObject 提取字段值（先 as String，失败则序列化后提取）
            fun findJsonValue(obj: Any?, field: String): String {
                // Tries a direct key lookup first. A failed cast to UTSJSONObject or a non-string
                // value throws inside the first try and falls through to serialising the object
                // and scanning the text; a null lookup result also falls through. A failure in
                // either path ends as "", which callers treat as no value.
                if (obj == null) { return "" }
                try {
                    val v = (obj as UTSJSONObject)[field]
                    if (v != null) { return v as String }
                } catch (_e: Throwable) { }
                try {
                    return findJsonValueInText(JSON.stringify(obj), field)
                } catch (_e2: Throwable) { }
                return ""
            }
            // === 审核状态映射 ===
            fun applyStatus(status: String) {
                // Only the exact strings VERIFIED and REJECTED select the passed and not-passed
                // texts. Any other value, including unknown or lower-case spellings, falls back to
                // the in-review label and hint. Both refs are always set together, so the status
                // pill and the hero hint never disagree.
                if (status == "VERIFIED") {
                    authStatus.value = "认证通过"
                    tipText.value = "已通过平台身份核验"
                } else if (status == "REJECTED") {
                    authStatus.value = "认证未通过"
                    tipText.value = "认证资料未通过，请重新提交"
                } else {
                    authStatus.value = "审核中"
                    tipText.value = "认证资料已提交，等待平台核验"
                }
            }
            // === 脱敏处理 ===
            fun maskRealName(name: String): String {
                // Keeps only the last character after trimming, prefixed with one asterisk, so
                // "ABC" becomes "*C" and "A" becomes "*A". A blank or whitespace-only name returns
                // the placeholder.
                val s = name.trim()
                if (s == "") { return "**用户" }
                if (s.length <= 1) { return "*" + s }
                return "*" + s.substring(s.length - 1)
            }
            // Keeps the first and last characters with a fixed run of 15 asterisks between them,
            // whatever the input length, so "AB" gives "A***************B". Input shorter than two
            // characters after trimming returns the placeholder.
            fun maskIdCard(no: String): String {
                val s = no.trim()
                if (s.length < 2) { return "1***************8" }
                return s.substring(0, 1) + "***************" + s.substring(s.length - 1)
            }
            // === 页面加载 ===
            fun loadRealNameInfo() {
                // Parses the cached record as RealNameInfo. A null or empty stored value is
                // skipped, and parse or cast errors are swallowed, so the page keeps its
                // placeholders. Only non-empty name and ID fields overwrite the refs, each passed
                // through its mask.
                try {
                    val raw = uni_getStorageSync("realNameInfo")
                    if (raw != null && raw != "") {
                        val info = JSON.parse(raw as String) as RealNameInfo
                        val rawName = info.name ?: ""
                        val rawIdNo = info.idNo ?: ""
                        if (rawName != "") { realName.value = maskRealName(rawName) }
                        if (rawIdNo != "") { idCardMasked.value = maskIdCard(rawIdNo) }
                    }
                } catch (_e: Throwable) { }
                // Status is read in its own try, so a broken realNameInfo entry does not stop the
                // cached status from being applied, and the reverse.
                try {
                    val cachedStatus = uni_getStorageSync("realNameStatus")
                    if (cachedStatus != null && cachedStatus != "") {
                        applyStatus(cachedStatus as String)
                    }
                } catch (_e: Throwable) { }
                // The server call runs after both cache reads, so its values win whenever it
                // succeeds. The reply arrives asynchronously, and the cached values stay visible
                // until then. The error callback is empty, so a failed request leaves the cached
                // or placeholder values in place.
                request(getUserVerification()).then({ res ->
                    val body = res as BackendRes
                    // Only errno equal to 0 with non-null data updates the page; every other reply
                    // is ignored.
                    if (numberEquals(body.errno, 0) && body.data != null) {
                        // The data is serialised and parsed again to get a VerificationData.
                        // findJsonValue then reads realName, idCard and status by name, and each
                        // returns "" when the field is missing or not a string.
                        val vd = JSON.parse(JSON.stringify(body.data)) as VerificationData
                        val n = findJsonValue(vd, "realName")
                        val no = findJsonValue(vd, "idCard")
                        val st = findJsonValue(vd, "status")
                        // Empty results are skipped, so a reply missing a field keeps the cached
                        // or placeholder value for that row.
                        if (n != "") { realName.value = maskRealName(n) }
                        if (no != "") { idCardMasked.value = maskIdCard(no) }
                        if (st != "") { applyStatus(st) }
                    }
                }, { _err: Any? -> })
            }
            // Pops the current page with default options; bound to the back arrow in the nav bar.
            fun goBack() {
                uni_navigateBack(null)
            }
            // Opens the apply page with mode=update in the query; bound to the link in the bottom
            // tip.
            fun reverify() {
                uni_navigateTo(NavigateToOptions(url = "/pages/ucenter/realName/apply?mode=update"))
            }
            // Loading is deferred to the page load hook instead of running during setup.
            onLoad { loadRealNameInfo() }
            // Reads tipText, authStatus, realName and idCardMasked through unref, so a change to
            // any of them redraws the text that shows it. All other labels are fixed strings.
            return fun(): Any? {
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("view", _uM("class" to "nav-bar"), _uA(
                        _cE("view", _uM("class" to "back-hit", "onClick" to ::goBack), _uA(
                            _cE("text", _uM("class" to "back-icon"), "<")
                        )),
                        _cE("text", _uM("class" to "nav-title"), "身份认证记录"),
                        _cE("view", _uM("class" to "nav-placeholder"))
                    )),
                    _cE("view", _uM("class" to "hero"), _uA(
                        _cE("view", _uM("class" to "cert-badge"), _uA(
                            _cE("view", _uM("class" to "badge-shape"), _uA(
                                _cE("view", _uM("class" to "id-card"), _uA(
                                    _cE("view", _uM("class" to "person-dot")),
                                    _cE("view", _uM("class" to "person-body")),
                                    _cE("view", _uM("class" to "card-line short")),
                                    _cE("view", _uM("class" to "card-line line-middle")),
                                    _cE("view", _uM("class" to "card-line line-bottom"))
                                ))
                            )),
                            _cE("view", _uM("class" to "check-bubble"), _uA(
                                _cE("text", _uM("class" to "check-text"), "√")
                            ))
                        )),
                        _cE("text", _uM("class" to "hero-title"), "处理拉实名认证"),
                        _cE("text", _uM("class" to "hero-desc"), _tD(unref(tipText)), 1)
                    )),
                    _cE("view", _uM("class" to "detail-section"), _uA(
                        _cE("view", _uM("class" to "section-head"), _uA(
                            _cE("text", _uM("class" to "section-title"), "认证方式"),
                            _cE("text", _uM("class" to "status-pill"), _tD(unref(authStatus)), 1)
                        )),
                        _cE("view", _uM("class" to "info-row"), _uA(
                            _cE("text", _uM("class" to "info-label"), "认证类型"),
                            _cE("text", _uM("class" to "info-value"), "个人实名")
                        )),
                        _cE("view", _uM("class" to "info-row"), _uA(
                            _cE("text", _uM("class" to "info-label"), "姓名信息"),
                            _cE("text", _uM("class" to "info-value"), _tD(unref(realName)), 1)
                        )),
                        _cE("view", _uM("class" to "info-row"), _uA(
                            _cE("text", _uM("class" to "info-label"), "证件类别"),
                            _cE("text", _uM("class" to "info-value"), "居民身份证")
                        )),
                        _cE("view", _uM("class" to "info-row no-border"), _uA(
                            _cE("text", _uM("class" to "info-label"), "证件信息"),
                            _cE("text", _uM("class" to "info-value"), _tD(unref(idCardMasked)), 1)
                        ))
                    )),
                    _cE("view", _uM("class" to "safe-note"), _uA(
                        _cE("text", _uM("class" to "note-dot")),
                        _cE("text", _uM("class" to "note-text"), "认证资料将用于账号安全、交易保障和必要风控校验，页面仅展示脱敏信息。")
                    )),
                    _cE("view", _uM("class" to "bottom-tip"), _uA(
                        _cE("text", _uM("class" to "tip-text"), "身份资料有变化时，可申请"),
                        _cE("text", _uM("class" to "tip-link", "onClick" to ::reverify), "重新核验")
                    ))
                ))
            }
        }
        ;
        // Computed once on first access by passing styles0 to _nCS, then cached by lazy.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // Builds a new map on each read. Most classes are wrapped by _pS. card-line and info-row
        // are plain maps keyed by "" for the base rules and by ".short", ".line-middle",
        // ".line-bottom" or ".no-border" for rules used when that second class is also present.
        // These match elements such as "card-line short" and "info-row no-border" in the render
        // function.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The container is a full-height column, and bottom-tip uses marginTop auto to
                // push the re-verify link to its bottom. badge-shape is rotated 45 degrees and
                // id-card is rotated back by -45, so the card art stays upright inside the tilted
                // badge.
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to 0, "paddingRight" to "40rpx", "paddingBottom" to 0, "paddingLeft" to "40rpx", "display" to "flex", "flexDirection" to "column")), "nav-bar" to _pS(_uM("height" to "188rpx", "paddingTop" to "64rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "back-hit" to _pS(_uM("width" to "92rpx", "height" to "92rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "nav-placeholder" to _pS(_uM("width" to "92rpx", "height" to "92rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "back-icon" to _pS(_uM("color" to "#1c1c1c", "fontSize" to "82rpx", "lineHeight" to "92rpx")), "nav-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#222222", "fontSize" to "38rpx", "lineHeight" to "92rpx", "textAlign" to "center", "fontWeight" to 500)), "hero" to _pS(_uM("height" to "520rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "cert-badge" to _pS(_uM("width" to "230rpx", "height" to "230rpx", "position" to "relative", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "badge-shape" to _pS(_uM("width" to "196rpx", "height" to "196rpx", "backgroundImage" to "none", "backgroundColor" to "#ffdf35", "borderTopLeftRadius" to "62rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "62rpx", "borderBottomLeftRadius" to "42rpx", "transform" to "rotate(45deg)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "id-card" to _pS(_uM("width" to "124rpx", "height" to "82rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(255,255,255,0.72)", "transform" to "rotate(-45deg)", "position" to "relative")), "person-dot" to _pS(_uM("position" to "absolute", "left" to "28rpx", "top" to "20rpx", "width" to "28rpx", "height" to "28rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "person-body" to _pS(_uM("position" to "absolute", "left" to "18rpx", "bottom" to "18rpx", "width" to "50rpx", "height" to "24rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "card-line" to _uM("" to _uM("position" to "absolute", "right" to "18rpx", "width" to "38rpx", "height" to "8rpx", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff"), ".short" to _uM("top" to "20rpx", "width" to "30rpx"), ".line-middle" to _uM("top" to "42rpx"), ".line-bottom" to _uM("top" to "64rpx")), "check-bubble" to _pS(_uM("position" to "absolute", "right" to "6rpx", "bottom" to "16rpx", "width" to "76rpx", "height" to "76rpx", "borderTopLeftRadius" to "38rpx", "borderTopRightRadius" to "38rpx", "borderBottomRightRadius" to "38rpx", "borderBottomLeftRadius" to "38rpx", "backgroundImage" to "none", "backgroundColor" to "#23c35d", "borderTopWidth" to "7rpx", "borderRightWidth" to "7rpx", "borderBottomWidth" to "7rpx", "borderLeftWidth" to "7rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "check-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "58rpx", "lineHeight" to "70rpx", "fontWeight" to 700)), "hero-title" to _pS(_uM("color" to "#222222", "fontSize" to "36rpx", "lineHeight" to "48rpx", "marginTop" to "28rpx")), "hero-desc" to _pS(_uM("color" to "#8a8a8a", "fontSize" to "26rpx", "lineHeight" to "38rpx", "marginTop" to "8rpx")), "detail-section" to _pS(_uM("marginTop" to "4rpx", "paddingTop" to "10rpx", "paddingRight" to 0, "paddingBottom" to "10rpx", "paddingLeft" to 0, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#f1f1f1")), "section-head" to _pS(_uM("height" to "86rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "section-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#9a9a9a", "fontSize" to "32rpx", "lineHeight" to "44rpx")), "status-pill" to _pS(_uM("height" to "48rpx", "lineHeight" to "48rpx", "paddingTop" to 0, "paddingRight" to "18rpx", "paddingBottom" to 0, "paddingLeft" to "18rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "backgroundImage" to "none", "backgroundColor" to "#eff9ef", "color" to "#18a94e", "fontSize" to "30rpx")), "info-row" to _uM("" to _uM("minHeight" to "112rpx", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "display" to "flex", "flexDirection" to "row", "alignItems" to "center"), ".no-border" to _uM("borderBottomWidth" to 0)), "info-label" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#a1a1a1", "fontSize" to "32rpx", "lineHeight" to "46rpx")), "info-value" to _pS(_uM("color" to "#202020", "fontSize" to "32rpx", "lineHeight" to "46rpx", "textAlign" to "right")), "safe-note" to _pS(_uM("marginTop" to "30rpx", "paddingTop" to "24rpx", "paddingRight" to "26rpx", "paddingBottom" to "24rpx", "paddingLeft" to "26rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "backgroundImage" to "none", "backgroundColor" to "#f7faf8", "display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start")), "note-dot" to _pS(_uM("width" to "12rpx", "height" to "12rpx", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "backgroundImage" to "none", "backgroundColor" to "#23c35d", "marginTop" to "15rpx", "marginRight" to "14rpx")), "note-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#777777", "fontSize" to "26rpx", "lineHeight" to "42rpx")), "bottom-tip" to _pS(_uM("marginTop" to "auto", "paddingBottom" to "72rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "tip-text" to _pS(_uM("color" to "#555555", "fontSize" to "28rpx", "lineHeight" to "42rpx")), "tip-link" to _pS(_uM("color" to "#2e77d0", "fontSize" to "28rpx", "lineHeight" to "42rpx", "marginLeft" to "4rpx")))
            }
        // All component options are empty: no injected values, no emitted events, no props, no
        // keys needing a cast and no child components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
