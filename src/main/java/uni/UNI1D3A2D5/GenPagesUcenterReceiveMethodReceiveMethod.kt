/*
 * Shows a grey scroll view holding one white card with two tappable rows, each with a title and an
 * arrow. Tapping a row opens that row's receiving-method page through uni-app navigateTo. The page
 * keeps no state: setup builds the navigate helper once and returns the render function, which
 * rebuilds the same fixed tree on every render.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesUcenterReceiveMethodReceiveMethod : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Must run during component setup, because getCurrentInstance returns an instance only
         * then; the !! throws if it is called anywhere else.
         */
        var setup: (__props: GenPagesUcenterReceiveMethodReceiveMethod) -> Any? = fun(__props: GenPagesUcenterReceiveMethodReceiveMethod): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUcenterReceiveMethodReceiveMethod
            val _cache = __ins.renderCache
            // Both rows go through this wrapper, which passes only the target url to navigateTo.
            val navigate = fun(url: String){
                uni_navigateTo(NavigateToOptions(
                    url = url
                ))
            }
            return fun(): Any? {
                return _cE("scroll-view", _uM("class" to "container", "scroll-y" to "true"), _uA(
                    _cE("view", _uM("class" to "group-card"), _uA(
                        _cE("view", _uM("class" to "group-item", "onClick" to fun(){
                            navigate("/pages/ucenter/alipayBinding/alipayBinding")
                        }), _uA(
                            _cE("text", _uM("class" to "item-title"), "支付宝账号"),
                            _cE("text", _uM("class" to "item-arrow"), ">")
                        ), 8, _uA("onClick")),
                        _cE("view", _uM("class" to "group-item no-border", "onClick" to fun(){
                            navigate("/pages/ucenter/wxReceive/wxReceive")
                        }), _uA(
                            _cE("text", _uM("class" to "item-title"), "微信收款"),
                            _cE("text", _uM("class" to "item-arrow"), ">")
                        ), 8, _uA("onClick"))
                    ))
                ))
            }
        }
        /**
         * Built once, on first access, from styles0 through _nCS; later reads return the cached
         * map.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map; the lazy styles above reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // group-item lays out its title and arrow in a row: the title's flexGrow 1 with
                // basis 0% takes all free width, which pushes the 24rpx right-aligned arrow to the
                // edge.
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6", "paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "120rpx", "paddingLeft" to 0)), "group-card" to _pS(_uM("marginTop" to 0, "marginRight" to "24rpx", "marginBottom" to "20rpx", "marginLeft" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "overflow" to "hidden")), "group-item" to _pS(_uM("minHeight" to "104rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f4f4f4", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "no-border" to _pS(_uM("borderBottomWidth" to 0)), "item-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#222222", "fontSize" to "32rpx")), "item-arrow" to _pS(_uM("color" to "#d2d2d2", "fontSize" to "34rpx", "width" to "24rpx", "textAlign" to "right")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
