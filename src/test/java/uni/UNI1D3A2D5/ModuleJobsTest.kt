package uni.UNI1D3A2D5

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The DCloud modules the app lists in BuildConfig.UTSEasyCom, joined to the runtime by their register classes:
// each module's job from the app's start.
@RunWith(RobolectricTestRunner::class)
class ModuleJobsTest : AppSession() {
    @Test
    fun webviewPageLoadsItsUrlInTheWebView() {
        val url = "http://127.0.0.1:${server.port}/about"
        val out = run("open /pages/common/webview/webview?url=" + java.net.URLEncoder.encode(url, "UTF-8"))
        assertShows(out.substringAfterLast("== "), "web-view.webview src=$url [loaded $url]")
    }

    // No page of the app has <rich-text> or <loading>: a page rendering them as a compiled page would, opened from the app
    @Test
    fun richTextRendersItsHtmlAsTextAndLoadingMountsItsSpinner() {
        val page = CreateVueComponent(Page::class.java, { VueComponentOptions(setup = {
            val html = ref("<p>你好，<b>世界</b></p>")
            fun(): Any? = _cE("view", null, _uA(
                _cV(resolveComponent("rich-text"), _uM("nodes" to html.value)),
                _cV(resolveComponent("rich-text"), _uM("nodes" to _uA(_uO("name" to "p", "children" to _uA(_uO("type" to "text", "text" to "a < b")))))),
                _cE("view", _uM("class" to "edit", "onClick" to { html.value = "<i>再见</i>" }), "改"),
                _cV(resolveComponent("loading"), _uM("paused" to false))
            ))
        }) }, { ins, r -> Page(ins, r) })
        val out = run({ Router.routes["test/modules"] = UniPageRoute("test/modules", page) }, "open /test/modules", "tap 改")
        assertShows(out, "rich-text\n    web-view.uni-rich-text-webview \"你好，世界\"", "web-view.uni-rich-text-webview \"a < b\"",
            "loading\n    uni-loading-element.default\n      native-view.defaultNativeView [ProgressBar]")
        assertShows(last(out), "web-view.uni-rich-text-webview \"再见\"")
    }
}
