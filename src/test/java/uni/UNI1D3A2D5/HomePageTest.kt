/*
 * Drives the home tab against goods posted by test sellers and also calls the page's seller and
 * image helpers directly. Feed tests seed goods through the backend, run the page and compare the
 * text rendered before and after each step marker. Helper tests build IndexGoodsItem values and
 * raw reply objects by hand. Those helpers patch a goods list held in a ref by seller id, and
 * gen_rememberSellerLookup_fn keeps a list of ids in an AtomicReference that answers true only the
 * first time an id is offered.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The home tab /pages/index/index: the entry page with the goods feed, its seller lookups and links
@RunWith(RobolectricTestRunner::class)
class HomePageTest : AppSession() {
    /**
     * Posts one goods as the given token in category 53 unless told otherwise; the description is
     * the name followed by a fixed suffix.
     */
    private fun post(token: String, name: String, price: String, image: String, categoryId: Int = 53) =
        call("POST", "/goods/post", """{"name":"$name","desc":"$name 自用","price":"$price","images":["$image"],"categoryId":$categoryId}""", token)

    /**
     * The first seller sets a nickname and avatar and posts with a placeholder-host picture. The
     * second keeps no profile, so the feed shows 用户 plus the last four digits of its mobile
     * (0002).
     */
    private fun seedTwoSellers() {
        val wang = tokenOf("13900000001")
        call("POST", "/user/profile", """{"nickName":"数码老王","avatarUrl":"http://127.0.0.1/upload/wang.png"}""", wang)
        post(wang, "iPhone 13", "2899", "https://via.placeholder.com/300", 1201)
        post(tokenOf("13900000002"), "戴森吹风机", "1299", "http://127.0.0.1/upload/dyson.jpg", 43)
    }

    @Test
    fun homeFeedShowsCardsWithSellersAndOpensGoods() {
        seedTwoSellers()
        val out = run("wait", "tap iPhone 13", "wait")
        val home = out.substringBefore("> tap iPhone 13")
        // Prices posted as whole numbers are shown with two decimals, e.g. 1299 as ￥1299.00.
        assertShows(home, "== /pages/index/index ==", "戴森吹风机", "￥1299.00", "用户0002", "￥2899.00", "数码老王",
            "image.seller-avatar src=http://127.0.0.1/upload/wang.png", "— 没有更多了 —")
        // the old placeholder picture is replaced by a local goods picture
        assertFalse(home.contains("image.goods-img src=https://via.placeholder.com"))
        val goods = out.substringAfter("> tap iPhone 13")
        // Tapping a card pushes the goods page, so the stack holds two pages.
        assertShows(goods, "== /pages/goods/goods (2 pages) ==", "2899.00", "数码老王")
    }

    @Test
    fun scrollLoadsTheNextPageAndSearchOpens() {
        val seller = tokenOf("13900000003")
        // Eleven goods priced 1 to 11. The first page holds ten, so 旧书1 arrives only after the
        // scroll.
        for (i in 1..11) post(seller, "旧书$i", "$i", "http://127.0.0.1/upload/b$i.jpg")
        val out = run("wait", "scroll", "wait", "tap 搜索商品")
        val first = out.substringBefore("> scroll")
        // The trailing quote keeps 旧书1 from matching 旧书10 and 旧书11.
        assertTrue(first.contains("旧书2\"") && !first.contains("旧书1\"") && !first.contains("没有更多了"))
        assertShows(out.substringAfter("> scroll").substringBefore("> tap 搜索商品"), "旧书1\"", "— 没有更多了 —")
        assertShows(out.substringAfter("> tap 搜索商品"), "== /pages/search/search")
    }

    @Test
    fun headerShowsTheOwnAvatarOnlyWhenLoggedIn() {
        val token = tokenOf("13800138000")
        call("POST", "/user/profile", """{"avatarUrl":"http://127.0.0.1/upload/me.png"}""", token)
        // Before login the header shows the bundled default avatar. After login, reopening the
        // home page shows the avatar saved on the server.
        val out = run("wait", *login(), "open /pages/index/index", "wait")
        assertShows(out.substringBefore("> open /pages/auth/auth"), "image.header-avatar src=/static/images/ucenter-avatar.png")
        assertShows(out.substringAfter("> open /pages/index/index"), "image.header-avatar src=http://127.0.0.1/upload/me.png")
    }

    @Test
    fun goodsImagesAndSellerProfilesFillOnlyWhatIsMissing() {
        // A URL counts as old, and is replaced, when it contains "placeholder".
        val old = { url: String -> url.contains("placeholder") }
        val images = _uA("/a.png", "/b.png")
        fun item(id: String, seller: String, name: String, avatar: String, pic: String = "http://h/x.jpg") = IndexGoodsItem(id, "n", "1.00", pic, "包邮", name, seller, avatar)
        // A placeholder picture takes a local image picked by the index: index 1 gives /b.png, and
        // index 2 over two images gives /a.png even when the URL is not a URL at all.
        assertEquals("/b.png", GenPagesIndexIndex.gen_normalizeGoodsImage_fn(old, images, item("1", "", "", "", "https://via.placeholder.com/1"), 1).primaryPicUrl)
        assertEquals("/a.png", GenPagesIndexIndex.gen_normalizeGoodsImage_fn(old, images, item("1", "", "", "", "not a url"), 2).primaryPicUrl)
        assertEquals("http://h/x.jpg", GenPagesIndexIndex.gen_normalizeGoodsImage_fn(old, images, item("1", "", "", ""), 0).primaryPicUrl)

        // Four cards: two by s1 (the second already has a name and avatar), one with no seller id,
        // and one by s2.
        val goods = ref(_uA(item("1", "s1", "", ""), item("2", "s1", "老王", "http://h/old.png"), item("3", "", "", ""), item("4", "s2", "", "")))
        val missing = GenPagesIndexIndexCompanionSetupIsMissingSellerNameClosure1x1
        val real = GenPagesIndexIndexCompanionSetupIsRealAvatarClosure1x1
        // Applying s1's profile fills the first card. The second keeps its own name and avatar
        // because they are not missing. The goods id argument 3 matches the third card by its own
        // id, so that card is filled and takes s1 as its seller id. The s2 card stays empty.
        GenPagesIndexIndex.gen_applySellerProfile_fn(goods, missing::invoke, real::invoke, "s1", "王老板", "3", "http://h/new.png")
        val v = goods.value
        assertEquals(listOf("王老板", "老王", "王老板", ""), v.map { it.sellerName })
        assertEquals(listOf("http://h/new.png", "http://h/old.png", "http://h/new.png", ""), v.map { it.sellerAvatarUrl })
        assertEquals("s1", v[2].sellerUserId)
        // a phone number or a placeholder is no seller name; the default avatar no avatar
        assertTrue(GenPagesIndexIndex.gen_isMissingSellerName_fn("13800138000") && GenPagesIndexIndex.gen_isMissingSellerName_fn("null"))
        assertFalse(GenPagesIndexIndex.gen_isRealAvatar_fn(getDefaultAvatarImage()))
        // the next page takes seller profiles already found
        val merged = GenPagesIndexIndex.gen_mergeSellerProfilesFromCurrent_fn(goods, missing::invoke, real::invoke, _uA(item("9", "s1", "", "")))
        assertEquals("王老板", merged[0].sellerName)
        assertEquals("http://h/new.png", merged[0].sellerAvatarUrl)
    }

    @Test
    fun sellerIsReadFromUserPageOrGoodsDetailAndLookedUpOnce() {
        // Two reply shapes: a user page with a user object, and a goods detail whose seller's
        // nickName is a phone number, so the name comes from the name field instead.
        val userPage = _uO("user" to _uO("userId" to "u-1", "nickName" to "老王"))
        val detail = _uO("info" to _uO("name" to "iPhone"), "seller" to _uO("userId" to "u-2", "nickName" to "13800138000", "name" to "小李"))
        assertEquals("u-1", GenPagesIndexIndex.gen_readSellerIdFromRaw_fn(userPage))
        assertEquals("老王", GenPagesIndexIndex.gen_readSellerNameFromRaw_fn(userPage))
        assertEquals("u-2", GenPagesIndexIndex.gen_readSellerIdFromRaw_fn(detail))
        assertEquals("小李", GenPagesIndexIndex.gen_readSellerNameFromRaw_fn(detail))
        // A null reply gives an empty id rather than throwing.
        assertEquals("", GenPagesIndexIndex.gen_readSellerIdFromRaw_fn(null))
        val ids = AtomicReference<UTSArray<String>?>(null)
        // The first offer of an id returns true; a repeat returns false; an empty id returns
        // false.
        assertTrue(GenPagesIndexIndex.gen_rememberSellerLookup_fn(ids, "u-1"))
        assertFalse(GenPagesIndexIndex.gen_rememberSellerLookup_fn(ids, "u-1"))
        assertFalse(GenPagesIndexIndex.gen_rememberSellerLookup_fn(ids, ""))
    }
}
