/*
 * A page that shows a single on/off setting and keeps it in local storage under the key
 * "minorModeEnabled". Setup creates a reactive flag. The onLoad hook reads the stored value into
 * that flag. The click handler flips the flag, writes "1" or "0" back to storage and shows a
 * toast. The render function reads the same flag, so the button label and status line always
 * follow it.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesUcenterMinorModeMinorMode : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance; toggle, the onLoad callback and the returned render
         * function all close over the same enabled ref.
         */
        var setup: (__props: GenPagesUcenterMinorModeMinorMode) -> Any? = fun(__props: GenPagesUcenterMinorModeMinorMode): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesUcenterMinorModeMinorMode;
            val _cache = __ins.renderCache;
            // Starts as false, so any render before onLoad runs shows the off state.
            val enabled = ref(false);
            fun toggle() {
                // The flag is flipped before storage and toast read it, so both see the new value:
                // false becomes true, "1" is stored and the "on" title is shown.
                enabled.value = !enabled.value;
                setStorageSync("minorModeEnabled", if (enabled.value) "1" else "0");
                uni_showToast(ShowToastOptions(title = if (enabled.value) "已开启" else "已关闭", icon = "none"));
            }
            onLoad(fun(_: OnLoadOptions) {
                val stored = getStorageSync("minorModeEnabled");
                // Only the exact string "1" turns the flag on, so a missing key, "0" or any other
                // stored value reads as off.
                enabled.value = stored == "1";
            }
            );
            // Called again when enabled changes; unref(enabled) picks the button label and the
            // status text, and the view's onClick is bound to toggle.
            return fun(): Any? {
                return _cE("view", _uM("class" to "container"), _uA(_cE("view", _uM("class" to "panel"), _uA(_cE("text", _uM("class" to "title"), "未成年人模式"), _cE("text", _uM("class" to "desc"), "开启后，将减少非必要互动入口，并加强交易提醒与内容展示保护。"), _cE("view", _uM("class" to "action-btn", "onClick" to ::toggle), _tD(if (unref(enabled)) "关闭未成年人模式" else "开启未成年人模式"), 1), _cE("text", _uM("class" to "state-text"), "当前状态：" + _tD(if (unref(enabled)) "已开启" else "未开启"), 1)))));
            };
        }
        ;
        /**
         * Computed once on first access by normalizing the single sheet from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0));
        }
        /**
         * Builds a new map on every read; its keys match the class names used by the render
         * function.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")), "panel" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "34rpx", "paddingRight" to "28rpx", "paddingBottom" to "34rpx", "paddingLeft" to "28rpx", "display" to "flex", "flexDirection" to "column")), "title" to _pS(_uM("color" to "#222222", "fontSize" to "36rpx", "lineHeight" to "50rpx")), "desc" to _pS(_uM("color" to "#777777", "fontSize" to "28rpx", "lineHeight" to "44rpx", "marginTop" to "18rpx")), "action-btn" to _pS(_uM("height" to "88rpx", "marginTop" to "38rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "backgroundImage" to "none", "backgroundColor" to "#f4c84b", "color" to "#222222", "fontSize" to "30rpx", "lineHeight" to "88rpx", "textAlign" to "center", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "state-text" to _pS(_uM("color" to "#999999", "fontSize" to "26rpx", "lineHeight" to "38rpx", "marginTop" to "18rpx", "textAlign" to "center")));
            }
        /**
         * This page declares no props, emits, injections or child components, so the maps below
         * stay empty.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any>> = _uM();
        var emits: Map<String, Any> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
