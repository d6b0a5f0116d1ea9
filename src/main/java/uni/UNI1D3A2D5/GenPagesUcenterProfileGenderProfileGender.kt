/*
 * Shows a page with three gender options and saves the one the user taps. On load, the stored
 * profile form seeds the reactive selectedGender, and the render closure reads it to put a marker
 * on the matching row. A tap calls selectGender, which updates the selection, copies the stored
 * form with the new gender, and writes both the form and a separate "savedGender" key. It then
 * shows a toast, schedules navigation back, and starts a backend sync whose result is only logged.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page whose behaviour lives in the companion's setup closure; the companion also holds the page's
 * styles and its empty component options.
 */
open class GenPagesUcenterProfileGenderProfileGender : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance, registers the load hook, and returns the render closure
         * that is re-run when selectedGender changes.
         */
        var setup: (GenPagesUcenterProfileGenderProfileGender) -> Any? = fun(__props: GenPagesUcenterProfileGenderProfileGender): Any? {
            var __instance = io.dcloud.uniapp.vue.getCurrentInstance()!!
            var __ctx: GenPagesUcenterProfileGenderProfileGender = __instance.proxy!! as GenPagesUcenterProfileGenderProfileGender
            var __temp = __instance.renderCache
            // An empty string matches none of the three option labels, so no row shows "已选" until
            // onLoad or a tap sets a value.
            val selectedGender = io.dcloud.uniapp.vue.ref<String>("")

            fun selectGender(gender: String) {
                // The selection is set before any storage or navigation work, so the marker moves
                // at once even if later steps fail.
                selectedGender.value = gender
                val form = readProfileForm()
                // Null fields of the stored form become "" and only gender is replaced; for
                // example, a stored form with nickName null and gender "女" becomes nickName "" and
                // gender "男" after tapping the first row.
                val nextForm: ProfileFormData = ProfileFormData(
                    form.nickName ?: "",
                    form.avatarUrl ?: "",
                    form.phone ?: "",
                    form.intro ?: "",
                    gender,
                    form.birthday ?: ""
                )

                // The gender is written under its own "savedGender" key as well as inside the
                // profile form.
                setStorageSync("savedGender", gender)
                writeProfileForm(nextForm)
                showToast(ShowToastOptions(
                    title = "保存成功",
                    icon = "success"
                ))

                // Navigation is delayed 300 ms so the success toast can appear before the page
                // closes.
                setTimeout(fun(){
                    navigateBack(null)
                }, 300)

                // The sync starts after navigation is scheduled and is not awaited. A rejection
                // does not undo the local write or the selection.
                syncProfileForm(nextForm).then(fun(_: Any?){
                    console.log("性别已同步")
                }, fun(_: Any?){
                    console.log("性别已本地保存，后端同步稍后重试")
                })
            }

            // Restores the last saved choice; a null gender becomes "", so no row is marked.
            onLoad(fun(options: OnLoadOptions){
                val savedForm = readProfileForm()
                selectedGender.value = savedForm.gender ?: ""
            })

            return fun(): Any? {
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("view", _uM("class" to "group-card"), _uA(
                        _cE("view", _uM("class" to "option-row", "onClick" to fun(){
                            // Tapping anywhere on the row selects this option.
                            selectGender("男")
                        }), _uA(
                            _cE("text", _uM("class" to "option-title", "onClick" to withModifiers(fun(){
                                // The "stop" modifier keeps a tap on the title from also reaching
                                // the row handler, so selectGender runs once per tap.
                                selectGender("男")
                            }, _uA(
                                "stop"
                            ))), "男", 8, _uA(
                                "onClick"
                            )),
                            _cE("text", _uM("class" to "check-text"), _tD(if (unref(selectedGender) == "男") {
                                "已选"
                            } else {
                                ""
                            }), 1)
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "option-row", "onClick" to fun(){
                            selectGender("女")
                        }), _uA(
                            _cE("text", _uM("class" to "option-title", "onClick" to withModifiers(fun(){
                                selectGender("女")
                            }, _uA(
                                "stop"
                            ))), "女", 8, _uA(
                                "onClick"
                            )),
                            _cE("text", _uM("class" to "check-text"), _tD(if (unref(selectedGender) == "女") {
                                "已选"
                            } else {
                                ""
                            }), 1)
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "option-row no-border", "onClick" to fun(){
                            selectGender("保密")
                        }), _uA(
                            _cE("text", _uM("class" to "option-title", "onClick" to withModifiers(fun(){
                                selectGender("保密")
                            }, _uA(
                                "stop"
                            ))), "保密", 8, _uA(
                                "onClick"
                            )),
                            _cE("text", _uM("class" to "check-text"), _tD(if (unref(selectedGender) != "保密") {
                                ""
                            } else {
                                "已选"
                            }), 1)
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                ))
            }
        }
        /**
         * Built lazily from styles0 on first access, and then reused on every later access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a new style map on each read; here it is read only while styles is first built.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6", "paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "120rpx", "paddingLeft" to 0)), "group-card" to _pS(_uM("marginTop" to 0, "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "overflow" to "hidden")), "option-row" to _pS(_uM("height" to "104rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f4f4f4", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "no-border" to _pS(_uM("borderBottomWidth" to 0)), "option-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#222222", "fontSize" to "32rpx")), "check-text" to _pS(_uM("color" to "#f0b33a", "fontSize" to "28rpx")));
            }
        /**
         * Declares no props, emits, injections or child components, and keeps attribute
         * inheritance on.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
