/*
 * Tests the post page. Photos come from a temp folder named by the chulila.media.dir property, and
 * the nearby location from chulila.location. The UI tests post goods, use and undo the AI
 * description, hit the refusal messages, and restore the draft after a restart. The last test
 * calls the page's companion functions directly, for text cleanup and for coordinate conversion.
 * @Before builds the photo folder and @After clears both properties and deletes the folder.
 */
package uni.UNI1D3A2D5

import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The post page (/pages/post/post/post): posting a goods item and the AI-assist description
@RunWith(RobolectricTestRunner::class)
class PostPageTest : AppSession() {
    private lateinit var media: File

    @Before
    fun twoPhotos() {
        // chooseImage gives the pictures of this folder: two photos
        media = Files.createTempDirectory("post-media").toFile()
        // The same decoded bytes are written as both photo files.
        val png = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGP4DwABAQEAsTj2FAAAAABJRU5ErkJggg==")
        File(media, "1.png").writeBytes(png)
        File(media, "2.png").writeBytes(png)
        // Points chooseImage at the folder; cleared again in @After.
        System.setProperty("chulila.media.dir", media.path)
    }

    @After
    fun clearSettings() {
        // Both properties are cleared, since one test sets chulila.location.
        System.clearProperty("chulila.media.dir")
        System.clearProperty("chulila.location")
        media.deleteRecursively()
    }

    /**
     * Finds goods whose seller's account has this mobile; goods of a seller missing from the users
     * map never match.
     */
    private fun postedBy(mobile: String) = server.store.goods.values.filter { server.store.users[it.sellerId]?.mobile == mobile }

    @Test
    fun postsGoodsWithPhotosCategoryPriceAndNearbyPlace() {
        // Adds photos, types a description and a price, and picks the category. It then snapshots
        // the screen, picks a nearby place and publishes.
        val out = run(
            *login(), "open /pages/post/post/post", "wait", "tap 添加图片", "wait",
            "input 描述 九成新 iPhone 13 128G", "input ￥0.00 2999",
            // the category page hands the choice back by reLaunch: the draft comes back with it
            "tap 分类", "tap 手机", "wait", "screen",
            "tap 人民广场", "tap 发布", "wait"
        )
        // The screen after the category page returned, which must still show the typed text, the
        // price, the category and the second photo.
        val restored = out.substringAfterLast("> screen")
        assertShows(restored, "value=\"九成新 iPhone 13 128G\"", "value=\"2999\"", "\"手机\"", "src=${media.path}/2.png")
        assertShows(out, "[toast] 发布成功", "== /pages/ucenter/posted/posted")
        val goods = postedBy("13800138000").single()
        assertEquals("九成新 iPhone 13 128G", goods.name)
        // The price typed as 2999 is stored in hundredths: 2999 × 100 = 299900.
        assertEquals(299900L, goods.price)
        assertEquals(12, goods.categoryId)
        assertEquals("人民广场", goods.region)
        assertEquals("人民广场", goods.placeTitle)
        assertEquals(2, goods.images.size)
        // Both photos were uploaded and stored as server upload paths, not the local files.
        assertTrue(goods.images.all { it.contains("/upload/") })
        // the draft is emptied
        assertFalse(storageText("postDraft").contains("iPhone"))
    }

    @Test
    fun aiAssistReplacesDescriptionWithoutMarkdownAndUndoRestoresIt() {
        val out = run(
            *login(), "open /pages/post/post/post", "wait", "tap 添加图片", "input 描述 九成新 iPhone 13 128G",
            "tap AI帮写", "wait", "tap 撤销AI", "tap AI帮写", "wait", "tap 撤销AI"
        )
        // From the first AI帮写 to the first 撤销AI: the screen with the generated description.
        val generated = out.substring(out.indexOf("> tap AI帮写"), out.indexOf("> tap 撤销AI"))
        // The generated text starts with a label before the typed description and counts the 2
        // photos added.
        assertShows(generated, "[toast] 已生成描述", "value=\"宝贝情况：九成新 iPhone 13 128G\n实物拍摄 2 张", "\"撤销AI\"")
        // No markdown list marker survives in the generated text.
        assertFalse(generated.contains("- "))
        // After the second undo, the typed text is back and the undo button is gone.
        val undone = out.substringAfterLast("> tap 撤销AI")
        assertShows(undone, "value=\"九成新 iPhone 13 128G\"")
        assertFalse(undone.contains("撤销AI\""))
    }

