/*
 * Drives the user-center page: each time it is shown, it rebuilds login state, nickname and avatar
 * from local storage, then refines them from a backend profile request and a Supabase avatar
 * lookup. It also renders a header, a profile card and grids of links to sub-pages. All state
 * lives in refs created inside setup, so each page instance has its own isLoggedIn, nickName and
 * avatarUrl, plus a plain variable that remembers the last avatar URL that failed to load.
 * restoreLoginState is the single entry point, called from onShow; it sets defaults first and then
 * applies sources in rising priority: stored userInfo, the cached username and profile form data,
 * and finally the asynchronous remote results. Every avatar write except the resets to the default
 * goes through applyAvatarCandidate, which filters out placeholders and the failed URL.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component with no state of its own; its state, handlers and render function are created per
 * instance inside the companion setup.
 */
open class GenPagesUcenterIndexIndex : Page {
    /**
     * Passes the component instance and optional renderer name to Page unchanged; all
     * initialisation happens in setup, not here.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesUcenterIndexIndex) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup runs outside an active component instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUcenterIndexIndex
            val _cache = __ins.renderCache
            // Stays false until restoreLoginState finds a non-empty token; onProfileClick reads it
            // to decide whether a tap opens the login page.
            val isLoggedIn = ref(false)
            // 显示的昵称，未登录时为提示文案。
            val nickName = ref("点击登录")
            // Captured once at setup and used for every reset to the placeholder, while
            // isRealAvatar calls getDefaultAvatarImage again on each check instead of reading this
            // value.
            val defaultAvatar = getDefaultAvatarImage()
            // 当前显示的头像地址。
            val avatarUrl = ref(defaultAvatar)
            // 加载失败过的头像地址，不再重复使用。
            var failedAvatarUrl = ""
            // 只有真实头像地址才允许覆盖默认头像。
            fun isRealAvatar(url: String): Boolean {
                // A value equal to the default image, the logo path or the empty string counts as
                // a placeholder, so refreshSupabaseAvatar treats it as no avatar yet and may go on
                // to fetch one.
                return url != "" && url != getDefaultAvatarImage() && url != "/static/logo.png"
            }
            // Runs the candidate through safeAvatarUrl first, so the cleaned value, not the raw
            // one, is compared, shown and optionally saved under savedAvatar. Returns whether the
            // candidate was applied, which refreshAvatar uses to decide on the Supabase fallback.
            // Example: if failedAvatarUrl is X and the backend returns X again, this returns false
            // and the placeholder stays.
            fun applyAvatarCandidate(url: String, persist: Boolean): Boolean {
                val safeUrl = safeAvatarUrl(url)
                // Only the single most recent failed URL is remembered; it is set in onAvatarError
                // and never cleared, even on logout, so a URL that failed before a different one
                // failed later passes this check again.
                if (!isRealAvatar(safeUrl) || safeUrl == failedAvatarUrl) {
                    return false
                }
                avatarUrl.value = safeUrl
                // Callers pass false for values read from storage and true for values fetched
                // remotely, so only remote results are written back to savedAvatar.
                if (persist) {
                    uni_setStorageSync("savedAvatar", safeUrl)
                }
                return true
            }
            // 从本地缓存和资料表缓存恢复昵称与头像。
            fun restoreCachedProfile() {
                // Storage is read in two passes, savedUsername and savedAvatar first and then
                // profileFormData, so a non-empty nickname or an accepted avatar from the profile
                // form data overrides the single cached values.
                val cachedNickName = uni_getStorageSync("savedUsername")
                if (cachedNickName != null) {
                    val name = cachedNickName as String
                    // A name that is empty after normalizing is ignored, so the nickname already
                    // set by restoreLoginState stays.
                    if (normalizeDisplayNickName(name) != "") {
                        nickName.value = normalizeDisplayNickName(name)
                    }
                }
                val cachedAvatarUrl = uni_getStorageSync("savedAvatar")
                // Saved avatars are applied without persisting, since they already came from
                // storage; a placeholder or the failed URL is silently skipped.
                if (cachedAvatarUrl != null && cachedAvatarUrl != "") {
                    applyAvatarCandidate(cachedAvatarUrl as String, false)
                }
                // Parse failures and a JSON value that does not cast to ProfileFormData__3 are
                // swallowed, leaving whatever nickname and avatar the earlier steps set.
                try {
                    val profileFormData = uni_getStorageSync("profileFormData")
                    if (profileFormData != null && profileFormData != "") {
                        val profile = JSON.parse(profileFormData as String) as ProfileFormData__3
                        val profileNickName = normalizeDisplayNickName(profile.nickName ?: "")
                        val profileAvatarUrl = profile.avatarUrl ?: ""
                        if (profileNickName != "") {
                            nickName.value = profileNickName
                        }
                        // Unlike the nickname, the avatar gets no emptiness check here; whether it
                        // is used is decided entirely by applyAvatarCandidate.
                        applyAvatarCandidate(profileAvatarUrl, false)
                    }
                }
                catch (e: Throwable) {
                }
            }
            // 当前头像不是真实头像时，从 Supabase 读取头像。
            fun refreshSupabaseAvatar() {
                // Fetches only for a non-empty login user id and only while the shown avatar is a
                // placeholder. The check is made at call time, so a result that arrives after
                // another source has set a real avatar still replaces it if applyAvatarCandidate
                // accepts it.
                val supabaseUserId = getLoginUserId()
                if (supabaseUserId != "" && !isRealAvatar(avatarUrl.value)) {
                    // An accepted fetched URL is persisted to savedAvatar; a rejected promise is
                    // ignored and the current avatar stays.
                    fetchSupabaseAvatarUrl(supabaseUserId).then(fun(url: String) {
                        applyAvatarCandidate(url, true)
                    }
                    , fun(_: Any) {
                    }
                    )
                }
            }
            // 安全读取 JSON 字段，缺失或类型不符时返回空串。
            fun readStringField(data: Any?, key: String): String {
                if (data == null) {
                    return ""
                }
                try {
                    // Example: with data {nickName: "Ann", avatarUrl: 3}, key nickName returns
                    // "Ann", while key avatarUrl throws on the String cast, is caught, and falls
                    // through to the empty string.
                    val value = (data as UTSJSONObject)[key]
                    if (value != null) {
                        return value as String
                    }
                }
                catch (e: Throwable) {
                }
                return ""
            }
            // Asks the backend for the user profile and, on errno 0 with data present, overwrites
            // the nickname and avatar with the remote values. Request errors and other errno
            // values leave the page unchanged, and nothing is requested without a login user id.
            fun refreshAvatar() {
                val loginUserId = getLoginUserId()
                if (loginUserId == "") {
                    return
                }
                // The callback runs asynchronously, after restoreLoginState has returned, so
                // remote values win over every storage source applied synchronously.
                request(getUserProfile()).then(fun(result: Any?) {
                    val res = result as BackendRes
                    if (numberEquals(res.errno, 0) && res.data != null) {
                        // The remote nickname goes through resolveDisplayNickName with the login
                        // id; only a non-empty result is shown and cached under savedUsername for
                        // the next restoreCachedProfile.
                        val remoteNickName = resolveDisplayNickName(readStringField(res.data, "nickName"), loginUserId)
                        val remoteAvatarUrl = readStringField(res.data, "avatarUrl")
                        if (remoteNickName != "") {
                            nickName.value = remoteNickName
                            uni_setStorageSync("savedUsername", remoteNickName)
                        }
                        if (remoteAvatarUrl != "") {
                            // Supabase is the fallback both when the backend sends no avatar and
                            // when its avatar is rejected as a placeholder or as the last failed
                            // URL.
                            if (!applyAvatarCandidate(remoteAvatarUrl, true)) {
                                refreshSupabaseAvatar()
                            }
                        }
                        else {
                            refreshSupabaseAvatar()
                        }
                    }
                }
                , fun(err: Any?) {
                }
                )
            }
            // 统一恢复登录态：无 token 时回落未登录，不误用本地缓存。
            fun restoreLoginState() {
                // Called on every page show, this rebuilds all state from scratch, so a login or
                // logout done elsewhere is reflected when the user returns.
                val token = uni_getStorageSync("token")
                // Null and the empty string both count as no token; the early return skips every
                // storage and network step below.
                if (token == null || token == "") {
                    isLoggedIn.value = false
                    nickName.value = "点击登录"
                    avatarUrl.value = defaultAvatar
                    return
                }
                // Defaults are set before any source is read, so an avatar or nickname left from
                // an earlier show disappears unless a source below supplies it again.
                isLoggedIn.value = true
                nickName.value = resolveDisplayNickName("", getLoginUserId())
                avatarUrl.value = defaultAvatar
                try {
                    val userInfoText = uni_getStorageSync("userInfo")
                    // Without userInfo, the same three steps that end the function run directly;
                    // the early return only skips the userInfo parse.
                    if (userInfoText == null || userInfoText == "") {
                        restoreCachedProfile()
                        refreshAvatar()
                        refreshSupabaseAvatar()
                        return
                    }
                    // userInfo has the lowest priority: restoreCachedProfile and the remote
                    // refreshes run afterwards and can replace both values.
                    val userInfo = JSON.parse(userInfoText as String) as UserInfo
                    nickName.value = resolveDisplayNickName(userInfo.nickName ?: "", getLoginUserId())
                    val fallbackAvatarUrl = userInfo.avatarUrl ?: ""
                    applyAvatarCandidate(fallbackAvatarUrl, false)
                }
                catch (e: Throwable) {
                    // A parse or cast failure resets both values to defaults but does not return,
                    // so cached profile data and the remote refreshes still run.
                    nickName.value = resolveDisplayNickName("", getLoginUserId())
                    avatarUrl.value = defaultAvatar
                }
                // Order matters: cached profile data overrides userInfo, and refreshAvatar may
                // then replace both asynchronously. refreshSupabaseAvatar fetches only if the
                // avatar is still a placeholder at this point, and it may be called again from
                // refreshAvatar's callback.
                restoreCachedProfile()
                refreshAvatar()
                refreshSupabaseAvatar()
            }
            // 头像加载失败时清除失效缓存并回落默认头像，再从 Supabase 读取。
            fun onAvatarError() {
                // Bound to the avatar image's onError. Storage errors are ignored, so the reset
                // and the Supabase lookup below always run.
                try {
                    val cachedAvatarUrl = uni_getStorageSync("savedAvatar")
                    // The cache is removed only when it holds the URL that just failed, so a
                    // different saved avatar is kept.
                    if (cachedAvatarUrl != null && cachedAvatarUrl == avatarUrl.value) {
                        uni_removeStorageSync("savedAvatar")
                    }
                }
                catch (e: Throwable) {
                }
                // Recording the URL before the reset makes applyAvatarCandidate refuse it, so
                // neither the Supabase lookup nor a later storage read can put the same broken
                // image back and fire onError again for it.
                failedAvatarUrl = avatarUrl.value
                avatarUrl.value = defaultAvatar
                refreshSupabaseAvatar()
            }
            // 页面跳转统一入口。
            fun navigate(url: String) {
                // Opens the target as a new page on the navigation stack; the result and any
                // failure of navigateTo are not handled.
                uni_navigateTo(NavigateToOptions(url = url))
            }
            // 点击头像或昵称，未登录时进入登录页。
            fun onProfileClick() {
                // Logged-in users get no action on tap; only the logged-out state opens the auth
                // page.
                if (!isLoggedIn.value) {
                    uni_navigateTo(NavigateToOptions(url = "/pages/auth/auth"))
                }
            }
            // 设置按钮进入设置页。
            fun onSettings() {
                // Calls navigateTo directly rather than through navigate; the effect is the same.
                uni_navigateTo(NavigateToOptions(url = "/pages/ucenter/settings/settings"))
            }
            // 客服功能暂未开放，先给出提示。
            fun onCustomerService() {
                // The "none" icon gives a text-only toast, and no page is opened.
                uni_showToast(ShowToastOptions(title = "客服功能即将开放", icon = "none"))
            }
            // Registering on show rather than once at setup makes the login state refresh each
            // time the page becomes visible, including on return from the login or settings pages.
            onShow(fun() {
                restoreLoginState()
            }
            )
            // nickName and avatarUrl are read through unref, so assignments to these refs,
            // including those from asynchronous callbacks, update the shown name and image. The
            // member card title, tag and points line are fixed strings, not bound to any state.
            return fun(): Any? {
                // Tree order: a top area with the customer-service and settings actions; a profile
                // row with the name, the member card and an avatar image whose onError calls
                // onAvatarError; a service banner; four quick links; four trade links; and a blank
                // spacer.
                return _cE("scroll-view", _uM("class" to "container", "scroll-y" to "true"), _uA(
                    _cE("view", _uM("class" to "top-area"), _uA(
                        _cE("view", _uM("class" to "toolbar"), _uA(
                            _cE("view", _uM("class" to "header-actions"), _uA(
                                _cE("view", _uM("class" to "header-action", "onClick" to ::onCustomerService), _uA(
                                    _cE("view", _uM("class" to "header-action-icon customer-symbol"), _uA(
                                        _cE("view", _uM("class" to "customer-arc")),
                                        _cE("view", _uM("class" to "customer-ear left")),
                                        _cE("view", _uM("class" to "customer-ear right")),
                                        _cE("view", _uM("class" to "customer-mic"))
                                    )),
                                    _cE("text", _uM("class" to "header-action-text"), "客服")
                                )),
                                _cE("view", _uM("class" to "header-action", "onClick" to ::onSettings), _uA(
                                    _cE("view", _uM("class" to "header-action-icon setting-symbol"), _uA(
                                        _cE("view", _uM("class" to "setting-ring")),
                                        _cE("view", _uM("class" to "setting-dot"))
                                    )),
                                    _cE("text", _uM("class" to "header-action-text"), "设置")
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "profile-row"), _uA(
                            _cE("view", _uM("class" to "profile-main", "onClick" to ::onProfileClick), _uA(
                                _cE("text", _uM("class" to "profile-name"), _tD(unref(nickName)), 1),
                                _cE("view", _uM("class" to "member-card"), _uA(
                                    _cE("view", _uM("class" to "member-line"), _uA(
                                        _cE("text", _uM("class" to "member-icon"), "C"),
                                        _cE("text", _uM("class" to "member-title"), "处理拉会员"),
                                        _cE("text", _uM("class" to "member-tag"), "信用成长")
                                    )),
                                    _cE("text", _uM("class" to "member-progress"), "当前积分 265 · 本周活跃")
                                ))
                            )),
                            _cE("image", _uM("class" to "profile-avatar", "src" to unref(avatarUrl), "mode" to "aspectFill", "onError" to ::onAvatarError), null, 40, _uA(
                                "src"
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "mail-card"), _uA(
                        _cE("view", _uM("class" to "mail-left"), _uA(
                            _cE("text", _uM("class" to "mail-title"), "交易保障服务")
                        )),
                        _cE("view", _uM("class" to "mail-right"), _uA(
                            _cE("text", _uM("class" to "mail-price"), "查看权益"),
                            _cE("text", _uM("class" to "mail-arrow"), ">")
                        ))
                    )),
                    _cE("view", _uM("class" to "quick-row"), _uA(
                        _cE("view", _uM("class" to "quick-item", "onClick" to fun() {
                            // Each link is an inline closure with a fixed path, and no link checks
                            // login state before navigating.
                            navigate("/pages/ucenter/collect/collect")
                        }
                        ), _uA(
                            _cE("text", _uM("class" to "quick-icon"), "关"),
                            _cE("text", _uM("class" to "quick-text"), "我的关注")
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "quick-item", "onClick" to fun() {
                            navigate("/pages/ucenter/collect/collect")
                        }
                        ), _uA(
                            _cE("text", _uM("class" to "quick-icon"), "藏"),
                            _cE("text", _uM("class" to "quick-text"), "我的收藏")
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "quick-item", "onClick" to fun() {
                            navigate("/pages/ucenter/address/address")
                        }
                        ), _uA(
                            _cE("text", _uM("class" to "quick-icon"), "址"),
                            _cE("text", _uM("class" to "quick-text"), "收货地址")
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "quick-item", "onClick" to fun() {
                            navigate("/pages/ucenter/footprint/footprint")
                        }
                        ), _uA(
                            _cE("text", _uM("class" to "quick-icon"), "迹"),
                            _cE("text", _uM("class" to "quick-text"), "我的足迹")
                        ), 8, _uA(
                            "onClick"
                        ))
                    )),
                    _cE("view", _uM("class" to "trade-card"), _uA(
                        _cE("text", _uM("class" to "section-title"), "我的交易"),
                        _cE("view", _uM("class" to "trade-grid"), _uA(
                            _cE("view", _uM("class" to "trade-item", "onClick" to fun() {
                                // Trade links go through navigate like the quick links, so a
                                // logged-out user can reach these pages directly.
                                navigate("/pages/ucenter/posted/posted")
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "trade-icon"), "发"),
                                _cE("text", _uM("class" to "trade-text"), "我发布的")
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "trade-item", "onClick" to fun() {
                                navigate("/pages/ucenter/sold/sold")
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "trade-icon"), "卖"),
                                _cE("text", _uM("class" to "trade-text"), "我卖出的")
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "trade-item", "onClick" to fun() {
                                navigate("/pages/ucenter/bought/bought")
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "trade-icon"), "买"),
                                _cE("text", _uM("class" to "trade-text"), "我买到的")
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "trade-item", "onClick" to fun() {
                                navigate("/pages/ucenter/income/income")
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "trade-icon"), "入"),
                                _cE("text", _uM("class" to "trade-text"), "我的收入")
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "blank-space"))
                ))
            }
        }
        /**
         * Built anew on every access; the styles property below reads it once and caches the
         * result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Mostly one entry per class name. customer-ear instead nests a base rule under
                // the empty key, with .left and .right variants matching the "customer-ear left"
                // and "customer-ear right" classes in the render tree.
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f7f7f7")), "top-area" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#faf9fb", "paddingTop" to "68rpx", "paddingRight" to "32rpx", "paddingBottom" to "30rpx", "paddingLeft" to "32rpx")), "toolbar" to _pS(_uM("height" to "112rpx", "marginTop" to "18rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "justifyContent" to "flex-end")), "header-actions" to _pS(_uM("width" to "190rpx", "height" to "96rpx", "backgroundImage" to "none", "backgroundColor" to "#faf9fb", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-around")), "header-action" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "96rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "header-action-icon" to _pS(_uM("width" to "48rpx", "height" to "46rpx", "position" to "relative", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "customer-symbol" to _pS(_uM("flexShrink" to 0)), "setting-symbol" to _pS(_uM("flexShrink" to 0)), "customer-arc" to _pS(_uM("position" to "absolute", "left" to "7rpx", "top" to "7rpx", "width" to "34rpx", "height" to "26rpx", "borderTopWidth" to "5rpx", "borderRightWidth" to "5rpx", "borderBottomWidth" to 0, "borderLeftWidth" to "5rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#1f1f1f", "borderRightColor" to "#1f1f1f", "borderBottomColor" to "#1f1f1f", "borderLeftColor" to "#1f1f1f", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "customer-ear" to _uM("" to _uM("position" to "absolute", "top" to "24rpx", "width" to "8rpx", "height" to "14rpx", "backgroundImage" to "none", "backgroundColor" to "#1f1f1f", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx"), ".left" to _uM("left" to "5rpx"), ".right" to _uM("right" to "5rpx")), "customer-mic" to _pS(_uM("position" to "absolute", "right" to "8rpx", "bottom" to "4rpx", "width" to "20rpx", "height" to "5rpx", "backgroundImage" to "none", "backgroundColor" to "#1f1f1f", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx")), "setting-ring" to _pS(_uM("width" to "36rpx", "height" to "36rpx", "borderTopWidth" to "6rpx", "borderRightWidth" to "6rpx", "borderBottomWidth" to "6rpx", "borderLeftWidth" to "6rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#1f1f1f", "borderRightColor" to "#1f1f1f", "borderBottomColor" to "#1f1f1f", "borderLeftColor" to "#1f1f1f", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%")), "setting-dot" to _pS(_uM("position" to "absolute", "width" to "10rpx", "height" to "10rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundImage" to "none", "backgroundColor" to "#1f1f1f")), "header-action-text" to _pS(_uM("color" to "#5f4b23", "fontSize" to "26rpx", "lineHeight" to "34rpx", "marginTop" to "2rpx")), "profile-row" to _pS(_uM("height" to "256rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "profile-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "profile-name" to _pS(_uM("color" to "#111111", "fontSize" to "60rpx", "lineHeight" to "76rpx", "fontWeight" to 700, "maxWidth" to "430rpx")), "member-card" to _pS(_uM("width" to "408rpx", "height" to "104rpx", "marginTop" to "20rpx", "paddingTop" to "14rpx", "paddingRight" to "20rpx", "paddingBottom" to "12rpx", "paddingLeft" to "20rpx", "backgroundImage" to "none", "backgroundColor" to "#fff3b6", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "4rpx", "display" to "flex", "flexDirection" to "column", "justifyContent" to "center")), "member-line" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "member-icon" to _pS(_uM("width" to "36rpx", "height" to "36rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "backgroundImage" to "none", "backgroundColor" to "#222222", "color" to "#fff3b6", "fontSize" to "24rpx", "lineHeight" to "36rpx", "textAlign" to "center", "marginRight" to "12rpx")), "member-title" to _pS(_uM("color" to "#4a3210", "fontSize" to "30rpx", "lineHeight" to "42rpx", "fontWeight" to 600, "marginRight" to "12rpx")), "member-tag" to _pS(_uM("height" to "34rpx", "lineHeight" to "34rpx", "paddingTop" to 0, "paddingRight" to "12rpx", "paddingBottom" to 0, "paddingLeft" to "12rpx", "borderTopLeftRadius" to "17rpx", "borderTopRightRadius" to "17rpx", "borderBottomRightRadius" to "17rpx", "borderBottomLeftRadius" to "17rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(34,34,34,0.08)", "color" to "#7a601b", "fontSize" to "22rpx")), "member-progress" to _pS(_uM("color" to "#7b682a", "fontSize" to "26rpx", "lineHeight" to "34rpx", "marginTop" to "4rpx")), "profile-avatar" to _pS(_uM("width" to "164rpx", "height" to "164rpx", "borderTopLeftRadius" to "82rpx", "borderTopRightRadius" to "82rpx", "borderBottomRightRadius" to "82rpx", "borderBottomLeftRadius" to "82rpx", "borderTopWidth" to "12rpx", "borderRightWidth" to "12rpx", "borderBottomWidth" to "12rpx", "borderLeftWidth" to "12rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "backgroundImage" to "none", "backgroundColor" to "#edf6f8", "marginLeft" to "24rpx")), "mail-card" to _pS(_uM("height" to "88rpx", "marginTop" to "10rpx", "marginRight" to "32rpx", "marginBottom" to 0, "marginLeft" to "32rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "backgroundImage" to "none", "backgroundColor" to "#1f2d2a", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "mail-left" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "mail-right" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "mail-title" to _pS(_uM("color" to "#ffffff", "fontSize" to "30rpx")), "mail-price" to _pS(_uM("color" to "#f4d878", "fontSize" to "26rpx")), "mail-arrow" to _pS(_uM("color" to "#f4d878", "fontSize" to "48rpx", "marginLeft" to "14rpx")), "quick-row" to _pS(_uM("height" to "166rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to "20rpx", "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start")), "quick-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "trade-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "quick-icon" to _pS(_uM("height" to "72rpx", "lineHeight" to "72rpx", "color" to "#111111", "fontSize" to "54rpx")), "quick-text" to _pS(_uM("color" to "#111111", "fontSize" to "28rpx", "lineHeight" to "42rpx", "marginTop" to "8rpx")), "trade-card" to _pS(_uM("marginTop" to "16rpx", "marginRight" to "16rpx", "marginBottom" to 0, "marginLeft" to "16rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "28rpx", "paddingLeft" to "30rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx")), "section-title" to _pS(_uM("color" to "#111111", "fontSize" to "34rpx", "lineHeight" to "48rpx", "fontWeight" to 700)), "trade-grid" to _pS(_uM("marginTop" to "34rpx", "display" to "flex", "flexDirection" to "row")), "trade-icon" to _pS(_uM("width" to "76rpx", "height" to "76rpx", "lineHeight" to "76rpx", "textAlign" to "center", "color" to "#111111", "fontSize" to "52rpx", "fontWeight" to 600)), "trade-text" to _pS(_uM("color" to "#111111", "fontSize" to "28rpx", "lineHeight" to "40rpx", "marginTop" to "16rpx", "fontWeight" to 700)), "blank-space" to _pS(_uM("height" to "600rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "marginTop" to "18rpx")))
            }
        /**
         * Lazy, so the style map is built the first time it is read and then shared by every
         * instance of the page.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesUcenterIndexIndex.styles0
            ))
        }
        /**
         * The page declares no props, injections, emitted events or child components, so these
         * maps and arrays stay empty; inheritAttrs is left true.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
