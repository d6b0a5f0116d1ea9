/*
 * Drives the order detail page through typed UI commands, with the test server's store behind it.
 * Each test first posts goods and creates an order through direct server calls. It then runs the
 * buyer's or the seller's session and checks two things: the rendered transcript, and the order
 * status read straight from the store. PaymentStandIn.answerPaid decides whether a payment attempt
 * reports success, so tests set it just before paying. The @After hook puts it back so the next
 * test starts unpaid. Copy buttons are checked by reading the Robolectric application's clipboard.
 */
package uni.UNI1D3A2D5

import android.content.ClipboardManager
import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uts.sdk.modules.DCloudUniPayment.PaymentStandIn

// An order's detail /pages/ucenter/order/detail/detail, reached from the bought and sold lists
@RunWith(RobolectricTestRunner::class)
class OrderDetailTest : AppSession() {
    /**
     * Login identity of the account that buys in the first and last tests and logs in to pay in
     * the refund test; tokenOf turns it into a request token.
     */
    private val me = "13800138000"
    /**
     * Login identity of the account that posts the goods and so owns the sold side of every order
     * made here.
     */
    private val sellerMobile = "13900139000"

    /**
     * JUnit runs this even when a test fails, so a test that switched payments to paid cannot leak
     * that into the next one.
     */
    @After
    fun unpaid() {
        PaymentStandIn.answerPaid = false
    }

    /**
     * Takes the digits of the first "id":"…" pair in a JSON reply, e.g. {"id":"1024",…} gives
     * "1024"; the !! fails the test outright when the reply carries no such id.
     */
    private fun id(reply: String) = Regex("\"id\":\"(\\d+)\"").find(reply)!!.groupValues[1]

    /**
     * Builds the order in two server calls: the seller posts goods named after the argument, then
     * the buyer creates an order on that goods id. The returned value is the order id taken from
     * the second reply.
     */
    private fun order(buyer: String, seller: String, name: String): String {
        val goodsId = id(call("POST", "/goods/post", """{"images":["/upload/a.png"],"name":"$name","desc":"$name 九成新","price":"3999","categoryId":54}""", seller))
        return id(call("POST", "/payment/create", """{"goodsId":"$goodsId","receiverName":"张三","receiverPhone":"13800138000","receiverAddress":"上海市黄浦区南京东路1号"}""", buyer))
    }

    /**
     * Reads the status from the server's store, not the UI, so assertions see what was actually
     * saved; !! fails if the id is unknown.
     */
    private fun status(orderId: String) = server.store.orders[orderId]!!.status

    /**
     * Reads the first item of the primary clip as text; if nothing was ever copied, primaryClip is
     * null and the !! fails the test.
     */
    private fun clipboard() = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun buyerPaysFollowsTheParcelAndConfirmsReceipt() {
        val seller = tokenOf(sellerMobile)
        val o = order(tokenOf(me), seller, "iPhone 13")
        // Set before the run so the 去支付 tap below is answered as paid.
        PaymentStandIn.answerPaid = true
        // The page is reached from the bought list by tapping the goods name, and then paid from
        // the detail page itself.
        val paid = run(*login(me), "open /pages/ucenter/bought/bought", "wait", "tap iPhone 13", "tap 去支付", "wait")
        // the list's snapshot fills the page before the server answers
        assertShows(paid.substringAfter("> tap iPhone 13").substringBefore("> tap 去支付"), "订单编号 $o", "\"iPhone 13\"", "卖家 用户9000")
        // Over the whole run, the payment must have succeeded and the page must have moved to the
        // waiting-for-shipment state.
        assertShows(paid, "[toast] 支付成功", "等待卖家发货")
        assertEquals("PAID", status(o))
        // Shipping is done by the seller straight on the server, so the buyer's next session must
        // pick up the carrier and number from the server reply.
        call("POST", "/payment/ship/$o", """{"carrierCode":"SF","expressNo":"SF1234567890"}""", seller)
        // A fresh session that logs in again, so the detail page is loaded from the server rather
        // than carried over from the first run.
        val out = run(*login(me), "open /pages/ucenter/bought/bought", "wait", "tap iPhone 13", "wait", "tap 复制单号", "wait", "tap 查看物流", "wait", "tap 确认收货", "wait")
        // The carrier code sent as SF is shown by its display name in front of the express number.
        assertShows(out, "顺丰速运 SF1234567890", "[toast] 已复制", "卖家已发货", "[toast] 已确认收货", "买家已收货")
        // The 复制单号 button must have put exactly the express number on the clipboard.
        assertEquals("SF1234567890", clipboard())
        assertEquals("RECEIVED", status(o))
    }

    @Test
    fun sellerSeesTheBuyerAndRefunds() {
        val buyer = tokenOf(me)
        val o = order(buyer, tokenOf(sellerMobile), "戴森吹风机")
        PaymentStandIn.answerPaid = true
        // The buyer pays from the combined order list, not the detail page; answerPaid is then
        // switched off again before the seller's session.
        run(*login(me), "open /pages/ucenter/order/order", "wait", "tap 去付款", "wait")
        PaymentStandIn.answerPaid = false
        // The seller reaches the detail page from the sold list; 复制 copies the receiver line and
        // 退款 refunds.
        val out = run(*login(sellerMobile), "open /pages/ucenter/sold/sold", "wait", "tap 戴森吹风机", "wait", "tap 复制", "wait", "tap 退款", "wait")
        assertShows(out, "买家 用户8000", "联系买家", "[toast] 已提交退款", "交易关闭，有退款")
        // The copied text is the receiver name, phone and address from the create call, joined by
        // single spaces.
        assertEquals("张三 13800138000 上海市黄浦区南京东路1号", clipboard())
        // A refund started by the seller goes straight to REFUNDED.
        assertEquals("REFUNDED", status(o))
    }

    @Test
    fun closedOrderRefusesRefundAndIsDeletedLocally() {
        val buyer = tokenOf(me)
        val o = order(buyer, tokenOf(sellerMobile), "iPhone 13")
        // The buyer cancels on the server before any UI runs, so the detail page opens on a closed
        // order.
        call("POST", "/payment/cancel/$o", "{}", buyer)
        // The page is opened directly by id with source=bought, without going through a list; 申请退款
        // is expected to be refused, then 删除订单 to succeed.
        val out = run(*login(me), "open /pages/ucenter/order/detail/detail?id=$o&source=bought", "wait", "tap 申请退款", "tap 删除订单", "wait")
        assertShows(out, "交易关闭", "[toast] 交易已关闭，无法申请退款", "[toast] 已删除")
        // Deleting does not touch the server: the order stays CANCELED there.
        assertEquals("CANCELED", status(o))
        // The deletion is recorded for this buyer's user id on the device, which
        // isOrderDeletedLocally checks by role, user and order id.
        assertTrue(isOrderDeletedLocally("buyer", getUserIdFromToken(buyer), o))
    }
}
