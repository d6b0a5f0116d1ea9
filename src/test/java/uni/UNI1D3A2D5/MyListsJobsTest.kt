/*
 * Checks the favourites, footprint and posted-goods lists reached from the profile page, against
 * goods posted and collected through the backend. The class builds on StepSession, whose postGoods
 * takes the poster's token, and screenBefore reads the screen shown just before a given step. Each
 * test then taps a row to check that it opens the goods page for that item.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.setStorageSync
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Favourites, footprint, my posted goods: the lists of 我的, read from the server's replies
@RunWith(RobolectricTestRunner::class)
class MyListsJobsTest : StepSession() {
    @Test
    fun favouritesShowBothCollectedGoodsAndOpenTheDetail() {
        val me = tokenOf("13800138000")
        val seller = tokenOf("13900000001")
        val a = postGoods(seller, "iPhone 13 九成新", "2999")
        val b = postGoods(seller, "戴森吹风机", "1200")
        // Both goods are collected on the server before login, so the list can only come from the
        // server's reply.
        call("POST", "/collect/set", "{\"goodsId\":\"$a\",\"collected\":true}", me)
        call("POST", "/collect/set", "{\"goodsId\":\"$b\",\"collected\":true}", me)
        val out = run(*login(), "tap 我的收藏", "wait", "tap 戴森吹风机", "wait")
        val grid = screenBefore(out, "tap 戴森吹风机")
        // Each row links to the goods page by its id.
        assertShows(grid, "goods-row", "iPhone 13 九成新", "￥2999.00", "戴森吹风机", "￥1200.00", "url=/pages/goods/goods?id=$a")
        assertShows(out.substringAfter("> tap 戴森吹风机"), "== /pages/goods/goods", "1200.00")
    }

    @Test
    fun footprintListsTheLastViewedGoodsFirstWithTimeAndPrice() {
        val seller = tokenOf("13900000001")
        val a = postGoods(seller, "iPhone 13 九成新", "2999")
        val b = postGoods(seller, "戴森吹风机", "1200")
        // Opening a goods page records a view; b is viewed last.
        val out = run(*login(), "open /pages/goods/goods?id=$a", "wait", "back", "open /pages/goods/goods?id=$b", "wait", "back",
            "tap 我的足迹", "wait", "tap iPhone 13 九成新", "wait")
        val list = screenBefore(out, "tap iPhone 13 九成新")
        // The later view is listed before the earlier one.
        assertTrue(list.indexOf("戴森吹风机") in 0 until list.indexOf("iPhone 13 九成新"))
        // The view time is shown as month, day and hour:minute.
        assertTrue(Regex("view-time \"\\d{1,2}月\\d{1,2}日 \\d{1,2}:\\d\\d\"").containsMatchIn(list))
        assertShows(list, "￥1200.00", "￥2999.00")
        assertShows(out.substringAfter("> tap iPhone 13 九成新"), "== /pages/goods/goods", "2999.00")
    }

    @Test
    fun postedGoodsShowBothAndOpenTheDetailPrefilled() {
        val me = tokenOf("13800138000")
        val x = postGoods(me, "佳能相机", "800")
        postGoods(me, "山地自行车", "650.5")
        val out = run(*login(), "tap 我发布的", "wait", "tap 佳能相机", "wait")
        // The row opens the detail with its id and a name parameter.
        assertShows(screenBefore(out, "tap 佳能相机"), "佳能相机", "￥800.00", "山地自行车", "￥650.50", "url=/pages/goods/goods?id=$x&name=")
        assertShows(out.substringAfter("> tap 佳能相机"), "== /pages/goods/goods", "800.00")
    }

    @Test
    fun emptyListsSayNothingYetAndFootprintLoggedOutReadsTheLocalHistory() {
        // A locally saved guest history: while logged out, the footprint page shows it.
        setStorageSync("browse_history_guest", "[{\"id\":\"7\",\"name\":\"本地看过的台灯\",\"price\":\"35.00\",\"primaryPicUrl\":\"\",\"viewTime\":1,\"viewTimeText\":\"3月5日 9:07\"}]")
        val out = run("open /pages/ucenter/footprint/footprint", "wait", *login(), "tap 我的收藏", "wait", "back", "tap 我的足迹", "wait", "back", "tap 我发布的", "wait")
        assertShows(screenBefore(out, "open /pages/auth/auth"), "本地看过的台灯", "3月5日 9:07", "￥35.00")
        // A fresh user has no favourites, footprint or posted goods, so each page shows its empty
        // message.
        assertShows(out.substringAfter("> tap 我的收藏"), "暂无收藏")
        assertShows(out.substringAfter("> tap 我的足迹"), "暂无足迹", "浏览过的商品会按时间显示在这里")
        assertShows(out.substringAfter("> tap 我发布的"), "暂无发布的商品")
    }
}
