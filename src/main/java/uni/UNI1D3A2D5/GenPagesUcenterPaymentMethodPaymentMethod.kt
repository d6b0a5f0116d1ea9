package uni.UNI1D3A2D5

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesUcenterPaymentMethodPaymentMethod : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    override fun `$render`(): Any {
        val _cache = this.`$`.renderCache
        return _cE("scroll-view", _uM("class" to "container", "scroll-y" to "true"), _uA(
            _cE("view", _uM("class" to "group-card"), _uA(
                _cE("view", _uM("class" to "group-item"), _uA(
                    _cE("text", _uM("class" to "item-title"), "支付宝"),
                    _cE("text", _uM("class" to "item-value"), "可用")
                )),
                _cE("view", _uM("class" to "group-item no-border"), _uA(
                    _cE("text", _uM("class" to "item-title"), "微信支付"),
                    _cE("text", _uM("class" to "item-value"), "可用")
                ))
            )),
            _cE("view", _uM("class" to "group-card"), _uA(
                _cE("view", _uM("class" to "group-item no-border"), _uA(
                    _cE("text", _uM("class" to "item-title"), "免密支付"),
                    _cE("text", _uM("class" to "item-value"), "未开通")
                ))
            ))
        ))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6", "paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "120rpx", "paddingLeft" to 0)), "group-card" to _pS(_uM("marginTop" to 0, "marginRight" to "24rpx", "marginBottom" to "20rpx", "marginLeft" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "overflow" to "hidden")), "group-item" to _pS(_uM("minHeight" to "104rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f4f4f4", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "no-border" to _pS(_uM("borderBottomWidth" to 0)), "item-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#222222", "fontSize" to "32rpx")), "item-value" to _pS(_uM("color" to "#8f8f8f", "fontSize" to "28rpx", "marginRight" to "12rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
