/*
 * Shows one switch that turns login alerts on or off and keeps its state across visits. `setup`
 * creates a reactive `enabled` flag that starts on, and registers an `onLoad` hook that reads the
 * saved value back from local storage under "loginAlertsEnabled". The returned render function
 * draws the switch with the extra "on" class while enabled and calls `toggle` on tap. `toggle`
 * flips the flag, writes "1" or "0" and shows a toast, so the screen and storage stay in step. The
 * companion's style map makes the track turn yellow and moves the knob right when "on" is present.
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
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesUcenterLoginAlertsLoginAlerts : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. The `enabled` ref and the `toggle` closure it creates are
         * shared by the `onLoad` hook and by the render function it returns.
         */
        var setup: (__props: GenPagesUcenterLoginAlertsLoginAlerts) -> Any? = fun(__props: GenPagesUcenterLoginAlertsLoginAlerts): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesUcenterLoginAlertsLoginAlerts;
            val _cache = __ins.renderCache;
            val enabled = ref(true);
            fun toggle() {
                enabled.value = !enabled.value;
                // Written after the flip, so storage holds the state just shown. "0" is the only
                // value that `onLoad` reads as off.
                setStorageSync("loginAlertsEnabled", if (enabled.value) "1" else "0");
                uni_showToast(ShowToastOptions(title = if (enabled.value) "已开启" else "已关闭", icon = "none"));
            }
            onLoad(fun(_: OnLoadOptions) {
                val stored = getStorageSync("loginAlertsEnabled");
                // Any stored value other than the string "0" leaves the switch on, so a device
                // that never toggled shows it enabled.
                enabled.value = stored != "0";
            }
            );
            return fun(): Any? {
                // Reading `enabled` here makes each toggle re-render the class list, giving
                // "switch-box on" when enabled and "switch-box" when not.
                return _cE("view", _uM("class" to "container"), _uA(_cE("view", _uM("class" to "group-card"), _uA(_cE("view", _uM("class" to "group-item no-border"), _uA(_cE("text", _uM("class" to "item-title"), "异常登录提醒"), _cE("view", _uM("class" to _nC(_uA("switch-box", if (unref(enabled)) "on" else "")), "onClick" to ::toggle), _uA(_cE("view", _uM("class" to "switch-knob"))), 2)))))));
            };
        }
        ;
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            // Built on first use from `styles0` and kept afterwards.
            _nCS(_uA(styles0));
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The ".on" entry turns the track yellow, and the ".switch-box.on " entry moves
                // the knob's left edge from 8rpx to 62rpx. 62rpx is the track width of 114rpx,
                // minus the knob width of 44rpx, minus the same 8rpx margin.
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6", "paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "120rpx", "paddingLeft" to 0)), "group-card" to _pS(_uM("marginTop" to 0, "marginRight" to "24rpx", "marginBottom" to "20rpx", "marginLeft" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "overflow" to "hidden")), "group-item" to _pS(_uM("minHeight" to "104rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f4f4f4", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "no-border" to _pS(_uM("borderBottomWidth" to 0)), "item-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#222222", "fontSize" to "32rpx")), "switch-box" to _uM("" to _uM("width" to "114rpx", "height" to "58rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundImage" to "none", "backgroundColor" to "#ececec", "position" to "relative"), ".on" to _uM("backgroundImage" to "none", "backgroundColor" to "#ffe01a")), "switch-knob" to _uM("" to _uM("width" to "44rpx", "height" to "44rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "position" to "absolute", "left" to "8rpx", "top" to "7rpx"), ".switch-box.on " to _uM("left" to "62rpx")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
