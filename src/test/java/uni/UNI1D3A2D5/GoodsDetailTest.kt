/*
 * Tests the goods detail page and the seller page against the test server, with goods posted
 * through GoodsSession. Each test drives the pages with typed steps and checks the printed
 * screens. It also checks the buyer's records on the server (footprints, collects, wants,
 * comments) and the lists the app keeps in local storage.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.getStorageSync
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Goods detail: collect, want, message, seller link, seller page
@RunWith(RobolectricTestRunner::class)
class GoodsDetailTest : GoodsSession() {
    /**
     * The user that login() signs in, found by mobile number; first throws if no such user exists.
     */
    private fun buyer() = server.store.users.values.first { it.mobile == "13800138000" }

    @Test
    fun detailShowsGoodsSwitchesPhotoAndRecordsFootprint() {
        val a = postGoods("iPhone 13 128G 九成新", "2999", images = listOf("a.png", "a2.png"))
        val b = postGoods("华为 Mate 40", "1999")
        // Tapping the second thumbnail switches the main photo and the counter from 1/2 to 2/2.
        val out = run(*login(), "open /pages/goods/goods?id=$a", "wait", "tap .detail-thumb-item #2", "open /pages/goods/goods?id=$b", "wait")
        val shownA = out.substringAfter("id=$a").substringBefore("> tap .detail-thumb")
        assertShows(shownA, "text.price \"2999.00\"", "\"包邮\"", "1 浏览", "\"闲物坊\"", "\"1/2\"", "\"iPhone 13 128G 九成新\"")
        assertShows(out.substringAfter("> tap .detail-thumb").substringBefore("> open"), "\"2/2\"", "detail-main-img src=http://127.0.0.1:${server.port}/upload/a2.png")
        // Footprints are kept with the earliest first; reversed, the item opened later comes
        // first.
        assertEquals(listOf(b, a), buyer().footprints.keys.reversed().toList())
        val history = getStorageSync("browse_history") as String
        // Local browse history holds the later-opened id before the earlier one.
        assertTrue(history, history.indexOf("\"$b\"") in 0 until history.indexOf("\"$a\""))
    }

    @Test
    fun detailWithoutIdAsksNothingAndUnknownIdShowsSample() {
        val a = postGoods("iPhone 13")
        val noId = last(run("open /pages/goods/goods", "wait"))
        // Without an id the page shows an empty price and a placeholder seller and asks the server
        // nothing, so the posted item's browse count stays 0.
        assertShows(noId, "text.price \"\"", "guest_seller")
        assertEquals(0, server.store.goods[a]!!.browseCount)
        // the server does not know 90002: the offline sample of that id
        assertShows(last(run("open /pages/goods/goods?id=90002", "wait")), "text.price \"399.00\"", "\"家居闲置\"")
    }

    @Test
    fun collectAndUncollect() {
        val a = postGoods("iPhone 13")
        val b = postGoods("华为 Mate 40")
        // Collect a, uncollect it, then collect b: only b remains, both on the server and in local
        // storage.
        val out = run(*login(), "open /pages/goods/goods?id=$a", "wait", "tap ☆", "wait", "tap ★", "wait", "open /pages/goods/goods?id=$b", "wait", "tap ☆", "wait")
        assertShows(out, "[toast] 已收藏", "[toast] 已取消收藏", "bar-star-active \"★\"")
        assertEquals(listOf(b), buyer().collects.keys.toList())
        assertEquals("[\"$b\"]", getStorageSync("collectedGoods"))
    }

    @Test
    fun wantIsRememberedOnReopen() {
        val a = postGoods("iPhone 13")
        // Want is set, the page is left and reopened, and the reopened page already shows the
        // followed state before the want is taken back.
        val out = run(*login(), "open /pages/goods/goods?id=$a", "wait", "tap 关注", "wait", "back", "open /pages/goods/goods?id=$a", "wait", "tap 已关注", "wait")
        assertShows(out, "[toast] 已标记想要", "[toast] 已取消想要")
        assertShows(out.substringAfterLast("> open").substringBefore("> tap"), "seller-follow-text \"已关注\"")
        assertTrue(buyer().wants.isEmpty())
        assertEquals("[]", getStorageSync("wantedGoods"))
    }

    @Test
    fun leaveTwoMessagesAfterAnEmptyOne() {
        val a = postGoods("iPhone 13")
        val out = run(
            *login(), "open /pages/goods/goods?id=$a", "wait", "tap .bar-tool", "tap 提交",
            "input 写下你想问卖家的问题 还在吗？能便宜点吗", "tap 提交", "wait", "tap .bar-tool", "input 写下你想问卖家的问题 支持自提吗", "tap 提交", "wait"
        )
        assertShows(out, "[toast] 请输入留言内容", "[toast] 留言成功")
        assertEquals(listOf("还在吗？能便宜点吗", "支持自提吗"), server.store.goods[a]!!.comments.map { it.content })
        assertShows(last(out), "bar-count \"2\"")
        // After a successful submit the comment panel is closed.
        assertFalse(last(out).contains("comment-panel"))
    }

    @Test
    fun sellerAvatarOpensSellerPage() {
        val a = postGoods("iPhone 13")
        val sellerId = server.store.goods[a]!!.sellerId
        // Runs without login; the page opened without an id links to the placeholder seller, whose
        // page shows the default nickname and no goods.
        val out = run("open /pages/goods/goods?id=$a", "wait", "tap .seller-avatar", "wait", "open /pages/goods/goods", "tap .seller-avatar", "wait")
        assertShows(out, "== /pages/user/user (3 pages) ==", "url=/pages/user/user?id=$sellerId", "user-nickname \"用户9000\"", "url=/pages/user/user?id=guest_seller")
        assertShows(last(out), "user-nickname \"用户\"", "暂无在售商品")
    }

    @Test
    fun sellerPageListsGoodsOnSale() {
        val x = postGoods("索尼相机 A7M3", "8000")
        postGoods("华为 Mate 40", "1999")
        val sellerId = server.store.goods[x]!!.sellerId
        // The seller page lists both items with prices, tapping one opens its detail page, and the
        // page opened without an id shows the defaults.
        val out = run("open /pages/user/user?id=$sellerId", "wait", "tap 索尼相机 A7M3", "wait", "open /pages/user/user", "wait")
        val page = out.substringAfter("> wait").substringBefore("> tap")
        assertShows(page, "user-nickname \"用户9000\"", "TA 在售的商品", "\"索尼相机 A7M3\"", "\"￥8000.00\"", "\"华为 Mate 40\"")
        assertShows(out.substringAfter("> tap").substringBefore("> open"), "== /pages/goods/goods", "text.price \"8000.00\"")
        assertShows(last(out), "user-nickname \"用户\"", "暂无在售商品")
    }
}
