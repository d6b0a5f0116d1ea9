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

open class GenPagesUcenterSecurityRecordsSecurityRecords : Page {
    constructor(__ins:  ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    override fun `$render`(): Any? {
        this.`$`.renderCache
        return _cE("scroll-view", _uM("class" to "container", "scroll-y" to "true"), _uA(
            _cE("view", _uM("class" to "record-card"), _uA(
                _cE("text", _uM("class" to "record-title"), "\u6960\u5c83\u7609\u942e\u4f7a\u6ae5\u8930?"),
                _cE("text", _uM("class" to "record-desc"), "最近一次账号登录记录"),
                _cE("text", _uM("class" to "record-time"), "\u6d60\u5a42\u3049")
            )),
            _cE("view", _uM("class" to "record-card"), _uA(
                _cE("text", _uM("class" to "record-title"), "\u74a7\u52ec\u67a1\u93cc\u30e7\u6e45"),
                _cE("text", _uM("class" to "record-desc"), "访问了账号与安全页面"),
                _cE("text", _uM("class" to "record-time"), "\u6d60\u5a42\u3049")
            ))
        ))
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6", "paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "120rpx", "paddingLeft" to 0)), "record-card" to _pS(_uM("marginTop" to 0, "marginRight" to "24rpx", "marginBottom" to "18rpx", "marginLeft" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "26rpx", "paddingRight" to "28rpx", "paddingBottom" to "26rpx", "paddingLeft" to "28rpx", "display" to "flex", "flexDirection" to "column")), "record-title" to _pS(_uM("color" to "#222222", "fontSize" to "32rpx", "lineHeight" to "44rpx")), "record-desc" to _pS(_uM("color" to "#777777", "fontSize" to "27rpx", "lineHeight" to "40rpx", "marginTop" to "6rpx")), "record-time" to _pS(_uM("color" to "#aaaaaa", "fontSize" to "24rpx", "lineHeight" to "34rpx", "marginTop" to "8rpx")))
            }
    }
}
