/*
 * Builds a page where the user picks an identity verification method, grouped into personal and
 * enterprise options. The companion's setup function defines two fixed option lists, a back
 * handler and a selection handler, then returns the render function. That render function draws a
 * navigation bar and a vertically scrollable body with one card per option. Tapping a card passes
 * its MethodOption to chooseMethod, which opens the option's target route or shows a toast when
 * the target is empty. The styles map supplies the class rules that the render tree refers to by
 * name.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass for the verification method chooser; the constructor only forwards the component
 * instance and renderer to Page.
 */
open class GenPagesUcenterRealNameMethod : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance and returns the render closure, so the option lists and
         * handlers built here are created once and shared by every re-render; __props is not read.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesUcenterRealNameMethod) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup is called outside an active component setup,
            // where no current instance exists.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUcenterRealNameMethod
            val _cache = __ins.renderCache
            // Four personal options that all route to the same apply page, told apart by the type
            // query parameter; the mainland entry carries no query, so the apply page receives no
            // type for it.
            val realNameOptions = _uA(
                MethodOption(key = "mainland", title = "大陆用户实名认证", desc = "支持大陆用户使用身份证进行实名核验", target = "/pages/ucenter/realName/apply"),
                MethodOption(key = "hk", title = "港澳用户认证", desc = "支持港澳居民使用通行证完成认证", target = "/pages/ucenter/realName/apply?type=hk"),
                MethodOption(key = "tw", title = "台湾用户认证", desc = "支持台湾居民使用相关通行证完成认证", target = "/pages/ucenter/realName/apply?type=tw"),
                MethodOption(key = "passport", title = "护照认证", desc = "支持外籍人士使用护照完成身份认证", target = "/pages/ucenter/realName/apply?type=passport")
            ) as UTSArray<MethodOption>
            // A single enterprise entry that routes to the same apply page with type=business;
            // keys must stay unique within each list because they become the card keys.
            val enterpriseOptions = _uA(
                MethodOption(key = "business", title = "企业基础线下认证", desc = "支持企业、个体工商户等资料进行基础信息核验", target = "/pages/ucenter/realName/apply?type=business")
            ) as UTSArray<MethodOption>
            // Passing null options pops the current page and returns to whichever page opened this
            // one.
            val goBack = fun() {
                uni_navigateBack(null)
            }
            // Example: tapping the passport card calls navigateTo with
            // "/pages/ucenter/realName/apply?type=passport". An option whose target is an empty
            // string instead shows a toast and the page stays where it is.
            val chooseMethod = fun(option: MethodOption) {
                if (option.target != "") {
                    uni_navigateTo(NavigateToOptions(url = option.target))
                    // Returning here stops a successful navigation from also showing the toast
                    // below.
                    return
                }
                // Options without a target page are not available yet
                uni_showToast(ShowToastOptions(
                    title = "该认证方式正在完善中",
                    icon = "none"
                ))
            }
            // Rebuilds the whole tree on each render. The nav bar puts the back hit area and an
            // empty nav-gap of the same 92rpx width on either side of the flex-growing title, so
            // the title stays centred on screen.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("view", _uM("class" to "nav-bar"), _uA(
                        _cE("view", _uM("class" to "back-hit", "onClick" to goBack), _uA(
                            _cE("text", _uM("class" to "back-icon"), "<")
                        )),
                        _cE("text", _uM("class" to "nav-title"), "认证方式"),
                        _cE("view", _uM("class" to "nav-gap"))
                    )),
                    _cE("scroll-view", _uM("class" to "body", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "group-head"), _uA(
                            _cE("view", _uM("class" to "group-mark")),
                            _cE("text", _uM("class" to "group-title"), "个人认证")
                        )),
                        _cE(Fragment, null, RenderHelpers.renderList(realNameOptions, fun(option, __key, __index, _cached): Any {
                            // Each personal card is keyed by option.key, and its click closure
                            // captures that option, so chooseMethod receives the entry that was
                            // tapped.
                            return _cE("view", _uM("class" to "option-card", "key" to option.key, "onClick" to fun() {
                                chooseMethod(option)
                            }), _uA(
                                _cE("text", _uM("class" to "option-title"), _tD(option.title), 1),
                                _cE("text", _uM("class" to "option-desc"), _tD(option.desc), 1)
                            ), 8, _uA("onClick"))
                        }), 64),
                        _cE("view", _uM("class" to "group-head enterprise-head"), _uA(
                            _cE("view", _uM("class" to "group-mark")),
                            _cE("text", _uM("class" to "group-title"), "企业认证")
                        )),
                        _cE(Fragment, null, RenderHelpers.renderList(enterpriseOptions, fun(option, __key, __index, _cached): Any {
                            // Enterprise cards repeat the personal card markup exactly, so any
                            // change to the card layout has to be made in both lists.
                            return _cE("view", _uM("class" to "option-card", "key" to option.key, "onClick" to fun() {
                                chooseMethod(option)
                            }), _uA(
                                _cE("text", _uM("class" to "option-title"), _tD(option.title), 1),
                                _cE("text", _uM("class" to "option-desc"), _tD(option.desc), 1)
                            ), 8, _uA("onClick"))
                        }), 64)
                    ))
                ))
            }
        }
        /**
         * Lazy, so the class rules are normalised once on first access and then reused for every
         * instance of this page.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on each access; it is read through the lazy styles above.
         * The enterprise header carries both group-head and enterprise-head, and the extra class
         * sets a 28rpx top margin where group-head alone sets 8rpx.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "nav-bar" to _pS(_uM("height" to "176rpx", "paddingTop" to "58rpx", "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "display" to "flex", "alignItems" to "center")), "back-hit" to _pS(_uM("width" to "92rpx", "height" to "92rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "nav-gap" to _pS(_uM("width" to "92rpx", "height" to "92rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "back-icon" to _pS(_uM("color" to "#1c1c1c", "fontSize" to "82rpx", "lineHeight" to "92rpx")), "nav-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center", "fontSize" to "38rpx", "lineHeight" to "92rpx", "color" to "#222222", "fontWeight" to 500)), "body" to _pS(_uM("height" to "auto", "paddingTop" to 0, "paddingRight" to "40rpx", "paddingBottom" to "34rpx", "paddingLeft" to "40rpx")), "group-head" to _pS(_uM("display" to "flex", "alignItems" to "center", "marginBottom" to "22rpx", "marginTop" to "8rpx")), "enterprise-head" to _pS(_uM("marginTop" to "28rpx")), "group-mark" to _pS(_uM("width" to "22rpx", "height" to "22rpx", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "backgroundImage" to "none", "backgroundColor" to "#ffe01e", "marginRight" to "14rpx")), "group-title" to _pS(_uM("color" to "#111111", "fontSize" to "38rpx", "lineHeight" to "52rpx", "fontWeight" to 700)), "option-card" to _pS(_uM("minHeight" to "170rpx", "backgroundImage" to "none", "backgroundColor" to "#fffdf1", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#fff0b5", "borderRightColor" to "#fff0b5", "borderBottomColor" to "#fff0b5", "borderLeftColor" to "#fff0b5", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "34rpx", "paddingRight" to "30rpx", "paddingBottom" to "34rpx", "paddingLeft" to "30rpx", "marginBottom" to "24rpx", "display" to "flex", "flexDirection" to "column", "justifyContent" to "center")), "option-title" to _pS(_uM("color" to "#111111", "fontSize" to "34rpx", "lineHeight" to "48rpx", "fontWeight" to 700)), "option-desc" to _pS(_uM("color" to "#9c9c9c", "fontSize" to "26rpx", "lineHeight" to "38rpx", "marginTop" to "12rpx")))
            }
        /**
         * The page declares no props, injections, emitted events or child components; inheritAttrs
         * stays true.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
