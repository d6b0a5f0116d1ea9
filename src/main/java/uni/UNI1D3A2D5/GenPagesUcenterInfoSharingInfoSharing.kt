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

open class GenPagesUcenterInfoSharingInfoSharing : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    override fun `$render`(): Any {
        val _cache = this.`$`.renderCache
        return _cE("scroll-view", _uM("class" to "container", "scroll-y" to "true"), _uA(
            _cE("view", _uM("class" to "group-card"), _uA(
                _cE("view", _uM("class" to "info-item"), _uA(
                    _cE("text", _uM("class" to "item-title"), "支付宝支付"),
                    _cE("text", _uM("class" to "item-desc"), "订单号、支付金额，用于完成付款")
                )),
                _cE("view", _uM("class" to "info-item"), _uA(
                    _cE("text", _uM("class" to "item-title"), "微信支付"),
                    _cE("text", _uM("class" to "item-desc"), "订单号、支付金额，用于完成付款")
                )),
                _cE("view", _uM("class" to "info-item"), _uA(
                    _cE("text", _uM("class" to "item-title"), "阿里云实人认证"),
                    _cE("text", _uM("class" to "item-desc"), "姓名、身份证号、证件照片和人脸信息，用于实名认证")
                )),
                _cE("view", _uM("class" to "info-item"), _uA(
                    _cE("text", _uM("class" to "item-title"), "百度地图地点检索"),
                    _cE("text", _uM("class" to "item-desc"), "位置坐标和搜索关键词，用于查找附近地点")
                )),
                _cE("view", _uM("class" to "info-item no-border"), _uA(
                    _cE("text", _uM("class" to "item-title"), "Supabase"),
                    _cE("text", _uM("class" to "item-desc"), "用户ID、头像、昵称和收货地址，用于数据存储与读取")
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
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6", "paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "120rpx", "paddingLeft" to 0)), "group-card" to _pS(_uM("marginTop" to 0, "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "overflow" to "hidden")), "info-item" to _pS(_uM("minHeight" to "124rpx", "paddingTop" to "20rpx", "paddingRight" to "28rpx", "paddingBottom" to "20rpx", "paddingLeft" to "28rpx", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f4f4f4", "display" to "flex", "flexDirection" to "column", "justifyContent" to "center")), "no-border" to _pS(_uM("borderBottomWidth" to 0)), "item-title" to _pS(_uM("color" to "#222222", "fontSize" to "32rpx", "lineHeight" to "44rpx")), "item-desc" to _pS(_uM("color" to "#999999", "fontSize" to "26rpx", "lineHeight" to "38rpx", "marginTop" to "6rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
