package uts.sdk.modules.DCloudUniLoading

import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniNativeViewInitEvent
import io.dcloud.uniapp.ui.component.ViewComponent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.UseComputedStyleOptions
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.useComputedStyle
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Vue-style component whose three Boolean props are read through the $props delegate; the
 * companion holds the setup function, the component registration and the static style tables.
 */
@Suppress("invisible_member", "UNCHECKED_CAST")
open class UniLoadingComponent: VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins) {}
    open var paused: Boolean by `$props`
    open var bold: Boolean by `$props`
    open var iosSpinner: Boolean by `$props`
    companion object {
        /**
         * Setup ties computed style and props to a native loading object that exists only after
         * the native view initializes. Two watchers push border styling and pause state to it, the
         * init handler creates it, unmount destroys it, and the returned function builds the
         * element tree.
         */
        var setup: (__props: UniLoadingComponent) -> Any? = fun(__props: UniLoadingComponent): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as UniLoadingComponent;
            val _cache = __ins.renderCache;
            val trigger = __props;
            // Subscribes to the four border color properties; the computed values below read from
            // this map.
            val computedStyle = useComputedStyle(UseComputedStyleOptions(_uA("border-top-color", "border-left-color", "border-right-color", "border-bottom-color"), true));
            val borderColor = computed<String?>(fun(): String? {
                // Falls back to the top border color when no "border-color" entry is present, so
                // setting only border-top-color to red yields red.
                return computedStyle.get("border-color")?.toString() ?: computedStyle.get("border-top-color")?.toString();
            }
            );
            val color = computed<String?>(fun(): String? {
                return computedStyle.get("color")?.toString();
            }
            );
            val timingFunction = computed<String?>(fun(): String? {
                return computedStyle.get("animation-timing-function")?.toString();
            }
            );
            // The native object is held in reactive state so the watchers rerun when the init
            // event assigns it. It starts null, so the safe calls below do nothing until then.
            val loadingState = reactive(LoadingState(null));
            watchEffect(fun(){
                val borderColorValue = borderColor.value;
                // bold true maps to "thick" and false to "medium".
                val borderWidth = if (trigger.bold) {
                    "thick";
                } else {
                    "medium";
                }
                ;
                // Reruns whenever the border color, the bold prop or nativeLoading changes, since
                // each is read in this effect.
                loadingState.nativeLoading?.updateStyle(borderColorValue, borderWidth);
            }
            );
            watchEffect(fun(){
                // read before the null check so the prop is always tracked
                val paused = trigger.paused;
                // Once nativeLoading is assigned, this effect reruns and applies the current
                // paused value, so a pause set before init is not lost.
                loadingState.nativeLoading?.updatePaused(paused);
            }
            );
            val initEventHandler = fun(evt: UniNativeViewInitEvent){
                // Wraps the element delivered by the native-view init event; assigning it makes
                // both watchers push the current style and pause state.
                loadingState.nativeLoading = NativeLoading(evt.detail.element);
            }
            ;
            onUnmounted(fun(){
                // The safe call skips cleanup when the native view never initialized.
                loadingState.nativeLoading?.destroy();
                ;
            }
            );
            return fun(): Any? {
                // Renders the registered uni-loading-element wrapper with a single native-view
                // child, whose init event supplies the element.
                return _cE("uni-loading-element", _uM("class" to "default"), _uA(
                    _cE("native-view", _uM("class" to "defaultNativeView", "onInit" to initEventHandler), null, 32)
                ));
            }
            ;
        }
        ;
        init {
            // Runs on first use of the companion, so the tag is registered before any render
            // creates it.
            registerComponent();
        }
        var name = "loading";
        /**
         * Built lazily from styles0 on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM(
            "paused" to _uM("type" to "Boolean", "required" to false, "default" to false),
            "bold" to _uM("type" to "Boolean", "required" to false, "default" to false),
            "iosSpinner" to _uM("type" to "Boolean", "required" to false, "default" to false)
        ));
        var propsNeedCastKeys = _uA(
            "paused",
            "bold",
            "iosSpinner"
        );
        var components: Map<String, CreateVueComponent> = _uM();
        fun registerComponent() {
            // Binds the "uni-loading-element" tag used in render to ViewComponent, with
            // UniLoadingElement as its element class.
            UniSDKEngine.registerUniComponent("uni-loading-element", ViewComponent::class.java as Class<ViewComponent<*>>, UniLoadingElement::class.java as Class<UniElement<*>>);
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // "default" sizes the wrapper at 16 by 16, and "defaultNativeView" makes the
                // native view fill it at 100% in both directions.
                return _uM("default" to _pS(_uM("width" to 16, "height" to 16)), "defaultNativeView" to _pS(_uM("width" to "100%", "height" to "100%")));
            }
    }
}
