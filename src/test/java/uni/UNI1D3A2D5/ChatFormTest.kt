/*
 * ChatAppSession holds the shared chat setup, and ChatFormTest drives the chat page through it.
 * Tests create users and goods through the API, drive the app with typed steps, and read the
 * server's in-memory store to check what was sent. runSteps adds a wait after each function step,
 * so that the page catches up with changes made by code that runs mid-session. The last two tests
 * call the page's body parser and transfer helpers directly.
 */
package uni.UNI1D3A2D5

import android.content.ClipboardManager
import android.content.Context
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSAndroid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uts.sdk.modules.DCloudUniPayment.PaymentStandIn

// Test helper (not a test): AppSession whose sessions can also run code between the typed commands (another user
// writing through the API while the app is open), and the users and goods the chat tests start from.
abstract class ChatAppSession : AppSession() {
    /** Like run(), with `wait` typed after each of the test's own actions. */
    fun runSteps(vararg steps: Any): String = run(*steps.flatMap { if (it is Function0<*>) listOf(it, "wait") else listOf(it) }.toTypedArray())

    /** A user with a nickname; returns its token. */
    fun user(mobile: String, name: String): String {
        val token = tokenOf(mobile)
        // Sets the nickname that the chat and goods pages show for this user.
        call("POST", "/user/profile", "{\"nickName\":\"$name\"}", token)
        return token
    }

    /**
     * Posts an item with a fixed image, price and category, and returns the first id field in the
     * reply; !! fails the test if the reply has none.
     */
    fun postGoods(token: String, desc: String) =
        Regex("\"id\":\"([^\"]+)\"").find(call("POST", "/goods/post", "{\"images\":[\"/static/logo.png\"],\"desc\":\"$desc\",\"price\":\"2999\",\"categoryId\":12}", token))!!.groupValues[1]

    /**
     * Step that opens the chat form with the given seller and goods, plus a fixed URL-encoded
     * display name.
     */
    fun chatOpen(sellerId: String, goodsId: String) = "open /pages/chat/chatForm/chatForm?userId=$sellerId&name=%E5%8D%96%E5%AE%B6%E8%80%81%E7%8E%8B&goodsId=$goodsId"

    /**
     * Bodies of the first stored chat that holds both user ids, in stored order; first throws if
     * no chat holds them both.
     */
    fun bodiesOf(a: String, b: String) = server.store.chats.values.first { it.has(a) && it.has(b) }.messages.map { it.body }
}

@RunWith(RobolectricTestRunner::class)
class ChatFormTest : ChatAppSession() {
    // From goods 聊一聊, two texts and a photo go to the seller; the seller's answer comes in over the socket
    @Test
    fun chatWithSellerFromGoods() {
        val seller = user("13900139000", "卖家老王")
        val goodsId = postGoods(seller, "九成新 iPhone 13")
        // The lambda runs after the photo is sent: it finds the first chatId in the seller's chat
        // index and posts a reply as the seller.
        val out = runSteps(*login(), "open /pages/goods/goods?id=$goodsId", "wait", "tap 聊一聊", "wait",
            "input 输入消息 你好", "tap 发送", "wait", "input 输入消息 还在吗", "confirm", "wait", "tap ＋", "tap 图片", "wait", {
                val chatId = Regex("\"chatId\":(\\d+)").find(call("GET", "/chat/index", null, seller))!!.groupValues[1]
                call("POST", "/chat/send", "{\"chatId\":$chatId,\"messageType\":1,\"messageBody\":\"在的，可以小刀\"}", seller)
            }, "screen", "tap 查看商品", "wait")
        val bodies = bodiesOf(userIdOf(seller), server.store.users.values.first { it.mobile == "13800138000" }.id)
        // Bodies starting with '[' are cards such as the photo; with those, empty bodies and the
        // seller's reply removed, only the buyer's two texts remain, in order.
        assertEquals(listOf("你好", "还在吗"), bodies.filter { !it.startsWith("[") && it != "" && it != "在的，可以小刀" })
        assertTrue(bodies.any { it.startsWith("[图片]http://127.0.0.1:${server.port}/upload/") })
        // The screen printed after the seller's reply arrived and before the goods link was
        // tapped.
        val chat = out.substringAfterLast("> screen").substringBefore("> tap 查看商品")
        assertShows(chat, "卖家老王", "你好", "还在吗", "image.msg-image src=http://", "在的，可以小刀")
        assertShows(out.substringAfterLast("> tap 查看商品"), "== /pages/goods/goods", "九成新 iPhone 13")
    }

