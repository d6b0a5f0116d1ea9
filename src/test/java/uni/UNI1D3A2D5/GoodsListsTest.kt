/*
 * Exercises the category list, keyword search and search history pages against a backend that the
 * tests fill by posting goods as a second user. GoodsSession adds a seller token and a postGoods
 * helper to AppSession. Each test first posts goods, then drives the app with step strings through
 * run and checks the text rendered between the "> step" markers in the output. Paging is checked
 * by posting eleven goods: the first page shows ten, and a scroll brings the last one plus the
 * end-of-list line.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.getStorageSync
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** AppSession with goods posted through the backend by another user (the seller). */
abstract class GoodsSession : AppSession() {
    /**
     * Made on first use and then reused, so every postGoods call in one test posts as the same
     * seller account.
     */
    val seller: String by lazy { tokenOf("13900139000") }

    /** Posts goods as the seller and returns their id. */
    fun postGoods(desc: String, price: String = "100", categoryId: Int = 1201, images: List<String> = listOf("a.png")): String {
        // Each image name becomes a quoted upload URL on the test server's port, and the URLs are
        // joined with commas into the JSON array; for example, listOf("a.png","b.png") gives two
        // quoted URLs separated by one comma.
        val urls = images.joinToString(",") { "\"http://127.0.0.1:${server.port}/upload/$it\"" }
        val reply = call("POST", "/goods/post", "{\"images\":[$urls],\"desc\":\"$desc\",\"price\":\"$price\",\"categoryId\":$categoryId,\"regionName\":\"北京\"}", seller)
        // The id is taken from the first "id":"digits" pair in the reply; a reply without one
        // makes the !! throw, which fails the test.
        return Regex("\"id\":\"(\\d+)\"").find(reply)!!.groupValues[1]
    }
}

// Sub-category list, search, search history
@RunWith(RobolectricTestRunner::class)
class GoodsListsTest : GoodsSession() {
    @Test
    fun categoryListPagesAndSwitchesSubCategory() {
        (1..11).forEach { postGoods("苹果手机 $it 号") }
        // One goods in the sibling category 1202, so switching sub-category can be checked to show
        // it and hide the eleven goods posted under 1201.
        postGoods("华为 Mate 40", categoryId = 1202)
        val out = run("open /pages/category/list/list?id=12&name=手机", "wait", "scroll", "wait", "tap 华为", "wait")
        // Everything rendered before the sub-category tap: the first page plus the page brought in
        // by the scroll.
        val paged = out.substringBefore("> tap 华为")
        assertShows(paged, "\"华为\"", "\"小米\"", "\"苹果手机 1 号\"", "\"苹果手机 11 号\"", "— 没有更多了 —", "breadcrumb-current \"手机\"")
        val chosen = last(out)
        assertShows(chosen, "subcat-item.active", "breadcrumb-current \"华为\"", "\"华为 Mate 40\"", "— 没有更多了 —")
        // None of the 1201 goods remain after the switch, so the list is replaced rather than
        // appended to.
        assertFalse(chosen.contains("苹果手机"))
    }

    @Test
    fun categoryListWithoutIdOrGoodsShowsSamplesOrEmpty() {
        // id 0: nothing is asked for, only the offline samples and no chips
        val noId = run("open /pages/category/list/list?id=0&name=手机", "wait")
        assertShows(noId, "\"九成新 iPhone 13 128G\"")
        assertFalse(noId.contains("subcat-item"))
        // a category without goods keeps the samples it showed first and stops paging
        val empty = last(run("open /pages/category/list/list?id=54&name=汽车", "wait"))
        assertShows(empty, "\"二手车\"", "\"九成新 iPhone 13 128G\"", "— 没有更多了 —")
    }

    @Test
    fun searchByKeywordWithPaging() {
        (1..11).forEach { postGoods("相机 $it 号", categoryId = 101) }
        postGoods("华为 Mate 40", categoryId = 1202)
        // Eleven goods in category 101 match the keyword; the one in another category must not
        // appear.
        val out = run("open /pages/search/search", "tap 搜索", "input 1 相机", "confirm", "wait", "scroll", "wait")
        // an empty box searches nothing: the hot tags stay
        assertFalse(out.substringAfter("> tap 搜索").substringBefore("> input").contains("result-section"))
        // Before the scroll only a page of ten is shown, with 11 and 2 present and 1 absent, and
        // the load-more prompt is visible.
        val first = out.substringBefore("> scroll")
        assertShows(first, "找到 10 个结果", "\"相机 11 号\"", "\"相机 2 号\"", "点击加载更多")
        assertFalse(first.contains("\"相机 1 号\""))
        val second = last(out)
        assertShows(second, "找到 11 个结果", "\"相机 11 号\"", "\"相机 1 号\"", "— 没有更多了 —")
        assertFalse(second.contains("华为"))
        // Only one keyword was confirmed, so the history holds that single entry as a JSON array
        // string.
        assertEquals("[\"相机\"]", getStorageSync("search_history"))
    }

    @Test
    fun searchHistoryNewestFirstThenCleared() {
        postGoods("手机 iPhone")
        val out = run(
            "open /pages/search/search", "input 1 相机", "confirm", "wait", "back",
            "open /pages/search/search", "tap 手机", "wait", "back",
            "open /pages/search/search", "tap 相机 #2", "wait", "back",
            "open /pages/search/search", "screen", "tap 清除", "back", "open /pages/search/search"
        )
        // The typed keyword finds nothing, while the tapped one finds the goods posted above.
        assertShows(out, "没有找到相关商品", "\"手机 iPhone\"")
        // The history as shown just before clearing: re-searching a word from history moves it to
        // the front, ahead of the other word.
        val history = out.substringAfterLast("> screen").substringBefore("> tap 清除")
        assert(Regex("history-tag \"相机\"\\s+view.history-tag \"手机\"").containsMatchIn(history)) { history }
        assertFalse(out.substringAfterLast("> open").contains("搜索历史"))
        // After clearing, the stored value reads back as an empty string.
        assertEquals("", getStorageSync("search_history"))
    }

    @Test
    fun searchHistoryKeepsTwentyWithoutRepeats() {
        val searches = (1..21).flatMap { listOf("input 1 词$it", "confirm") } + listOf("input 1 词5", "confirm", "wait")
        run("open /pages/search/search", *searches.toTypedArray())
        val stored = getStorageSync("search_history") as String
        // Twenty-one distinct words, then 词5 again. 词5 moves to the front without a duplicate and
        // 词1 drops out, so the list is 词5 followed by 词21 down to 词2 minus 词5: twenty entries.
        assertEquals((listOf(5) + (21 downTo 2).filter { it != 5 }).joinToString(",", "[", "]") { "\"词$it\"" }, stored)
    }

    @Test
    fun searchWithoutServerShowsSampleGoods() {
        // With the server stopped, the search falls back to the offline samples and ends paging.
        server.stop()
        val out = last(run("open /pages/search/search", "input 1 相机", "confirm", "wait"))
        assertShows(out, "\"九成新 iPhone 13 128G\"", "— 没有更多了 —")
    }
}
