/*
 * Defines a page that shows a single web address in a web-view filling the page. setup creates a
 * url ref and fills it once, when the page loads, from the encoded "url" route parameter. It then
 * returns a render function that binds that ref to the web-view's src, so the view follows the
 * value once it is set. The styles give both the page and the web-view full width and height.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.decodeURIComponent

open class GenPagesCommonWebviewWebview(__ins: ComponentInternalInstance, __renderer: String?): Page(__ins, __renderer) {
    companion object {
        var setup = fun(__props: GenPagesCommonWebviewWebview): Any? {
            val `__instance` = getCurrentInstance()
            val __ins = `__instance`!!.proxy as GenPagesCommonWebviewWebview
            val __renderer = `__instance`!!.renderCache
            // Stays empty until onLoad assigns it, and the render function reads it through unref.
            val url = ref("")
            onLoad(fun(options: OnLoadOptions) {
                val encodeUrl: String = routeParam(options, "url");
                // Uses the fixed address when the parameter is empty or decodes to null or to an
                // empty string. Otherwise the decoded text is used, so "a%2Fb" becomes "a/b".
                // Decoding may run up to three times per load.
                val ___tmp_0: String = if (encodeUrl == "" || decodeURIComponent(encodeUrl) == null || decodeURIComponent(encodeUrl) == "") {
                    "https://beian.miit.gov.cn"
                } else {
                    decodeURIComponent(encodeUrl)!!
                }
                url.value = ___tmp_0
            })
            return fun(): Any? {
                val _component_web_view = resolveComponent("web-view")
                return _cE("view", _uM("class" to "page"), _uA(
                    _cV(_component_web_view, _uM("class" to "webview", "src" to unref(url)), null, 8, _uA(
                        "src"
                    ))
                ))
            }
        }
        /**
         * Normalized once, on first access. The styles0 getter, by contrast, builds a new map each
         * time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "webview" to _pS(_uM("width" to "100%", "height" to "100%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
