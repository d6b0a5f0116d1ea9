/*
 * Renders a settings page of grouped rows that open other user-center pages, plus a logout row and
 * a confirmation overlay. The setup function keeps two reactive flags: login state, which is
 * reloaded from storage each time the page is shown, and overlay visibility. The returned render
 * function reads both flags on every render. Confirming logout first copies the current address
 * list into per-account storage keys. It then removes the session, profile, address and last-order
 * keys, resets the shared globalData fields, shows a toast and switches to the user-center tab
 * after 300 ms.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * All of the page's behavior lives in the companion's setup function and style maps; instances
 * only pass their component instance and renderer up to Page.
 */
open class GenPagesUcenterSettingsSettings : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesUcenterSettingsSettings) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup runs outside a component setup, where there
            // is no current instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUcenterSettingsSettings
            val _cache = __ins.renderCache
            // Starts false, so the logout row stays hidden until onShow has read the stored token.
            val isLoggedIn = ref(false)
            // Controls the confirmation overlay; only openConfirm sets it true, and closeConfirm
            // and confirmLogout set it false.
            val showLogoutConfirm = ref(false)
            // A null or empty token counts as logged out; any other stored value counts as logged
            // in, even a whitespace-only string, because the value is not trimmed.
            val loadLoginState = fun(){
                val token = uni_getStorageSync("token")
                isLoggedIn.value = token != null && token != ""
            }
            
            // Pushes the given path onto the page stack; every menu row except logout goes through
            // this.
            val navigate = fun(url: String){
                uni_navigateTo(NavigateToOptions(
                    url = url
                ))
            }
            
            // Appends the trimmed value only if it is non-empty and not already present, using a
            // linear scan that keeps first-insertion order. For example, with values ["42"], the
            // input " 42 " trims to "42", matches, and nothing is added; the input "7" is
            // appended, giving ["42","7"].
            fun gen_pushUniqueText_fn(values: UTSArray<String>, value: String) {
                val s = value.trim()
                if (s == "") {
                    return
                }
                var i: Number = 0
                while(i < values.length){
                    if (values[i] == s) {
                        return
                    }
                    i++
                }
                values.push(s)
            }
            // Later helpers call these function references instead of the local functions
            // directly, so each helper is reached through a val declared before its first use.
            val pushUniqueText = ::gen_pushUniqueText_fn
            
            // Accounts whose address backups are kept across logout
            fun gen_addressLogoutAccounts_fn(): UTSArray<String> {
                // The stored loginUserId is collected first, then the in-memory userId, and only
                // ids accepted by isValidUserId are kept. If both sources hold "42", the result is
                // the single entry ["42"].
                val accounts = UTSArray<String>()
                
                // The cast to String sits inside the try, so a non-string stored id is skipped
                // silently instead of aborting logout.
                try {
                    val loginUserIdCache = uni_getStorageSync("loginUserId")
                    if (loginUserIdCache != null && isValidUserId(loginUserIdCache as String)) {
                        pushUniqueText(accounts, loginUserIdCache)
                    }
                }
                catch (e: Throwable) {}
                
                // The in-memory id has no try around it, so any exception from this check
                // propagates out of logout.
                if (isValidUserId(globalData.userInfo.userId)) {
                    pushUniqueText(accounts, globalData.userInfo.userId)
                }
                
                return accounts
            }
            val addressLogoutAccounts = ::gen_addressLogoutAccounts_fn
            
            // Returns the address list as JSON text. It prefers the in-memory list and otherwise
            // falls back to the first usable storage key, checked in the order addressesJson,
            // addresses, addressesBackup. For example, with an empty globalData list,
            // addressesJson set to "[]" and addresses holding a real list, the method returns the
            // addresses value.
            fun gen_readAddressSnapshotText_fn(): String {
                try {
                    // An empty in-memory list falls through to storage instead of producing "[]".
                    if (globalData.addresses.length > 0) {
                        return JSON.stringify(globalData.addresses) as String
                    }
                }
                catch (e: Throwable) {}
                
                val keys: UTSArray<String> = _uA(
                    "addressesJson",
                    "addresses",
                    "addressesBackup"
                )
                
                var i: Number = 0
                while(i < keys.length){
                    try {
                        val value = uni_getStorageSync(keys[i])
                        // Null, empty and "[]" all count as absent, so an empty earlier key never
                        // hides real data in a later key. A non-string value fails the cast, is
                        // caught, and the loop moves on to the next key.
                        if (value != null && value != "" && value != "[]") {
                            return value as String
                        }
                    }
                    catch (e: Throwable) {}
                    i++
                }
                
                // The empty string means no snapshot exists; the caller checks for it and writes
                // nothing.
                return ""
            }
            val readAddressSnapshotText = ::gen_readAddressSnapshotText_fn
            
            // Copies the current address list to per-account keys so it survives logout
            fun gen_preserveAddressAliasesBeforeLogout_fn() {
                // Returning early leaves any per-account copies saved by an earlier logout
                // unchanged.
                val snapshotText = readAddressSnapshotText()
                if (snapshotText == "") {
                    return
                }
                
                val accounts = addressLogoutAccounts()
                
                var i: Number = 0
                
                while(i < accounts.length){
                    // Each account gets the same text under three suffixed keys; for account "42"
                    // these are addressesJson_42, addresses_42 and addressesBackup_42. If there
                    // are no accounts, nothing is written.
                    val suffix = "_" + accounts[i]
                    uni_setStorageSync("addressesJson" + suffix, snapshotText)
                    uni_setStorageSync("addresses" + suffix, snapshotText)
                    uni_setStorageSync("addressesBackup" + suffix, snapshotText)
                    i++
                }
            }
            val preserveAddressAliasesBeforeLogout = ::gen_preserveAddressAliasesBeforeLogout_fn
            
            // Order matters here. The snapshot and the account list are read from the unsuffixed
            // address keys, loginUserId and globalData, so preserving must run before any of them
            // is cleared. The suffixed per-account keys are not removed below, which is how the
            // copies survive logout.
            val logout = fun(){
                preserveAddressAliasesBeforeLogout()
                
                // Session and identity keys; removing token is what makes loadLoginState report
                // logged out the next time the page is shown.
                uni_removeStorageSync("token")
                uni_removeStorageSync("userInfo")
                uni_removeStorageSync("loginUserId")
                uni_removeStorageSync("loginMobile")
                uni_removeStorageSync("boundPhone")
                
                // All four open-id key spellings are removed, so none of them is left behind.
                uni_removeStorageSync("openId")
                uni_removeStorageSync("open_id")
                uni_removeStorageSync("loginOpenId")
                uni_removeStorageSync("login_open_id")
                
                // Locally cached profile edits, so the next user does not see them.
                uni_removeStorageSync("profileFormData")
                uni_removeStorageSync("savedUsername")
                uni_removeStorageSync("savedAvatar")
                uni_removeStorageSync("savedIntro")
                uni_removeStorageSync("savedGender")
                uni_removeStorageSync("savedBirthday")
                
                // The unsuffixed address keys, the checkout address and every cached field of the
                // last viewed order are cleared.
                uni_removeStorageSync("addressesJson")
                uni_removeStorageSync("addresses")
                uni_removeStorageSync("addressesBackup")
                uni_removeStorageSync("checkoutAddressJson")
                uni_removeStorageSync("lastOrderForDetail")
                uni_removeStorageSync("lastDetail_id")
                uni_removeStorageSync("lastDetail_source")
                uni_removeStorageSync("lastDetail_sellerId")
                uni_removeStorageSync("lastDetail_buyerId")
                uni_removeStorageSync("lastDetail_buyerName")
                uni_removeStorageSync("lastDetail_goodsId")
                uni_removeStorageSync("lastDetail_goodsName")
                uni_removeStorageSync("lastDetail_goodsImage")
                uni_removeStorageSync("lastDetail_price")
                uni_removeStorageSync("lastDetail_postage")
                uni_removeStorageSync("lastDetail_totalAmount")
                uni_removeStorageSync("lastDetail_status")
                uni_removeStorageSync("lastDetail_payMethod")
                uni_removeStorageSync("lastDetail_createTime")
                uni_removeStorageSync("lastDetail_payTime")
                uni_removeStorageSync("lastDetail_transactionId")
                
                // Resets the in-memory state to guest values: no token or userId, the guest
                // nickname, the default avatar, an empty address list and a blank checkout address
                // with id 0.
                globalData.token = ""
                globalData.userInfo.userId = ""
                globalData.userInfo.nickName = "Hi,游客"
                globalData.userInfo.avatarUrl = "/static/images/ucenter-avatar.png"
                globalData.addresses = UTSArray<AddressItem>()
                globalData.checkoutAddress = AddressItem(0, "", "", "", "", "", "", "", false)
            }
            
            // Clears all state and hides the logout row at once, shows the toast "已退出登录" ("Logged
            // out"), then switches to the user-center tab. The switch is deferred 300 ms with
            // setTimeout, so the toast is issued while this page is still current.
            val logoutAndRedirect = fun(){
                logout()
                isLoggedIn.value = false
                uni_showToast(ShowToastOptions(
                    title = "已退出登录",
                    icon = "none"
                ))
                setTimeout(fun(){
                    uni_switchTab(SwitchTabOptions(
                        url = "/pages/ucenter/index/index"
                    ))
                }
                , 300)
            }
            
            // Only opens the overlay; nothing is cleared until the user confirms.
            val openConfirm = fun(){
                showLogoutConfirm.value = true
            }
            
            // Used by both the mask tap and the cancel button.
            val closeConfirm = fun(){
                showLogoutConfirm.value = false
            }
            
            // Hides the overlay first, then logs out and redirects.
            val confirmLogout = fun(){
                showLogoutConfirm.value = false
                logoutAndRedirect()
            }
            
            // Bound with the stop modifier on the dialog box, so taps inside the box do not bubble
            // up to the mask and close it.
            val noop = fun(){}
            
            // Runs every time the page becomes visible, so the logout row reflects the current
            // token, for example after returning from a login page.
            onShow(fun(){
                loadLoginState()
            }
            )
            
            // The render closure is re-run on reactive changes and reads both refs through unref.
            // Each clickable row passes 8 with the list ["onClick"], which marks onClick as its
            // only dynamic prop.
            return fun(): Any? {
                // Sections render in a fixed order (personal, trading, general, privacy, about);
                // each row is a group-item whose onClick calls navigate with a fixed page path.
                return _cE("scroll-view", _uM("class" to "container", "scroll-y" to "true"), _uA(_cE("view", _uM("class" to "section-wrap"), _uA(_cE("text", _uM("class" to "section-label"), "个人"), _cE("view", _uM("class" to "group-card"), _uA(_cE("view", _uM("class" to "group-item", "onClick" to fun(){
                    navigate("/pages/ucenter/profile/profile")
                }), _uA(_cE("text", _uM("class" to "item-title"), "个人资料"), _cE("text", _uM("class" to "item-arrow"), ">")), 8, _uA(
                    "onClick"
                )), _cE("view", _uM("class" to "group-item", "onClick" to fun(){
                    navigate("/pages/ucenter/accountSecurity/accountSecurity")
                }), _uA(_cE("text", _uM("class" to "item-title"), "账号与安全"), _cE("text", _uM("class" to "item-arrow"), ">")), 8, _uA(
                    "onClick"
                )))))), _cE("view", _uM("class" to "section-wrap"), _uA(_cE("text", _uM("class" to "section-label"), "交易"), _cE("view", _uM("class" to "group-card"), _uA(_cE("view", _uM("class" to "group-item", "onClick" to fun(){
                    navigate("/pages/ucenter/paymentMethod/paymentMethod")
                }), _uA(_cE("text", _uM("class" to "item-title"), "支付方式"), _cE("text", _uM("class" to "item-value"), "免密支付等"), _cE("text", _uM("class" to "item-arrow"), ">")), 8, _uA(
                    "onClick"
                )), _cE("view", _uM("class" to "group-item", "onClick" to fun(){
                    navigate("/pages/ucenter/receiveMethod/receiveMethod")
                }), _uA(_cE("text", _uM("class" to "item-title"), "收款方式"), _cE("text", _uM("class" to "item-value"), "微信/支付宝"), _cE("text", _uM("class" to "item-arrow"), ">")), 8, _uA(
                    "onClick"
                )))))), _cE("view", _uM("class" to "section-wrap"), _uA(_cE("text", _uM("class" to "section-label"), "通用"), _cE("view", _uM("class" to "group-card"), _uA(_cE("view", _uM("class" to "group-item", "onClick" to fun(){
                    navigate("/pages/ucenter/mediaSettings/mediaSettings")
                }), _uA(_cE("text", _uM("class" to "item-title"), "图片视频"), _cE("text", _uM("class" to "item-arrow"), ">")), 8, _uA(
                    "onClick"
                )), _cE("view", _uM("class" to "group-item", "onClick" to fun(){
                    navigate("/pages/ucenter/notificationSettings/notificationSettings")
                }), _uA(_cE("text", _uM("class" to "item-title"), "消息通知"), _cE("view", _uM("class" to "notice-wrap"), _uA(_cE("text", _uM("class" to "notice-dot")), _cE("text", _uM("class" to "item-value"), "交易提醒等"))), _cE("text", _uM("class" to "item-arrow"), ">")), 8, _uA(
                    "onClick"
                )), _cE("view", _uM("class" to "group-item", "onClick" to fun(){
                    navigate("/pages/ucenter/minorMode/minorMode")
                }), _uA(_cE("text", _uM("class" to "item-title"), "未成年人模式"), _cE("text", _uM("class" to "item-value"), "未开启"), _cE("text", _uM("class" to "item-arrow"), ">")), 8, _uA(
                    "onClick"
                )), _cE("view", _uM("class" to "group-item", "onClick" to fun(){
                    navigate("/pages/ucenter/clearCache/clearCache")
                }), _uA(_cE("text", _uM("class" to "item-title"), "清除缓存"), _cE("text", _uM("class" to "item-arrow"), ">")), 8, _uA(
                    "onClick"
                )))))), _cE("view", _uM("class" to "section-wrap"), _uA(_cE("text", _uM("class" to "section-label"), "隐私"), _cE("view", _uM("class" to "group-card"), _uA(_cE("view", _uM("class" to "group-item", "onClick" to fun(){
                    navigate("/pages/ucenter/privacySettings/privacySettings")
                }), _uA(_cE("text", _uM("class" to "item-title"), "隐私设置"), _cE("text", _uM("class" to "item-arrow"), ">")), 8, _uA(
                    "onClick"
                )), _cE("view", _uM("class" to "group-item", "onClick" to fun(){
                    navigate("/pages/ucenter/blacklist/blacklist")
                }), _uA(_cE("text", _uM("class" to "item-title"), "黑名单"), _cE("text", _uM("class" to "item-arrow"), ">")), 8, _uA(
                    "onClick"
                )), _cE("view", _uM("class" to "group-item", "onClick" to fun(){
                    navigate("/pages/ucenter/infoCollection/infoCollection")
                }), _uA(_cE("text", _uM("class" to "item-title"), "个人信息采集清单"), _cE("text", _uM("class" to "item-arrow"), ">")), 8, _uA(
                    "onClick"
                )), _cE("view", _uM("class" to "group-item", "onClick" to fun(){
                    navigate("/pages/ucenter/infoSharing/infoSharing")
                }), _uA(_cE("text", _uM("class" to "item-title"), "个人信息共享清单"), _cE("text", _uM("class" to "item-arrow"), ">")), 8, _uA(
                    "onClick"
                )))))), _cE("view", _uM("class" to "section-wrap"), _uA(_cE("text", _uM("class" to "section-label"), "关于"), _cE("view", _uM("class" to "group-card"), _uA(_cE("view", _uM("class" to "group-item", "onClick" to fun(){
                    navigate("/pages/ucenter/about/about")
                }), _uA(_cE("text", _uM("class" to "item-title"), "关于处理拉"), _cE("text", _uM("class" to "item-arrow"), ">")), 8, _uA(
                    "onClick"
                )), _cE("view", _uM("class" to "group-item", "onClick" to fun(){
                    // This row opens the same about page as the row above it.
                    navigate("/pages/ucenter/about/about")
                }), _uA(_cE("text", _uM("class" to "item-title"), "App备案号"), _cE("text", _uM("class" to "item-value"), "晋ICP备2026007902号-2A"), _cE("text", _uM("class" to "item-arrow"), ">")), 8, _uA(
                    "onClick"
                )))))), if (isTrue(unref(isLoggedIn))) {
                    _cE("view", _uM("key" to 0, "class" to "logout-card", "onClick" to openConfirm), _uA(_cE("text", _uM("class" to "logout-text"), "退出登录"), _cE("text", _uM("class" to "item-arrow"), ">")))
                } else {
                    _cC("v-if", true)
                }
                , if (isTrue(unref(showLogoutConfirm))) {
                    // Tapping the mask or the cancel button closes the overlay, and only the
                    // confirm button calls confirmLogout. The description text warns that orders,
                    // addresses and personal information require logging in again.
                    _cE("view", _uM("key" to 1, "class" to "confirm-mask", "onClick" to closeConfirm), _uA(_cE("view", _uM("class" to "confirm-box", "onClick" to withModifiers(noop, _uA(
                        "stop"
                    ))), _uA(_cE("text", _uM("class" to "confirm-title"), "确认退出登录？"), _cE("text", _uM("class" to "confirm-desc"), "退出后需要重新登录才能查看订单、地址和个人信息。"), _cE("view", _uM("class" to "confirm-actions"), _uA(_cE("view", _uM("class" to "confirm-btn cancel-btn", "onClick" to closeConfirm), _uA(_cE("text", _uM("class" to "cancel-text"), "取消"))), _cE("view", _uM("class" to "confirm-btn ok-btn", "onClick" to confirmLogout), _uA(_cE("text", _uM("class" to "ok-text"), "确认退出")))))))))
                } else {
                    _cC("v-if", true)
                }))
            }
        }
        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a new map on every access; the lazy styles property reads it once. The group-item
         * rule sets borderBottomWidth to 0 for the last child, so the final row in a card has no
         * divider. confirm-mask is fixed to all four edges with zIndex 9999 so it covers the page.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6", "paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "120rpx", "paddingLeft" to 0)), "section-wrap" to _pS(_uM("marginBottom" to "18rpx")), "section-label" to _pS(_uM("display" to "flex", "color" to "#a1a1a1", "fontSize" to "30rpx", "lineHeight" to "42rpx", "paddingTop" to 0, "paddingRight" to "36rpx", "paddingBottom" to "14rpx", "paddingLeft" to "36rpx")), "group-card" to _pS(_uM("marginTop" to 0, "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "overflow" to "hidden")), "logout-card" to _pS(_uM("marginTop" to "22rpx", "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "overflow" to "hidden", "minHeight" to "96rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "group-item" to _pS(_uM("minHeight" to "96rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f4f4f4", "borderBottomWidth:last-child" to 0)), "item-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#222222", "fontSize" to "32rpx", "lineHeight" to "44rpx")), "item-value" to _pS(_uM("color" to "#8f8f8f", "fontSize" to "28rpx", "marginRight" to "12rpx")), "item-arrow" to _pS(_uM("color" to "#d2d2d2", "fontSize" to "34rpx", "width" to "24rpx", "textAlign" to "right")), "notice-wrap" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginRight" to "12rpx")), "notice-dot" to _pS(_uM("width" to "12rpx", "height" to "12rpx", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "backgroundImage" to "none", "backgroundColor" to "#ff4d4f", "marginRight" to "10rpx")), "logout-text" to _pS(_uM("color" to "#222222", "fontSize" to "34rpx")), "confirm-mask" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.45)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 0, "paddingRight" to "56rpx", "paddingBottom" to 0, "paddingLeft" to "56rpx", "zIndex" to 9999)), "confirm-box" to _pS(_uM("width" to "100%", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "paddingTop" to "44rpx", "paddingRight" to "36rpx", "paddingBottom" to "28rpx", "paddingLeft" to "36rpx")), "confirm-title" to _pS(_uM("display" to "flex", "justifyContent" to "center", "color" to "#222222", "fontSize" to "36rpx", "fontWeight" to 600, "lineHeight" to "50rpx", "textAlign" to "center")), "confirm-desc" to _pS(_uM("display" to "flex", "color" to "#777777", "fontSize" to "28rpx", "lineHeight" to "40rpx", "textAlign" to "center", "marginTop" to "18rpx")), "confirm-actions" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to "38rpx")), "confirm-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "84rpx", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "cancel-btn" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#f2f2f2", "marginRight" to "16rpx")), "ok-btn" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#F6B300", "marginLeft" to "16rpx")), "cancel-text" to _pS(_uM("color" to "#333333", "fontSize" to "32rpx")), "ok-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "32rpx", "fontWeight" to 600)))
            }
        /**
         * The page declares no props, emits, injections or child components, and inheritAttrs is
         * left true.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
