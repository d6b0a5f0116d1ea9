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

open class GenPagesUcenterInfoCollectionInfoCollection : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer)
    open override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache;
        return _cE("scroll-view", _uM("class" to "container", "scroll-y" to "true"), _uA(
            _cE("view", _uM("class" to "group-card"), _uA(
                _cE("view", _uM("class" to "info-item"), _uA(
                    _cE("text", _uM("class" to "item-title"), "账号信息"),
                    _cE("text", _uM("class" to "item-desc"), "手机号、用户名、头像")
                )),
                _cE("view", _uM("class" to "info-item"), _uA(
                    _cE("text", _uM("class" to "item-title"), "交易信息"),
                    _cE("text", _uM("class" to "item-desc"), "发布、收藏、订单和支付状态")
                )),
                _cE("view", _uM("class" to "info-item"), _uA(
                    _cE("text", _uM("class" to "item-title"), "设备信息"),
                    _cE("text", _uM("class" to "item-desc"), "用于登录安全和异常风险控制")
                )),
                _cE("view", _uM("class" to "info-item no-border"), _uA(
                    _cE("text", _uM("class" to "item-title"), "位置信息"),
                    _cE("text", _uM("class" to "item-desc"), "用于同城展示和收货地址服务")
                ))
            ))
        ))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>>by lazy { 
            _nCS(_uA(GenPagesUcenterInfoCollectionInfoCollection.styles0))
         }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6", "paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "120rpx", "paddingLeft" to 0)),
                    "group-card" to _pS(_uM("marginTop" to 0, "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "overflow" to "hidden")),
                    "info-item" to _pS(_uM("minHeight" to "124rpx", "paddingTop" to "20rpx", "paddingRight" to "28rpx", "paddingBottom" to "20rpx", "paddingLeft" to "28rpx", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f4f4f4", "display" to "flex", "flexDirection" to "column", "justifyContent" to "center")),
                    "no-border" to _pS(_uM("borderBottomWidth" to 0)),
                    "item-title" to _pS(_uM("color" to "#222222", "fontSize" to "32rpx", "lineHeight" to "44rpx")),
                    "item-desc" to _pS(_uM("color" to "#999999", "fontSize" to "26rpx", "lineHeight" to "38rpx", "marginTop" to "6rpx"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits = _uM<String, Any?>()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components = _uM<String, CreateVueComponent>()
    }
}
