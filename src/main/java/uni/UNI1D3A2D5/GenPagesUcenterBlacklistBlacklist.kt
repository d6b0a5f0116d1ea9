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

open class GenPagesUcenterBlacklistBlacklist : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    override fun `$render`(): Any {
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "container"), _uA(
            _cE("view", _uM("class" to "empty-wrap"), _uA(
                _cE("text", _uM("class" to "empty-title"), "暂无黑名单用户"),
                _cE("text", _uM("class" to "empty-sub"), "被拉黑的用户将无法与你聊天或购买你的商品")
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
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6")), "empty-wrap" to _pS(_uM("paddingTop" to "220rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "empty-title" to _pS(_uM("color" to "#333333", "fontSize" to "32rpx", "lineHeight" to "46rpx", "fontWeight" to 700)), "empty-sub" to _pS(_uM("color" to "#999999", "fontSize" to "26rpx", "lineHeight" to "38rpx", "marginTop" to "10rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
