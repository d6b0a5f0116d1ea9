/*
 * Shows the account security menu with the masked phone number and the real-name verification
 * state, and sends each row to its own page. The setup function keeps three reactive refs and
 * returns a render function that reads two of them. Each time the page is loaded or shown,
 * refreshPageState reads the phone from the "profileFormData" storage entry, then
 * refreshRealNameStatus sets a status from storage and later from the backend. syncRealNameText
 * keeps the status and its label in step, and goRealName uses that stored status to pick the next
 * page.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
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
import io.dcloud.uts.substring

open class GenPagesUcenterAccountSecurityAccountSecurity : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
	companion object {
		var setup: (__props: GenPagesUcenterAccountSecurityAccountSecurity) -> Any? = fun(__props: GenPagesUcenterAccountSecurityAccountSecurity): Any? {
			val __ins = getCurrentInstance()!!;
			val _ctx = __ins.proxy as GenPagesUcenterAccountSecurityAccountSecurity;
			val _cache = __ins.renderCache
			// Masked placeholder that stays on screen until a stored phone with at least two
			// characters replaces it.
			val phoneRef = ref("**********28")
			val realNameText = ref("去认证")
			// Raw status string used by goRealName; it is written only through syncRealNameText,
			// so it always matches the label in realNameText.
			val realNameStatus = ref("")
			val navigate = fun(url: String){
				navigateTo(NavigateToOptions(url = url))
			}
			// Maps a status to its label: "VERIFIED" gives the verified label, and "PENDING",
			// "SUBMITTED" or "AUDITING" give the under-review label. "REJECTED" gives its own
			// label, and any other value, including "", falls back to the go-verify label.
			val syncRealNameText = fun(status: String){
				realNameStatus.value = status
				if (status == "VERIFIED") {
					realNameText.value = "已认证"
				} else if (status == "PENDING" || status == "SUBMITTED" || status == "AUDITING") {
					realNameText.value = "审核中"
				} else if (status == "REJECTED") {
					realNameText.value = "未通过"
				} else {
					realNameText.value = "去认证"
				}
			}
			// Returns the string at key, or "" when data is null, is not a UTSJSONObject, lacks
			// the key or holds a non-string there; cast failures are swallowed.
			val readDataString = fun(data: Any?, key: String): String {
				if (data == null) {
					return ""
				}
				try {
					val obj = data as UTSJSONObject
					val value = obj.get(key)
					if (value != null) {
						return value as String
					}
				} catch (e: Throwable) {
				}
				return ""
			}
			// Sets the status in two stages: local storage first so the label shows at once, then
			// the backend answer, which overrides it only when it carries a non-empty status.
			val refreshRealNameStatus = fun(){
				var resolvedStatus = ""
				try {
					val statusValueRaw = getStorageSync("realNameStatus")
					// A non-string value under "realNameStatus" makes this cast throw; the catch
					// then leaves the status "" and skips the "realNameInfo" check below.
					resolvedStatus = if (statusValueRaw != null && statusValueRaw != "") statusValueRaw as String else ""
					val realNameInfoRaw = getStorageSync("realNameInfo")
					// With no stored status but some stored realNameInfo, the user is treated as
					// awaiting review, so the label reads as under review.
					if (resolvedStatus == "" && realNameInfoRaw != null && realNameInfoRaw != "") {
						resolvedStatus = "PENDING"
					}
				} catch (e: Throwable) {
				}
				syncRealNameText(resolvedStatus)
				// The reply is accepted only when errno equals 0 and data is present. An empty
				// status, a failed request or an error reply leaves the local status in place,
				// because the rejection handler does nothing.
				request(getUserVerification()).then(fun(result: Any?){
					val res = result as BackendRes
					if (numberEquals(res.errno, 0) && res.data != null) {
						val nextStatus = readDataString(res.data, "status")
						if (nextStatus != "") {
							// Caches the backend status so the next refresh starts from it before
							// the request returns.
							setStorageSync("realNameStatus", nextStatus)
							syncRealNameText(nextStatus)
						}
					}
				}, fun(_: Any?){
				})
			}
			// Verified and in-review states both open the real-name detail page; rejected, empty
			// and unknown states open the apply page.
			val goRealName = fun(){
				if (realNameStatus.value == "VERIFIED") {
					navigateTo(NavigateToOptions(url = "/pages/ucenter/realName/realName"))
				} else if (realNameStatus.value == "PENDING" || realNameStatus.value == "SUBMITTED" || realNameStatus.value == "AUDITING") {
					navigateTo(NavigateToOptions(url = "/pages/ucenter/realName/realName"))
				} else {
					navigateTo(NavigateToOptions(url = "/pages/ucenter/realName/apply"))
				}
			}
			// Any failure while reading or parsing the stored profile is ignored, so the phone
			// keeps its previous value, yet the status refresh still runs.
			val refreshPageState = fun(){
				try {
					val rawProfileForm = getStorageSync("profileFormData")
					if (rawProfileForm != null && rawProfileForm != "") {
						val parsed = JSON.parse<Any>(rawProfileForm as String)
						val profileObj = parsed as UTSJSONObject
						val storedPhone = profileObj.get("phone")
						if (storedPhone != null) {
							val phone = storedPhone as String
							// Only the last two digits of the stored phone are shown
							if (phone.length >= 2) {
								// For example, a stored phone "13800001234" displays as
								// "**********34"; a one-character value keeps the previous text.
								phoneRef.value = "**********" + phone.substring(phone.length - 2)
							}
						}
					}
				} catch (e: Throwable) {
				}
				refreshRealNameStatus()
			}
			// Both hooks run the same refresh, so values changed on other pages appear when this
			// page is shown again.
			onLoad(fun(_: OnLoadOptions){
				refreshPageState()
			})
			onShow(fun(){
				refreshPageState()
			})
			return fun(): Any? {
				// The phone and real-name rows read their text through unref, so later writes to
				// phoneRef and realNameText from the async refresh re-render those rows.
				return _cE("scroll-view", _uM("class" to "container", "scroll-y" to "true"), _uA(
					_cE("view", _uM("class" to "group-card"), _uA(
						_cE("view", _uM("class" to "group-item", "onClick" to fun(){
							navigate("/pages/ucenter/securityCenter/securityCenter")
						}), _uA(
							_cE("text", _uM("class" to "item-title"), "安全中心"),
							_cE("text", _uM("class" to "item-arrow"), ">")
						), 8, _uA("onClick")),
						_cE("view", _uM("class" to "group-item", "onClick" to fun(){
							navigate("/pages/ucenter/phoneBinding/phoneBinding")
						}), _uA(
							_cE("text", _uM("class" to "item-title"), "手机号"),
							_cE("text", _uM("class" to "item-value"), _tD(unref(phoneRef)), 1),
							_cE("text", _uM("class" to "item-arrow"), ">")
						), 8, _uA("onClick")),
						_cE("view", _uM("class" to "group-item", "onClick" to fun(){
							navigate("/pages/ucenter/authorization/authorization")
						}), _uA(
							_cE("text", _uM("class" to "item-title"), "授权管理"),
							_cE("text", _uM("class" to "item-arrow"), ">")
						), 8, _uA("onClick")),
						_cE("view", _uM("class" to "group-item", "onClick" to fun(){
							navigate("/pages/ucenter/alipayBinding/alipayBinding")
						}), _uA(
							_cE("text", _uM("class" to "item-title"), "支付宝账号"),
							_cE("text", _uM("class" to "item-value"), "去管理"),
							_cE("text", _uM("class" to "item-arrow"), ">")
						), 8, _uA("onClick"))
					)),
					_cE("view", _uM("class" to "section-label"), "身份管理"),
					_cE("view", _uM("class" to "group-card"), _uA(
						_cE("view", _uM("class" to "group-item", "onClick" to goRealName), _uA(
							_cE("text", _uM("class" to "item-title"), "实名认证"),
							_cE("text", _uM("class" to "item-value"), _tD(unref(realNameText)), 1),
							_cE("text", _uM("class" to "item-arrow"), ">")
						)),
						_cE("view", _uM("class" to "group-item", "onClick" to fun(){
							navigate("/pages/ucenter/password/password")
						}), _uA(
							_cE("text", _uM("class" to "item-title"), "设置登录密码"),
							_cE("text", _uM("class" to "item-arrow"), ">")
						), 8, _uA("onClick")),
						_cE("view", _uM("class" to "group-item no-border", "onClick" to fun(){
							navigate("/pages/ucenter/securityQuestion/securityQuestion")
						}), _uA(
							_cE("text", _uM("class" to "item-title"), "设置密保问题"),
							_cE("text", _uM("class" to "item-arrow"), ">")
						), 8, _uA("onClick"))
					)),
					_cE("view", _uM("class" to "group-card single-card"), _uA(
						_cE("view", _uM("class" to "group-item no-border", "onClick" to fun(){
							navigate("/pages/ucenter/cancelAccount/cancelAccount")
						}), _uA(
							_cE("text", _uM("class" to "item-title"), "注销处理拉账号"),
							_cE("text", _uM("class" to "item-arrow"), ">")
						), 8, _uA("onClick"))
					))
				))
			}
		}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
		// Built once on first access by passing the styles0 map through _nCS; class names here
		// match those used in the render tree.
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		// A getter that builds a new map on each call; the lazy styles value above reads it once.
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6", "paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "120rpx", "paddingLeft" to 0)), "section-label" to _pS(_uM("display" to "flex", "color" to "#a5a5a5", "fontSize" to "30rpx", "lineHeight" to "42rpx", "paddingTop" to "22rpx", "paddingRight" to "36rpx", "paddingBottom" to "14rpx", "paddingLeft" to "36rpx")), "group-card" to _pS(_uM("marginTop" to 0, "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "overflow" to "hidden")), "single-card" to _pS(_uM("marginTop" to "28rpx")), "group-item" to _pS(_uM("minHeight" to "104rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f4f4f4")), "no-border" to _pS(_uM("borderBottomWidth" to 0)), "item-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#222222", "fontSize" to "32rpx", "lineHeight" to "44rpx")), "item-value" to _pS(_uM("color" to "#8f8f8f", "fontSize" to "28rpx", "marginRight" to "12rpx")), "item-arrow" to _pS(_uM("color" to "#d2d2d2", "fontSize" to "34rpx", "width" to "24rpx", "textAlign" to "right")))
			}
	}
}
