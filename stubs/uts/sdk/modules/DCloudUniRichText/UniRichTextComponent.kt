// Stand-in for DCloud's DCloudUniRichText module: the <rich-text> component around its 5 closures (html into a web-view element), and its register class.
package uts.sdk.modules.DCloudUniRichText

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.UseComputedStyleOptions
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.useComputedStyle
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniWebView.UniWebViewElement

@Suppress("UNCHECKED_CAST")
open class UniRichTextComponent(__ins: ComponentInternalInstance) : VueComponent(__ins), RichTextProps1 {
    override var nodes: Any by `$props`
    override var mode: String by `$props`
    override var selectable: Boolean by `$props`
    override var selectionBackgroundColor: String by `$props`
    override var selectionHandleColor: String by `$props`

    companion object {
        var name = "rich-text"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * This stub declares no events. The uni-app x rich-text component emits itemclick when one
         * of its nodes is tapped.
         */
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM(
            "nodes" to _uM("type" to _uA("Array", "String"), "default" to ""),
            "mode" to _uM("type" to "String", "default" to "web"),
            "selectable" to _uM("type" to "Boolean", "default" to false),
            "selectionBackgroundColor" to _uM("type" to "String", "default" to ""),
            "selectionHandleColor" to _uM("type" to "String", "default" to "")
        ))
        var propsNeedCastKeys = _uA("nodes", "mode", "selectable", "selectionBackgroundColor", "selectionHandleColor")
        var components: Map<String, CreateVueComponent> = _uM()

        var setup: (__props: UniRichTextComponent) -> Any? = fun(__props: UniRichTextComponent): Any? {
            val computedStyle = useComputedStyle(UseComputedStyleOptions(_uA("color", "font-family", "line-height", "font-size"), true))
            val color = computed<String> { computedStyle.get("color")?.toString() ?: "#000000" }
            val fontFamily = computed<String> { computedStyle.get("font-family")?.toString() ?: "sans-serif" }
            val lineHeight = computed<String> { computedStyle.get("line-height")?.toString() ?: "1.2" }
            val fontSize = computed<String> { computedStyle.get("font-size")?.toString() ?: "16px" }
            val htmlContent = ref("")
            val webviewRef = ref<UniWebViewElement?>(null)
            // In this stub isNative is passed to two closures, but neither reads it, so mode
            // "native" still renders through the web-view. In uni-app x, native mode draws the
            // content with native views instead of a web page.
            val isNative = AtomicReference<Boolean?>(__props.mode == "native")
            val isWebviewLoaded = AtomicReference<Boolean?>(false)
            val webviewHeight = AtomicReference<Number?>(0)
            val voidElements = _uA("area", "base", "br", "col", "embed", "hr", "img", "input", "link", "meta", "source", "track", "wbr")
            val generateHTML = UniRichTextComponentCompanionSetupGenerateHTMLClosure1x1(voidElements)
            val createHTMLString = UniRichTextComponentCompanionSetupCreateHTMLStringClosure1x1(color, fontFamily, lineHeight, fontSize, __props, htmlContent)
            val loadHtmlContent = UniRichTextComponentCompanionSetupLoadHtmlContentClosure1x1(isNative, isWebviewLoaded, webviewRef, createHTMLString::invoke)
            val resetWebview = UniRichTextComponentCompanionSetupResetWebviewClosure1x1(webviewHeight, isWebviewLoaded, webviewRef)
            val updateSelectable = UniRichTextComponentCompanionSetupUpdateSelectableClosure1x1(isNative, webviewRef, __props)
            watchEffect {
                val nodes = __props.nodes
                htmlContent.value = if (nodes is String) nodes else generateHTML(UTSArray<UTSJSONObject>().also { a -> (nodes as List<*>).forEach { a.add(it as UTSJSONObject) } })
                loadHtmlContent(true)
            }
            watchEffect { updateSelectable() }
            onUnmounted { resetWebview() }
            return fun(): Any? {
                return _cE("web-view", _uM("class" to "uni-rich-text-webview", "ref" to webviewRef))
            }
        }

        // the page the web-view shows: the html in a body styled as the component's computed style
        fun genCreateHTMLStringFn(color: ComputedRef<String>, fontFamily: ComputedRef<String>, lineHeight: ComputedRef<String>, fontSize: ComputedRef<String>, props: UniRichTextComponent, htmlContent: Ref<String>): String {
            val select = if (props.selectable) "text" else "none"
            return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><style>body{margin:0;color:${color.value};font-family:${fontFamily.value};line-height:${lineHeight.value};font-size:${fontSize.value};user-select:$select}</style></head><body>${htmlContent.value}</body></html>"
        }

        // nodes ({name, attrs, children} elements and {type: "text", text} texts) as html
        fun genGenerateHTMLFn(voidElements: UTSArray<String>, nodes: UTSArray<UTSJSONObject>): String {
            val sb = StringBuilder()
            for (node in nodes) {
                if (node["type"] == "text") {
                    sb.append(escape(node["text"]?.toString() ?: ""))
                    continue
                }
                val name = node["name"]?.toString() ?: continue
                sb.append('<').append(name)
                (node["attrs"] as? kotlin.collections.Map<String, Any?>)?.forEach { (k, v) -> sb.append(' ').append(k).append("=\"").append(escape(v.toString())).append('"') }
                sb.append('>')
                if (voidElements.contains(name)) continue
                (node["children"] as? List<*>)?.let { children ->
                    sb.append(genGenerateHTMLFn(voidElements, UTSArray<UTSJSONObject>().also { a -> children.forEach { a.add(it as UTSJSONObject) } }))
                }
                sb.append("</").append(name).append('>')
            }
            return sb.toString()
        }

        private fun escape(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

        fun genLoadHtmlContentFn(isNative: AtomicReference<Boolean?>, isWebviewLoaded: AtomicReference<Boolean?>, webviewRef: Ref<UniWebViewElement?>, createHTMLString: KFunction<String>, value: Boolean) {
            val webview = webviewRef.value ?: return
            if (!value && isWebviewLoaded.get() == true) return
            webview.loadData((createHTMLString as () -> String)())
            isWebviewLoaded.set(true)
        }

        fun genResetWebviewFn(webviewHeight: AtomicReference<Number?>, isWebviewLoaded: AtomicReference<Boolean?>, webviewRef: Ref<UniWebViewElement?>) {
            webviewHeight.set(0)
            isWebviewLoaded.set(false)
            webviewRef.value?.loadData("")
        }

        fun genUpdateSelectableFn(isNative: AtomicReference<Boolean?>, webviewRef: Ref<UniWebViewElement?>, props: UniRichTextComponent) {
            webviewRef.value?.webView?.isLongClickable = props.selectable
        }
    }
}

val UniRichTextComponentClass = CreateVueComponent(UniRichTextComponent::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = UniRichTextComponent.name, inheritAttrs = UniRichTextComponent.inheritAttrs, inject = UniRichTextComponent.inject, props = UniRichTextComponent.props, propsNeedCastKeys = UniRichTextComponent.propsNeedCastKeys, emits = UniRichTextComponent.emits, components = UniRichTextComponent.components, setup = fun(component: VueComponent): Any? {
        return UniRichTextComponent.setup(component as UniRichTextComponent)
    })
}, fun(instance, renderer): UniRichTextComponent {
    return UniRichTextComponent(instance)
})

object UniRichTextExtApiComponentsRegister {
    @JvmStatic
    fun register() {
        io.dcloud.uniapp.UniSDKEngine.registerComponent("rich-text", UniRichTextComponentClass)
    }
}
