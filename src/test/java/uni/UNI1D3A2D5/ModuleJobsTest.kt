package uni.UNI1D3A2D5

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
}
