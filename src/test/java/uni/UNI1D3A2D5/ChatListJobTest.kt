/*
 * Tests the conversation list page against the test server. One test checks both conversations,
 * their order, the unread badges, and the reload a socket message causes while the list is open.
 * The other checks how a row reads its last message and what the page shows once the server has
 * stopped. Messages are posted through the API with send, and the output is cut up with
 * StepSession's reply and screenBefore helpers.
 */
package uni.UNI1D3A2D5

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The 消息 list of conversations, its unread badge, refreshed by the chat WebSocket; its reply parsing and failure state
@RunWith(RobolectricTestRunner::class)
class ChatListJobTest : StepSession() {
    /**
     * Posts one text message from a token to a user id about a goods item; sendTime is empty
     * unless a test fixes it.
     */
    private fun send(from: String, to: String, goodsId: String, body: String, sendTime: String = "") = call("POST", "/chat/send",
        "{\"receiverId\":\"$to\",\"goodsId\":\"$goodsId\",\"messageType\":1,\"messageBody\":\"$body\",\"sendTime\":\"$sendTime\"}", from)

    @Test
    fun chatListShowsBothConversationsAndASocketMessageRefreshesTheBadge() {
        val me = tokenOf("13800138000")
        val seller = tokenOf("13900000001")
        val buyer = tokenOf("13900000002")
        call("POST", "/user/profile", "{\"nickName\":\"卖家阿明\"}", seller)
        call("POST", "/user/profile", "{\"nickName\":\"买家小白\"}", buyer)
        val x = postGoods(seller, "iPhone 13 九成新", "2999")
        val y = postGoods(me, "戴森吹风机", "1200")
        send(me, userIdOf(seller), x, "还在吗")
        send(buyer, userIdOf(me), y, "能便宜点吗")
        val out = run(*login(), "open /pages/chat/chatIndex/chatIndex", "wait", "screen",
            { send(buyer, userIdOf(me), y, "包邮吗") }, "wait", "tap 卖家阿明")
        val first = reply(out, "screen")
        assertShows(first, "买家小白", "戴森吹风机", "能便宜点吗", "卖家阿明", "iPhone 13 九成新", "还在吗")
        // The conversation with the later message is listed first.
        assertTrue(first.indexOf("买家小白") < first.indexOf("卖家阿明"))
        // Exactly one badge showing 1 on the first screen: the user's own message to the seller
        // adds no badge.
        assertEquals(1, Regex("chat-badge-text \"1\"").findAll(first).count())
        // the message came over the socket while the list was open: the list reloaded without any tap
        val refreshed = screenBefore(out, "tap 卖家阿明")
        assertShows(refreshed, "包邮吗", "chat-badge-text \"2\"")
        assertTrue(out.substringAfter("> tap 卖家阿明").contains("/pages/chat/chatForm/chatForm"))
    }

    @Test
    fun rowsReadTheReplyAndAFailedLoadOffersReload() {
        val me = tokenOf("13800138000")
        val other = tokenOf("13900000002")
        val x = postGoods(me, "佳能相机", "800")
        val y = postGoods(other, "山地自行车", "650")
        // 100 messages with one fixed send time, so the badge overflows and the row time is known.
        repeat(100) { send(other, userIdOf(me), x, "第${it}条", "2026-03-05 09:07:00") }
        // a chat opened without any message yet
        call("GET", "/chat/form?userId=${userIdOf(other)}&goodsId=$y", null, me)
        // Stopping the server mid-session makes the reload after the refresh tap fail.
        val out = run(*login(), "open /pages/chat/chatIndex/chatIndex", "wait", { server.stop() }, "tap 刷新", "wait")
        val list = screenBefore(out, "tap 刷新")
        // More than 99 unread shows 99+; the row shows the last message and its time as month-day
        // hour:minute.
        assertShows(list, "已建立会话", "山地自行车", "第99条", "03-05 09:07", "chat-badge-text \"99+\"")
        val failed = out.substringAfter("> tap 刷新")
        assertShows(failed, "消息加载失败", "请检查网络后重试", "重新加载")
        assertFalse(failed.contains("第99条"))
    }
}