    @Test
    fun publishAndAiMistakesAreRefusedWithTheirMessages() {
        val out = run(
            // logged out: the first upload is refused
            "open /pages/post/post/post", "wait", "tap 添加图片", "tap 发布", "wait", "tap 删除图片2", "tap 删除图片1",
            // logged in, without photos or text: nothing is written or posted
            *login(), "open /pages/post/post/post", "wait", "tap AI帮写", "wait", "input ￥0.00 2999", "tap 发布", "wait"
        )
        // In order: logged out uploading is refused, AI with neither photos nor text is refused,
        // and publishing without a photo is refused.
        assertShows(out, "[toast] 请先登录", "[toast] 请先添加图片或简单描述", "[toast] 请至少上传一张图片")
        assertTrue(postedBy("13800138000").isEmpty())
    }

    @Test
    fun draftAndChosenRegionOutliveARestartAndPlaceSearchChecksItsWords() {
        // The first run saves a draft and picks 成都 on the region page; the second run does not log
        // in again, so it reads only what was kept.
        run(*login(), "open /pages/post/post/post", "wait", "input 描述 台灯", "tap 位置", "tap 成都", "wait")
        val out = run(
            "open /pages/post/post/post", "wait", "screen",
            "tap 搜索", "input 搜索附近地点 博物馆", "confirm", "wait", "tap 上海博物馆"
        )
        // the region chosen on the region page is kept over the nearest place
        assertShows(out.substring(out.lastIndexOf("> screen"), out.indexOf("> tap 搜索")), "value=\"台灯\"", "text.form-value \"成都\"")
        // The 请输入地点名称 toast comes from tapping 搜索 before any words were typed.
        assertShows(out, "[toast] 请输入地点名称", "上海博物馆")
        assertShows(out.substringAfterLast("> tap 上海博物馆"), "text.form-value \"上海博物馆\"")
        // The chosen place is written into the draft as its regionName.
        assertTrue(storageText("postDraft").contains("\"regionName\":\"上海博物馆\""))
    }

    @Test
    fun withoutLocationThePlacesAroundYunchengAreOffered() {
        // With the location unknown, the page falls back to places near Yuncheng.
        System.setProperty("chulila.location", "unknown")
        val out = run("open /pages/post/post/post", "wait")
        assertShows(last(out), "运城盐湖", "text.form-value \"运城市人民政府\"")
    }

    @Test
    fun aiTextLosesMarkdownMarksAndWgs84TurnsIntoGcj02AndBd09() {
        // The generated functions take their helpers as parameters, so local functions are passed
        // in by reference.
        val c = GenPagesPostPostPost.Companion
        fun replaceAll(text: String, from: String, to: String) = c.genReplaceAllText(text, from, to)
        fun strip(line: String) = c.setupLambda79GenStripMarkdownLinePrefixFn(line)
        // Blank lines and CRLF go, and so do heading marks, list bullets, numbering, bold marks
        // and quote marks. For example "- **成色**：九成新" becomes "成色：九成新" and "## 宝贝亮点" becomes
        // "宝贝亮点".
        assertEquals("宝贝亮点\n成色：九成新\n电池 88%\n送原装壳\n可小刀",
            c.genNormalizeAiDescriptionText(::replaceAll, ::strip, "## 宝贝亮点\r\n- **成色**：九成新\n\n* 电池 88%\n1. 送原装壳\n> 可小刀"))
        val pi = 3.1415926535897932384626
        fun outOfChina(lat: Number, lng: Number) = c.genOutOfChina(lat, lng)
        fun lat(x: Number, y: Number) = c.setupLambda79GenTransformLatFn(pi, x, y)
        fun lng(x: Number, y: Number) = c.setupLambda79GenTransformLngFn(pi, x, y)
        fun toGcj(a: Number, b: Number) = c.setupLambda79GenWgs84ToGcj02Fn(::outOfChina, ::lat, ::lng, pi, 0.00669342162296594323, 6378245.0, a, b)
        fun toBd(a: Number, b: Number) = c.genGcj02ToBd09(pi * 3000.0 / 180.0, a, b)
        // One point is converted; the result must match to within 1e-5 degrees.
        val gcj = toGcj(31.1774276, 121.5272106)
        assertEquals(31.17530398, gcj.latitude.toDouble(), 1e-5)
        assertEquals(121.53154186, gcj.longitude.toDouble(), 1e-5)
        // BD09 is computed from the GCJ02 result and must sit about 0.006 north and 0.0065 east of
        // it, within 0.002.
        val bd = c.setupLambda79GenWgs84ToBd09ForBaiduFn(::toGcj, ::toBd, 31.1774276, 121.5272106)
        assertEquals(0.006, bd.latitude.toDouble() - gcj.latitude.toDouble(), 0.002)
        assertEquals(0.0065, bd.longitude.toDouble() - gcj.longitude.toDouble(), 0.002)
        // outside China nothing moves
        assertEquals(139.69, toGcj(35.68, 139.69).longitude.toDouble(), 0.0)
    }
}