    // The payee's masked account and name, a wrong last character refused, then a paid transfer card
    @Test
    fun transferToSellerWithPayeeNameCheck() {
        val seller = user("13900139000", "卖家老王")
        // Registers the seller's payee account and enables it, so that the chat offers a transfer
        // to this seller.
        call("POST", "/seller/alipay", "{\"realName\":\"王小明\",\"alipayAccount\":\"13900139000\"}", seller)
        call("POST", "/seller/alipay/enable", "{}", seller)
        val goodsId = postGoods(seller, "九成新 iPhone 13")
        // answerPaid is a shared static, so it is reset in finally; otherwise it would make
        // payments in later tests succeed.
        PaymentStandIn.answerPaid = true
        try {
            // The first name check types a wrong last character and is refused; the second types
            // the right one and the transfer goes through.
            val out = run(*login(), chatOpen(userIdOf(seller), goodsId), "wait", "tap ＋", "tap 转账", "wait",
                "input 请输入转账金额 0.01", "input 姓名最后一个字 小", "tap 确认转账", "input 姓名最后一个字 明", "tap 确认转账", "wait")
            assertShows(out, "支付宝 139****9000", "收款人 王小*", "请补全收款人姓名：王小", "[toast] 收款人姓名校验未通过，请核对后重试", "转账 ￥0.01", "已转账")
        } finally {
            PaymentStandIn.answerPaid = false
        }
        val transfer = server.store.transfers.values.single()
        assertEquals("PAID", transfer.status)
        // 0.01 is stored as 1, in hundredths of the currency unit.
        assertEquals(1L, transfer.amount)
    }

    // Copy to the clipboard, forward to two other chats, recall a fresh message; a recalled one is not forwarded
    @Test
    fun copyForwardAndRecall() {
        val seller = user("13900139000", "卖家老王")
        val goodsId = postGoods(seller, "九成新 iPhone 13")
        val buyer = tokenOf("13800138000")
        val others = listOf(user("13700137000", "买家小张"), user("13600136000", "邻居老李")).map { userIdOf(it) }
        // Opening a chat form from the buyer to each of the other users creates those chats, so
        // the forward sheet has targets to offer.
        others.forEach { call("GET", "/chat/form?userId=$it", null, buyer) }
        // In the action sheet 1 copies, 2 forwards and 3 recalls; after each forward a second
        // 'sheet' step picks the target chat.
        val out = run(*login(), chatOpen(userIdOf(seller), goodsId), "wait", "input 输入消息 你好", "tap 发送", "wait",
            "press 你好", "sheet 1", "wait", "press 你好", "sheet 2", "wait", "sheet 1", "wait", "press 你好", "sheet 2", "wait", "sheet 2", "wait",
            "input 输入消息 发错了", "tap 发送", "wait", "press 发错了", "sheet 3", "wait", "press 你撤回了一条消息", "sheet 2", "wait")
        assertShows(out, "[toast] 已复制", "[sheet] 1 复制 | 2 转发 | 3 撤回", "[toast] 已转发给买家小张", "[toast] 已转发给邻居老李",
            "你撤回了一条消息", "[toast] 已撤回的消息不能转发")
        val clipboard = UTSAndroid.getAppContext()!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("你好", clipboard.primaryClip!!.getItemAt(0).text.toString())
        val buyerId = userIdOf(buyer)
        // Each forward target ends up holding exactly the copied text once, empty bodies aside.
        others.forEach { assertEquals(listOf("你好"), bodiesOf(buyerId, it).filter { b -> b != "" }) }
        // A recall is stored as a marker body that ends with the recalled text after '|'; single
        // fails unless there is exactly one such marker.
        val recallMarker = bodiesOf(buyerId, userIdOf(seller)).single { it.startsWith("[撤回]") }
        assertTrue(recallMarker.endsWith("|发错了"))
        // After the attempt to forward the recalled message, its text no longer appears as a
        // message bubble.
        assertFalse(out.substringAfterLast("> press 你撤回了一条消息").contains("text.msg-text \"发错了\""))
    }

