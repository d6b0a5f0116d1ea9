/*
 * Renders a static account-cancellation page whose button opens a confirmation modal and, only on
 * confirmation, shows a toast. The companion object holds the page's style sheet and component
 * options, and its setup function returns the render function that builds the view tree. The only
 * state the setup closure and render function share is the click handler, created once per setup
 * call. Nothing is loaded or sent; the modal result only decides whether the toast appears.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose behaviour lives entirely in the companion's setup and styles; the
 * constructor just forwards the internal instance and renderer to Page.
 */
open class GenPagesUcenterCancelAccountCancelAccount : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){}
    companion object {
        /**
         * Lazy, so the style map is built from styles0 and converted on first access only, then
         * reused for every later read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a fresh map; only the lazy styles above reads it.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys match the class names used in the render tree; "no-border" is combined with
                // "check-item" on the last row so that row drops the bottom divider.
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6", "paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "120rpx", "paddingLeft" to 0)), "warn-card" to _pS(_uM("marginTop" to 0, "marginRight" to "24rpx", "marginBottom" to "20rpx", "marginLeft" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "overflow" to "hidden", "paddingTop" to "34rpx", "paddingRight" to "28rpx", "paddingBottom" to "34rpx", "paddingLeft" to "28rpx", "display" to "flex", "flexDirection" to "column")), "group-card" to _pS(_uM("marginTop" to 0, "marginRight" to "24rpx", "marginBottom" to "20rpx", "marginLeft" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "overflow" to "hidden")), "title" to _pS(_uM("color" to "#222222", "fontSize" to "36rpx", "lineHeight" to "50rpx")), "desc" to _pS(_uM("color" to "#777777", "fontSize" to "27rpx", "lineHeight" to "42rpx", "marginTop" to "14rpx")), "check-item" to _pS(_uM("minHeight" to "92rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f4f4f4", "display" to "flex", "alignItems" to "center")), "no-border" to _pS(_uM("borderBottomWidth" to 0)), "dot" to _pS(_uM("width" to "12rpx", "height" to "12rpx", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "backgroundImage" to "none", "backgroundColor" to "#f0b33a", "marginRight" to "18rpx")), "check-text" to _pS(_uM("color" to "#333333", "fontSize" to "29rpx")), "danger-btn" to _pS(_uM("height" to "88rpx", "marginTop" to "34rpx", "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "backgroundImage" to "none", "backgroundColor" to "#f05b4f", "color" to "#ffffff", "fontSize" to "30rpx", "lineHeight" to "88rpx", "textAlign" to "center")))
            }
        /**
         * No props, emits, injections or child components are declared, so the page takes no input
         * from a parent.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        var setup = fun(__props: GenPagesUcenterCancelAccountCancelAccount): Any? {
            // The non-null assertion assumes setup runs while a component instance is current;
            // outside that it throws.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesUcenterCancelAccountCancelAccount;
            val _cache = __ins.renderCache;
            // Built once per setup and handed to the button's onClick, so every tap opens a new
            // modal.
            val _submitRequest = fun(){
                showModal(ShowModalOptions(title = "提示", content = "注销账号需要客服审核，请确认后继续。", success = fun(res){
                    // The result is inspected as its JSON text rather than through a field.
                    val resText = JSON.stringify(res);
                    // Both spellings are tested so either serializer spacing matches; for example,
                    // text containing "confirm":true passes, while a cancelled modal yields
                    // "confirm":false, matches neither, and the callback ends with no toast.
                    if (resText.indexOf("\"confirm\":true") >= 0 || resText.indexOf("\"confirm\": true") >= 0) {
                        uni_showToast(ShowToastOptions(title = "申请已提交", icon = "none"));
                        return;
                    }
                }))
            };
            // The returned closure rebuilds the whole tree on each render; the texts and the three
            // checklist rows are fixed, so only the bound handler links it to setup.
            return fun(): Any? {
                return _cE("scroll-view", _uM("class" to "container", "scroll-y" to "true"), _uA(
                    _cE("view", _uM("class" to "warn-card"), _uA(
                        _cE("text", _uM("class" to "title"), "注销处理拉账号"),
                        _cE("text", _uM("class" to "desc"), "注销后账号资料、发布记录、交易记录等可能无法恢复。请先确认没有进行中的订单、售后、提现或争议。")
                    )),
                    _cE("view", _uM("class" to "group-card"), _uA(
                        _cE("view", _uM("class" to "check-item"), _uA(
                            _cE("text", _uM("class" to "dot")),
                            _cE("text", _uM("class" to "check-text"), "确认已处理全部交易和纠纷")
                        )),
                        _cE("view", _uM("class" to "check-item"), _uA(
                            _cE("text", _uM("class" to "dot")),
                            _cE("text", _uM("class" to "check-text"), "确认已备份需要保留的信息")
                        )),
                        _cE("view", _uM("class" to "check-item no-border"), _uA(
                            _cE("text", _uM("class" to "dot")),
                            _cE("text", _uM("class" to "check-text"), "确认了解注销后的影响")
                        ))
                    )),
                    _cE("view", _uM("class" to "danger-btn", "onClick" to _submitRequest), "申请注销")
                ))
            }
        };
    }
}
