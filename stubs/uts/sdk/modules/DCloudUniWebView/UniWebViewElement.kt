// Stand-in for DCloud's DCloudUniWebView module: the <web-view> element, a plain Android WebView (no renderer); loads its src.
package uts.sdk.modules.DCloudUniWebView

import android.webkit.WebView
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.UTSAndroid

open class UniWebViewElement : UniElement<WebView>() {
    val webView = WebView(UTSAndroid.getAppContext()!!)

    init {
        tagName = "WEB-VIEW"
    }

    override fun setAttribute(key: String, value: Any?) {
        super.setAttribute(key, value)
        if (key == "src" && value != null && value != "") webView.loadUrl(value.toString())
    }

    private var html: String? = null

    // a page given as html (rich-text), in place of the src
    fun loadData(html: String) {
        this.html = html
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    override fun screenText(): String? =
        html?.let { "\"" + android.text.Html.fromHtml(it.replace(Regex("(?s)<head>.*</head>"), ""), 0).toString().trim().replace("\n", " ") + "\"" }
            ?: webView.url?.let { "[loaded $it]" }
}
