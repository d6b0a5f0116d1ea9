/*
 * Builds a phone-binding page that loads a number into an editable field, shows a masked copy as
 * the current binding, and saves a new 11-character number. On load, initPhone fills the field
 * from the profile form, then the stored boundPhone entry, then ensureDefaultBoundPhone. savePhone
 * writes storage and the profile form, then syncs. Only a successful sync updates the masked
 * label, shows a toast and navigates back.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * All behaviour lives in the companion's setup function and static fields.
 */
open class GenPagesUcenterPhoneBindingPhoneBinding : Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
  companion object {
    // Runs once per page instance: creates the refs and helper closures, registers the load hook,
    // and returns the render function.
    var setup = fun(`$props`: GenPagesUcenterPhoneBindingPhoneBinding): Any {
      val __ins = getCurrentInstance()!!
      val __props = __ins.proxy as GenPagesUcenterPhoneBindingPhoneBinding
      __ins.renderCache
      // Masked number shown as the current binding
      val boundPhone = ref<String>("未绑定")
      // Raw number edited in the input field
      val inputPhone = ref<String>("")
      // Keeps the first three and last four digits visible
      val maskPhone = fun(phone: String): String {
        // Inputs under 7 characters come back unmasked. For example, 13812345678 becomes
        // 138****5678, and the 7-character 1234567 becomes 123****4567 because the kept parts
        // overlap.
        if (phone.length >= 7) {
          return "" + phone.substring(0, 3) + "****" + phone.substring(phone.length - 4);
        }
        return phone
      }
      // Chooses the first non-empty source in this order: profile form phone, then the stored
      // boundPhone value, then ensureDefaultBoundPhone().
      val initPhone = fun(){
        val formData = readProfileForm()
        inputPhone.value = formData.phone ?: ""
        val localPhone = uni_getStorageSync("boundPhone")
        // The stored value is used only when the form gave an empty phone and storage holds a
        // non-empty entry.
        if (inputPhone.value == "" && localPhone != null && localPhone != "") {
          inputPhone.value = localPhone as String
        }
        if (inputPhone.value == "" ) {
          inputPhone.value = ensureDefaultBoundPhone()
        }
        // If every source was empty the label keeps the not-bound text.
        boundPhone.value = if (inputPhone.value != "") maskPhone(inputPhone.value) else "未绑定"
      }
      val savePhone = fun(){
        // Surrounding spaces are dropped before both the length check and saving.
        val phone = inputPhone.value.trim()
        // Only the length is checked here, and a wrong length stops the save before any storage or
        // profile write.
        if (phone.length != 11) {
          uni_showToast(ShowToastOptions(title = "请输入 11 位手机号", icon = "none"))
          return
        }
        @Suppress("NAME_SHADOWING") val formData = readProfileForm()
        // Storage is written before the sync starts, so it keeps the new number even if the sync
        // later fails.
        uni_setStorageSync("boundPhone", phone)
        // Copies every profile field from the current form, turning nulls into empty strings, and
        // replaces only the phone.
        @Suppress("NAME_SHADOWING") val formData1 = ProfileFormData(nickName = formData.nickName ?: "", avatarUrl = formData.avatarUrl ?: "", phone = phone, intro = formData.intro ?: "", gender = formData.gender ?: "", birthday = formData.birthday ?: "")
        writeProfileForm(formData1)
        // The first callback runs on success and the second on failure, so a failed sync leaves
        // the old masked label while storage and the local form already hold the new number.
        syncProfileForm(formData1).then(fun(_: Any?){
          boundPhone.value = maskPhone(phone)
          uni_showToast(ShowToastOptions(title = "绑定成功", icon = "success"))
          // Returns to the previous page 500 ms after the success toast is shown.
          setTimeout(fun(){
            uni_navigateBack(null)
          }
          , 500)
        }
        , fun(_: Any?){
          uni_showToast(ShowToastOptions(title = "保存失败", icon = "none"))
        }
        )
      }
      // Fills both refs when the page loads; until then boundPhone holds its initial not-bound
      // label.
      onLoad(fun(_: OnLoadOptions){
        initPhone()
      }
      )
      return fun(): Any? {
        return _cE("view", _uM("class" to "container"), _uA(
          _cE("view", _uM("class" to "panel"), _uA(
            _cE("text", _uM("class" to "title"), "绑定手机"),
            _cE("text", _uM("class" to "desc"), "手机号用于验证码登录、交易提醒和账号安全校验。更换手机号前，请确认新号码可以正常接收短信。"),
            _cE("view", _uM("class" to "phone-row"), _uA(
              _cE("text", _uM("class" to "label"), "当前手机"),
              _cE("text", _uM("class" to "value"), _tD(unref(boundPhone)), 1)
            )),
            _cE("view", _uM("class" to "input-card"), _uA(
              _cE("input", _uM("class" to "phone-input", "modelValue" to unref(inputPhone), "onInput" to fun(`$event`: UniInputEvent){
                // Each keystroke copies the raw value into inputPhone, and the masked label stays
                // unchanged.
                trySetRefValue(inputPhone, `$event`.detail.value)
              }
              , "placeholder" to "请输入要绑定的手机号", "type" to "number", "maxlength" to "11"), null, 40, _uA(
                "modelValue"
              ))
            )),
            _cE("view", _uM("class" to "action-btn", "onClick" to savePhone), _uA(
              _cE("text", _uM("class" to "btn-text", "onClick" to withModifiers(savePhone, _uA(
                "stop"
              ))), "保存手机号")
            ))
          ))
        ))
      }
      ;
    }
    // Normalised once on first access, while the styles0 getter builds a fresh map each time it is
    // read.
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(_uA(
        styles0
      ))
    }
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM()
    // No props, emits, injections or child components are declared for this page.
    var props = _nP(_uM())
    var propsNeedCastKeys: UTSArray<String> = UTSArray()
    var components: Map<String, CreateVueComponent> = _uM()
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        return _uM("container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")), "panel" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "34rpx", "paddingRight" to "28rpx", "paddingBottom" to "34rpx", "paddingLeft" to "28rpx", "display" to "flex", "flexDirection" to "column")), "title" to _pS(_uM("color" to "#222222", "fontSize" to "36rpx", "lineHeight" to "50rpx")), "desc" to _pS(_uM("color" to "#777777", "fontSize" to "27rpx", "lineHeight" to "42rpx", "marginTop" to "14rpx")), "phone-row" to _pS(_uM("height" to "96rpx", "marginTop" to "24rpx", "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#f4f4f4", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "input-card" to _pS(_uM("height" to "92rpx", "marginTop" to "18rpx", "paddingTop" to 0, "paddingRight" to "22rpx", "paddingBottom" to 0, "paddingLeft" to "22rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "backgroundImage" to "none", "backgroundColor" to "#f7f7f7", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "phone-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "88rpx", "color" to "#222222", "fontSize" to "30rpx")), "label" to _pS(_uM("color" to "#222222", "fontSize" to "30rpx")), "value" to _pS(_uM("color" to "#8f8f8f", "fontSize" to "28rpx")), "action-btn" to _pS(_uM("height" to "88rpx", "marginTop" to "28rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "backgroundImage" to "none", "backgroundColor" to "#f4c84b", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "btn-text" to _pS(_uM("color" to "#222222", "fontSize" to "30rpx", "lineHeight" to "88rpx", "textAlign" to "center")));
      }
  }
}
