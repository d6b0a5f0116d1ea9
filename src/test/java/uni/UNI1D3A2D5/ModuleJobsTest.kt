/*
 * Checks the web-view page and the rich-text, loading and previewImage modules as the app uses
 * them. For components that no app page contains, a test builds a throwaway page with
 * CreateVueComponent. The first run step registers that page in Router.routes under a test path,
 * and the next step opens it, so each module renders inside a real page.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.previewImage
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uts.sdk.modules.DCloudUniPreviewImage.LongPressActionsOptions
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

// The DCloud modules the app lists in BuildConfig.UTSEasyCom, joined to the runtime by their register classes:
// each module's job from the app's start.
@RunWith(RobolectricTestRunner::class)
class ModuleJobsTest : AppSession() {
    @Test
    fun webviewPageLoadsItsUrlInTheWebView() {
        // The test server's about page, URL-encoded into the query so that its colon and slashes
        // survive as one parameter.
        val url = "http://127.0.0.1:${server.port}/about"
        val out = run("open /pages/common/webview/webview?url=" + java.net.URLEncoder.encode(url, "UTF-8"))
        // The web view carries the url as its src and reports it loaded.
        assertShows(out.substringAfterLast("== "), "web-view.webview src=$url [loaded $url]")
    }

    // No page of the app has <rich-text> or <loading>: a page rendering them as a compiled page would, opened from the app
    @Test
    fun richTextRendersItsHtmlAsTextAndLoadingMountsItsSpinner() {
        // The HTML sits in a ref, so the tap can replace it and the re-render can be checked.
        val page = CreateVueComponent(Page::class.java, { VueComponentOptions(setup = {
            val html = ref("<p>你好，<b>世界</b></p>")
            fun(): Any? = _cE("view", null, _uA(
                _cV(resolveComponent("rich-text"), _uM("nodes" to html.value)),
                _cV(resolveComponent("rich-text"), _uM("nodes" to _uA(_uO("name" to "p", "children" to _uA(_uO("type" to "text", "text" to "a < b")))))),
                _cE("view", _uM("class" to "edit", "onClick" to { html.value = "<i>再见</i>" }), "改"),
                _cV(resolveComponent("loading"), _uM("paused" to false))
            ))
        }) }, { ins, r -> Page(ins, r) })
        // The route is added in a step lambda before open, so the router knows the path by the
        // time it is opened.
        val out = run({ Router.routes["test/modules"] = UniPageRoute("test/modules", page) }, "open /test/modules", "tap 改")
        // Tags are dropped and the text kept. A node array renders its text child with "<" kept
        // literal.
        assertShows(out, "rich-text\n    web-view.uni-rich-text-webview \"你好，世界\"", "web-view.uni-rich-text-webview \"a < b\"",
            "loading\n    uni-loading-element.default\n      native-view.defaultNativeView [ProgressBar]")
        assertShows(last(out), "web-view.uni-rich-text-webview \"再见\"")
    }

    // previewImage opens the module's dialog page at the image named by url; its long-press actions answer; the back key closes the dialog only
    @Test
    fun previewImageOpensAtTheUrlAndBackClosesIt() {
        // Collects tapIndex@index for each long-press action chosen.
        val chosen = ArrayList<String>()
        val page = CreateVueComponent(Page::class.java, { VueComponentOptions(setup = {
            val open = { previewImage(PreviewImageOptions(urls = _uA("http://127.0.0.1/a.png", "http://127.0.0.1/b.png"), current = "http://127.0.0.1/b.png",
                longPressActions = LongPressActionsOptions(_uA("保存图片"), { chosen.add("${it.tapIndex}@${it.index}") }))) }
            fun(): Any? = _cE("view", _uM("onClick" to open), "看图")
        }) }, { ins, r -> Page(ins, r) })
        // The second image (index 1) is pressed and the first sheet entry is picked, so the
        // callback records 0@1.
        val out = run({ Router.routes["test/preview"] = UniPageRoute("test/preview", page) }, "open /test/preview", "tap 看图",
            "press .uni-preview-image-item #2", "sheet 1", "back")
        // Opening at the second of two URLs shows the indicator 2/2.
        assertShows(out, "== /test/preview (2 pages) [dialog uni:previewImage] ==", "text.uni-preview-image-number-indicator \"2/2\"", "[sheet] 1 保存图片")
        // Back closes only the dialog, leaving the two-page stack.
        assertShows(last(out), "/test/preview (2 pages) ==")
        assertEquals(listOf("0@1"), chosen)
    }
}