    // The message bodies the chat sends: each kind read back as the card it encodes; recall markers name their message
    @Test
    fun messageBodiesReadBackAsCards() {
        fun mapImage(lat: Number, lng: Number) = "map:$lat,$lng"
        // parse binds a map-image stub, the server-time parser and fixed values for the other
        // arguments, so each call varies only the body.
        val parse = { body: String -> GenPagesChatChatFormChatForm.gen_parseChatMessageContent_fn(::mapImage, GenPagesChatChatFormChatForm.Companion::gen_parseServerTimeToMs_fn, "", 7, true, body, 5, "2026-01-02 03:04:05") }
        // Title first and the coordinates last, with the parts between them joined back into the
        // address with '|'.
        val location = parse("[位置]盐湖区人民政府|河东东街|2号|35.0233|111.007")
        assertEquals("location", location.contentType)
        assertEquals("河东东街|2号", location.locationAddress)
        assertEquals(35.0233, location.locationLatitude.toDouble(), 1e-9)
        assertEquals("map:35.0233,111.007", location.locationMapImage)
        val transfer = parse("[转账]T1|0.01|139****9000|*小明|PAID")
        assertEquals(listOf("transfer", "T1", "0.01", "*小明", "PAID"), listOf(transfer.contentType, transfer.transferId, transfer.transferAmount, transfer.transferReceiver, transfer.transferPayStatus))
        assertEquals(listOf("image", "http://h/upload/a.png"), parse("[图片]http://h/upload/a.png").let { listOf(it.contentType, it.imageUrl) })
        assertEquals("goods", parse("[商品]10001|iPhone|/static/logo.png").contentType)
        // A location body without coordinates falls back to a plain text message.
        assertEquals("text", parse("[位置]只有标题").contentType)
        assertEquals(java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-01-02 03:04:05")!!.time, parse("你好").sentAtMs.toLong())
        // With an empty server time, sentAtMs takes the numeric argument 5 passed before it.
        assertEquals(5L, GenPagesChatChatFormChatForm.gen_parseChatMessageContent_fn(::mapImage, GenPagesChatChatFormChatForm.Companion::gen_parseServerTimeToMs_fn, "sending", -1, true, "x", 5, "").sentAtMs.toLong())
        // A recall marker holds the message id, then the body after the first '|'; text without
        // the marker prefix gives id 0.
        assertEquals(12, GenPagesChatChatFormChatForm.genGetRecallIdFn("[撤回]12|你|好").toInt())
        assertEquals("你|好", GenPagesChatChatFormChatForm.genGetRecallBodyFn("[撤回]12|你|好"))
        assertEquals(0, GenPagesChatChatFormChatForm.genGetRecallIdFn("撤回 12").toInt())
    }

    // Transfer rules: amount format, payee name check, masking, and which statuses are paid, pending or closed
    @Test
    fun transferRules() {
        val amount = { text: String -> GenPagesChatChatFormChatForm.gen_normalizedTransferAmount_fn(ref(text)) }
        // A positive amount with at most two decimals comes back with two decimals; zero, three
        // decimals, non-numbers and negatives give an empty string.
        assertEquals(listOf("0.01", "1.00", "", "", "", ""), listOf("0.01", "1", "0", "1.234", "abc", "-1").map(amount))
        val normalized = GenPagesChatChatFormChatForm.Companion::gen_normalizedPayeeName_fn
        val missing = { name: String -> GenPagesChatChatFormChatForm.gen_payeeNameMissingChar_fn(normalized, name) }
        // The missing character is the last character of the name; a one-character name gives
        // none.
        assertEquals(listOf("明", ""), listOf("王 小明", "王").map(missing))
        assertEquals("王小", GenPagesChatChatFormChatForm.gen_payeeNamePrefixText_fn(normalized, ref("王小明")))
        fun missingChar(name: String) = missing(name)
        // A name with no missing character to ask for cannot be used for the payee check.
        assertFalse(GenPagesChatChatFormChatForm.gen_isUsablePayeeRealName_fn(normalized, ::missingChar, "王"))
        // A phone number keeps its first three and last four digits; an email keeps two characters
        // before the @.
        assertEquals(listOf("139****9000", "ab***@qq.com"), listOf("13900139000", "abcdef@qq.com").map { GenPagesChatChatFormChatForm.gen_maskAlipayAccount_fn(it) })
        // Only the last character of the name is masked.
        assertEquals("王小*", GenPagesChatChatFormChatForm.gen_maskTransferName_fn("王小明"))
        val norm = GenPagesChatChatFormChatForm.Companion::gen_normalizeTransferStatus_fn
        fun paid(s: String) = GenPagesChatChatFormChatForm.genIsTransferSuccessStatusFn(norm, s)
        fun pending(s: String) = GenPagesChatChatFormChatForm.genIsTransferPendingStatusFn(norm, s)
        // Success is matched after normalising, so lower-case paid counts; unpaid and closed do
        // not.
        assertEquals(listOf(true, false, false), listOf("paid", "UNPAID", "CLOSED").map { paid(it) })
        // Finished means paid or closed; an unpaid transfer is still open.
        assertEquals(listOf(true, false, true), listOf("CLOSED", "UNPAID", "PAID").map { GenPagesChatChatFormChatForm.genIsTransferFinishedFn(::paid, ::pending, it) })
    }
}
