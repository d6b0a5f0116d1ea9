/*
 * Renders a scrollable account-security page in which every status text, score and row value is a
 * literal string in the render function, so the view never changes with user data. The companion's
 * setup runs once per instance, builds a navigation helper and returns a render closure that
 * describes the tree each time it runs. Three rows call that helper with their own page path when
 * tapped. Styling comes from styles0, a map from class name to properties, which styles converts
 * on first access and then keeps.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.`_uA`
import io.dcloud.uts.`_uM`

/**
 * Page subclass with no fields of its own; its rendering and styling are all defined in the
 * companion object below.
 */
open class GenPagesUcenterSecurityCenterSecurityCenter : Page {
    /**
     * Passes the component instance and renderer name straight to Page; the empty body sets up
     * nothing else.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Built by lazy, so _nCS runs on the first read only and later reads return that same map;
         * styles0 is the only entry given to it, so any further style map must be added to this
         * list.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy{
            _nCS(_uA(
            styles0
        ))}
        var inheritAttrs = true
        /**
         * These stay empty because the page declares no injections, events or props, which also
         * leaves propsNeedCastKeys with no entries.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Returns a render function rather than a node tree; the navigation helper defined here is
         * captured by that function, so the click handlers of every render share one helper.
         */
        var setup: (__props: GenPagesUcenterSecurityCenterSecurityCenter) -> Any? = fun(__props: GenPagesUcenterSecurityCenterSecurityCenter): Any? {
            // The !! throws if setup runs while no component instance is current, so it must only
            // be called while this page is being set up.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUcenterSecurityCenterSecurityCenter
            val _cache = __ins.renderCache
            // Sets only url on the options, so no success or failure callback is attached and a
            // wrong path reports nothing here; path must be a page route such as
            // "/pages/ucenter/loginAlerts/loginAlerts".
            val navigateToPage = fun(path: String){
                navigateTo(NavigateToOptions(
                    url = path
                ))
            }
            // Runs again on each re-render, and because every value below is a literal, each call
            // yields the same tree: the score always reads "96" and the device row always "1 台设备".
            // Showing live values needs state read inside this closure.
            return fun(): Any {
                // Root scroll-view with scroll-y on, so the cards scroll vertically within the
                // 100% height set by the "container" style.
                return _cE("scroll-view", _uM("class" to "container", "scroll-y" to "true"), _uA(
                    _cE("view", _uM("class" to "score-card"), _uA(
                        _cE("text", _uM("class" to "score-title"), "账号安全状态"),
                        _cE("text", _uM("class" to "score-value"), "良好"),
                        _cE("text", _uM("class" to "score-desc"), "建议定期检查登录设备、绑定手机和密码状态。")
                    )),
                    _cE("view", _uM("class" to "guarantee-card"), _uA(
                        _cE("view", _uM("class" to "cash-box"), _uA(
                            _cE("text", _uM("class" to "cash-title"), "安全评分"),
                            _cE("text", _uM("class" to "cash-amount"), "96"),
                            _cE("text", _uM("class" to "cash-sub"), "持续守护")
                        )),
                        _cE("view", _uM("class" to "guarantee-main"), _uA(
                            _cE("text", _uM("class" to "guarantee-title"), "交易风险护航中"),
                            _cE("text", _uM("class" to "guarantee-desc"), "登录、支付和沟通风险将自动提醒")
                        ))
                    )),
                    _cE("view", _uM("class" to "group-card"), _uA(
                        _cE("view", _uM("class" to "group-item", "onClick" to fun(){
                            // Opens the login-device page; each row creates a new handler function
                            // per render and also names "onClick" in the trailing list after its
                            // children.
                            navigateToPage("/pages/ucenter/loginDevices/loginDevices")
                        }), _uA(
                            _cE("text", _uM("class" to "item-title"), "登录设备管理"),
                            _cE("text", _uM("class" to "item-value"), "1 台设备"),
                            _cE("text", _uM("class" to "item-arrow"), ">")
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "group-item", "onClick" to fun(){
                            // Opens the login-alert page; the "已开启" value beside it is fixed text
                            // and does not reflect any stored setting.
                            navigateToPage("/pages/ucenter/loginAlerts/loginAlerts")
                        }), _uA(
                            _cE("text", _uM("class" to "item-title"), "异常登录提醒"),
                            _cE("text", _uM("class" to "item-value"), "已开启"),
                            _cE("text", _uM("class" to "item-arrow"), ">")
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "group-item no-border", "onClick" to fun(){
                            // This row also carries "no-border", whose style sets the bottom
                            // border width to 0, so the last item has no divider while the rows
                            // above keep the one from group-item.
                            navigateToPage("/pages/ucenter/securityRecords/securityRecords")
                        }), _uA(
                            _cE("text", _uM("class" to "item-title"), "安全操作记录"),
                            _cE("text", _uM("class" to "item-value"), "查看"),
                            _cE("text", _uM("class" to "item-arrow"), ">")
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                ))
            }
        }
        /**
         * A getter with no backing field, so every read builds a fresh map; styles reads it once
         * inside its lazy block.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are the class names used in the render tree. Lengths are rpx strings, while
                // zeros, the border width, font weights and flex grow values are plain numbers.
                // Worked example: guarantee-card is 168rpx high and cash-box is 120rpx, so
                // alignItems center leaves 24rpx above and below the box.
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6", "paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "120rpx", "paddingLeft" to 0)), "score-card" to _pS(_uM("marginTop" to 0, "marginRight" to "24rpx", "marginBottom" to "20rpx", "marginLeft" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "overflow" to "hidden", "paddingTop" to "34rpx", "paddingRight" to "28rpx", "paddingBottom" to "34rpx", "paddingLeft" to "28rpx", "display" to "flex", "flexDirection" to "column")), "group-card" to _pS(_uM("marginTop" to 0, "marginRight" to "24rpx", "marginBottom" to "20rpx", "marginLeft" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "overflow" to "hidden")), "guarantee-card" to _pS(_uM("marginTop" to 0, "marginRight" to "24rpx", "marginBottom" to "20rpx", "marginLeft" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#eef8f2", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "overflow" to "hidden", "height" to "168rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "score-title" to _pS(_uM("color" to "#222222", "fontSize" to "32rpx")), "score-value" to _pS(_uM("color" to "#1f8f4d", "fontSize" to "48rpx", "lineHeight" to "66rpx", "marginTop" to "12rpx")), "score-desc" to _pS(_uM("color" to "#888888", "fontSize" to "26rpx", "lineHeight" to "40rpx", "marginTop" to "8rpx")), "cash-box" to _pS(_uM("width" to "152rpx", "height" to "120rpx", "marginLeft" to "24rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "12rpx", "backgroundImage" to "none", "backgroundColor" to "#1fb46a", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "cash-title" to _pS(_uM("color" to "#dcffe9", "fontSize" to "22rpx", "lineHeight" to "30rpx")), "cash-amount" to _pS(_uM("color" to "#ffffff", "fontSize" to "54rpx", "lineHeight" to "62rpx", "fontWeight" to 700, "marginTop" to "2rpx")), "cash-sub" to _pS(_uM("color" to "#d6ffe4", "fontSize" to "22rpx", "lineHeight" to "30rpx")), "guarantee-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingLeft" to "28rpx", "display" to "flex", "flexDirection" to "column", "justifyContent" to "center")), "guarantee-title" to _pS(_uM("color" to "#1f1f1f", "fontSize" to "34rpx", "lineHeight" to "48rpx", "fontWeight" to 700)), "guarantee-desc" to _pS(_uM("alignSelf" to "flex-start", "color" to "#3d7558", "fontSize" to "25rpx", "lineHeight" to "38rpx", "marginTop" to "8rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "paddingTop" to "4rpx", "paddingRight" to "18rpx", "paddingBottom" to "4rpx", "paddingLeft" to "18rpx")), "group-item" to _pS(_uM("minHeight" to "104rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f4f4f4", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "no-border" to _pS(_uM("borderBottomWidth" to 0)), "item-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#222222", "fontSize" to "32rpx")), "item-value" to _pS(_uM("color" to "#8f8f8f", "fontSize" to "28rpx", "marginRight" to "12rpx")), "item-arrow" to _pS(_uM("color" to "#d2d2d2", "fontSize" to "34rpx")))
            }
    }
}
