/*
 * Lets the user edit a short self-introduction of at most 60 characters, with a live character
 * counter and a save button. When the page loads, the intro ref is filled from readProfileForm().
 * saveIntro first writes the trimmed text to storage and the profile form, then leaves the page
 * after a toast, and syncs to the backend in the background. The intro and saving refs are shared
 * by the load handler, saveIntro and the render function, and the saving flag blocks a second save
 * until the sync settles.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesUcenterProfileIntroProfileIntro : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once on first access from styles0, which creates a fresh map on every call.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Runs once per page instance, and every closure created here captures the same intro and
         * saving refs.
         */
        var setup = fun(__props: GenPagesUcenterProfileIntroProfileIntro): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUcenterProfileIntroProfileIntro
            val _cache = __ins.renderCache
            val intro = ref("")
            val saving = ref(false)
            onLoad(fun(_: OnLoadOptions) {
                // A null intro becomes an empty string, so the counter starts at 0/60 rather than
                // failing on length.
                intro.value = readProfileForm().intro ?: ""
            }
            )
            val saveIntro = fun() {
                // Repeated taps return here while a save is pending, because saving is cleared
                // only when syncProfileForm settles.
                if (saving.value) {
                    return
                }
                saving.value = true
                // 乐观更新：立即更新本地并写 storage，再发请求
                val current = readProfileForm()
                // Null fields from the stored form become empty strings, so newForm carries no
                // nulls, and the intro is trimmed, for example "  hi " becomes "hi".
                val newForm = ProfileFormData(nickName = current.nickName ?: "", avatarUrl = current.avatarUrl ?: "", phone = current.phone ?: "", intro = intro.value.trim(), gender = current.gender ?: "", birthday = current.birthday ?: "")
                // Stores the same trimmed text under its own key, apart from the whole form
                // written next.
                setStorageSync("savedIntro", intro.value.trim())
                writeProfileForm(newForm)
                showToast(ShowToastOptions(
                    title = "保存成功",
                    icon = "success"
                ))
                // The page goes back 500 ms after the toast, whether or not the backend sync has
                // finished or succeeded.
                setTimeout(fun() {
                    navigateBack(null)
                }
                , 500)
                // Both the success and failure handlers only clear saving, and the rejection
                // reason is ignored, so the local writes above stay as they are.
                syncProfileForm(newForm).then(fun(_) {
                    saving.value = false
                }
                , fun(_: Any?) {
                    saving.value = false
                }
                )
            }
            // Render function that reads intro through unref, so the textarea and counter follow
            // each change to the ref.
            return fun(): Any? {
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("view", _uM("class" to "edit-card"), _uA(
                        _cE("textarea", _uM("class" to "intro-input", "modelValue" to unref(intro), "onInput" to fun(event: UniInputEvent) {
                            // Copies the typed text into intro, which keeps the modelValue binding
                            // and the counter in step.
                            trySetRefValue(intro, event.detail.value)
                        }
                        , "placeholder" to "写一句介绍自己的话", "maxlength" to "60"), null, 40, _uA(
                            "modelValue"
                        )),
                        _cE("text", _uM("class" to "count-text"), _tD(unref(intro).length) + "/60", 1)
                    )),
                    _cE("view", _uM("class" to "save-btn", "onClick" to saveIntro), _uA(
                        _cE("text", _uM("class" to "save-text", "onClick" to withModifiers(saveIntro, _uA(
                            "stop"
                        ))), "保存")
                    ))
                ))
            }
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")), "edit-card" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "display" to "flex", "flexDirection" to "column")), "intro-input" to _pS(_uM("width" to "100%", "height" to "220rpx", "color" to "#222222", "fontSize" to "30rpx", "lineHeight" to "44rpx")), "count-text" to _pS(_uM("color" to "#aaaaaa", "fontSize" to "24rpx", "lineHeight" to "34rpx", "textAlign" to "right", "marginTop" to "8rpx")), "save-btn" to _pS(_uM("height" to "88rpx", "marginTop" to "32rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "backgroundImage" to "none", "backgroundColor" to "#f4c84b", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "save-text" to _pS(_uM("color" to "#222222", "fontSize" to "30rpx", "lineHeight" to "88rpx", "textAlign" to "center")))
            }
    }
}
