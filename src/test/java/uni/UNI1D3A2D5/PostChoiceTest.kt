/*
 * Checks three pages that hand a choice back: category, region and the web view. The category and
 * region choices are read back from storage, as JSON of an id and name, and from globalData. The
 * web view is checked by the src it renders for different url query values.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Post category, post region, web page
@RunWith(RobolectricTestRunner::class)
class PostChoiceTest : AppSession() {
    /**
     * Storage holds the choice as a JSON string; the cast fails the test if the value is not a
     * String.
     */
    private fun stored(key: String) = JSON.parse<IdNamePair>(getStorageSync(key) as String)

    @Test
    fun chooseCategoryForThePost() {
        // Two choices in a row: the second (家电) must replace the first in both storage and
        // globalData.
        val out = run("open /pages/post/category/category", "wait", "tap 手机", "wait", "open /pages/post/category/category", "wait", "tap 家电")
        assertShows(out, "[toast] 已选择", "category-item.selected")
        // The id comes back as a Number, so it is compared as an Int.
        assertEquals(listOf<Any>(43, "家电"), listOf(stored("postSelectedCate").id.toInt(), stored("postSelectedCate").name))
        assertEquals(43, globalData.post.cate.id.toInt())
    }

    @Test
    fun tileOfACategoryTheCatalogLacksFallsBackToAll() {
        // Removes category 44 and its children from the catalog before the page loads.
        server.store.categories.remove(44)
        server.store.categories.values.removeIf { it.parentId == 44 }
        run("open /pages/post/category/category", "wait", "tap 音像")
        // Tapping the tile of the missing category stores id 53 under the same tile name.
        assertEquals(listOf<Any>(53, "音像"), listOf(stored("postSelectedCate").id.toInt(), stored("postSelectedCate").name))
    }

    @Test
    fun chooseRegionForThePost() {
        val out = run("open /pages/post/region/region", "wait", "tap 运城")
        // Picking a region returns to the index page.
        assertShows(out.substringAfterLast("> tap"), "== /pages/index/index ==")
        assertEquals(listOf<Any>("运城", "运城"), listOf(stored("postSelectedRegion").name, globalData.post.region.name))
    }

    @Test
    fun webPageShowsTheUrlItWasOpenedWith() {
        // Three opens: no url, a percent-encoded url, and a url whose escape is cut short.
        val out = run("open /pages/common/webview/webview", "open /pages/common/webview/webview?url=https%3A%2F%2Fexample.com%2F%E6%89%8B%E6%9C%BA",
            "open /pages/common/webview/webview?url=%E4%B8")
        assertShows(out, "web-view.webview src=https://beian.miit.gov.cn", "web-view.webview src=https://example.com/手机")
        // a malformed escape falls back to the ICP record site
        assertShows(last(out), "web-view.webview src=https://beian.miit.gov.cn")
    }
}
