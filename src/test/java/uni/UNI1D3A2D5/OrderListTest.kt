/*
 * Tests the combined order list page, which shows both bought and sold orders, using orders
 * created through the test server. Helpers post goods and create orders directly on the server.
 * Typed UI commands then pay, ship, confirm, cancel or delete from the list. Each test checks the
 * transcript against the statuses stored on the server. PaymentStandIn.answerPaid chooses whether
 * a payment is answered as paid, and @After resets it.
 */
package uni.UNI1D3A2D5

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uts.sdk.modules.DCloudUniPayment.PaymentStandIn

// The combined order list /pages/ucenter/order/order, on orders the test makes
@RunWith(RobolectricTestRunner::class)
class OrderListTest : AppSession() {
    /**
     * The account whose list is opened in most tests; in sellerShipsAndBuyerConfirmsAndAsksRefund
     * it is the seller.
     */
    private val me = "13800138000"

    /**
     * Runs after each test, even a failed one, so a paid answer never carries into the next test.
     */
    @After
    fun unpaid() {
        PaymentStandIn.answerPaid = false
    }

    /**
     * Extracts the digits of the first "id":"…" in a reply, e.g. "1024" from {"id":"1024"}; !!
     * fails the test when there is none.
     */
    private fun id(reply: String) = Regex("\"id\":\"(\\d+)\"").find(reply)!!.groupValues[1]

    /**
     * Posts goods for the given token with category 54 and returns the new goods id; the
     * description is derived from the name.
     */
    private fun goods(token: String, name: String, price: String) =
        id(call("POST", "/goods/post", """{"images":["/upload/a.png"],"name":"$name","desc":"$name 九成新","price":"$price","categoryId":54}""", token))

    /**
     * Creates an order for the token's account on the goods id and returns the order id; the
     * receiver fields are fixed for every order.
     */
    private fun order(token: String, goodsId: String) =
        id(call("POST", "/payment/create", """{"goodsId":"$goodsId","receiverName":"张三","receiverPhone":"13800138000","receiverAddress":"上海市黄浦区南京东路1号"}""", token))

    /**
     * Status straight from the server's store; !! fails on an unknown id.
     */
    private fun status(orderId: String) = server.store.orders[orderId]!!.status

    @Test
    fun listsBoughtAndSoldOrdersAndPaysOne() {
        val seller = tokenOf("13900139000")
        val buyer = tokenOf(me)
        // Two orders bought by this account from the same seller.
        val phone = order(buyer, goods(seller, "iPhone 13", "3999"))
        val dryer = order(buyer, goods(seller, "戴森吹风机", "1299"))
        // One order on goods this account sold to a third account, so the list holds both
        // directions.
        val sold = order(tokenOf("13700137000"), goods(buyer, "索尼耳机", "599"))
        PaymentStandIn.answerPaid = true
        // Only one 去付款 is tapped while two orders are unpaid.
        val out = run(*login(me), "open /pages/ucenter/order/order", "wait", "tap 待付款", "tap 去付款", "wait", "tap 待发货")
        assertShows(out, "我买到的", "我卖出的", "iPhone 13", "戴森吹风机", "索尼耳机", "[toast] 支付成功")
        // Which of the two orders got paid depends on list order, so the statuses are sorted
        // before comparing; exactly one is PAID and one UNPAID.
        assertEquals(listOf("PAID", "UNPAID"), listOf(status(phone), status(dryer)).sorted())
        // The sold order stays unpaid because its buyer never paid; this account's payment must
        // not touch it.
        assertEquals("UNPAID", status(sold))
        // the 待发货 tab shows the paid order with 提醒发货 and no 去付款
        val tab = out.substringAfterLast("> tap 待发货")
        // The paid order's row on the 待发货 tab offers both 提醒发货 and 申请退款.
        assertShows(tab, "提醒发货", "申请退款")
        assertFalse(tab.contains("去付款"))
    }

    @Test
    fun unpaidAnswerLeavesTheOrderUnpaid() {
        val buyer = tokenOf(me)
        val o = order(buyer, goods(tokenOf("13900139000"), "iPhone 13", "3999"))
        // answerPaid is false here, so the payment attempt is answered as cancelled.
        val out = run(*login(me), "open /pages/ucenter/order/order", "wait", "tap 去付款", "wait")
        assertShows(out, "[toast] 支付已取消")
        assertEquals("UNPAID", status(o))
        // The last screen still offers 去付款 on the unpaid row.
        assertShows(last(out), "去付款")
    }

    @Test
    fun sellerShipsAndBuyerConfirmsAndAsksRefund() {
        // Here this account is the seller, and the third account buys.
        val seller = tokenOf(me)
        val buyerMobile = "13700137000"
        val shipped = order(tokenOf(buyerMobile), goods(seller, "索尼耳机", "599"))
        PaymentStandIn.answerPaid = true
        // The buyer pays in a separate session; answerPaid is then switched off for the rest of
        // the test.
        run(*login(buyerMobile), "open /pages/ucenter/order/order", "wait", "tap 去付款", "wait")
        assertEquals("PAID", status(shipped))
        PaymentStandIn.answerPaid = false
        // ".primary" taps the row button by class, which on a paid sold order ships it; the list
        // then switches to 待收货.
        val out = run(*login(me), "open /pages/ucenter/order/order", "wait", "tap .primary", "wait", "tap 待收货")
        assertShows(out, "[toast] 已发货")
        assertEquals("SHIPPED", status(shipped))
        // The buyer confirms receipt and then asks for a refund.
        run(*login(buyerMobile), "open /pages/ucenter/order/order", "wait", "tap 确认收货", "wait", "tap 申请退款", "wait")
        // A refund asked by the buyer stays REFUNDING, unlike the seller-issued refund in
        // OrderDetailTest that ends REFUNDED.
        assertEquals("REFUNDING", status(shipped))
    }

    @Test
    fun closedOrderIsDeletedOnThisDeviceOnly() {
        val buyer = tokenOf(me)
        val o = order(buyer, goods(tokenOf("13900139000"), "iPhone 13", "3999"))
        // Cancel, delete, leave the page and open the list again, so the last screen is a fresh
        // load.
        val out = run(*login(me), "open /pages/ucenter/order/order", "wait", "tap 取消订单", "wait", "tap 删除订单", "back", "open /pages/ucenter/order/order", "wait")
        assertShows(out, "[toast] 订单已取消", "交易关闭", "[toast] 已删除")
        // The deletion is local only: the server still holds the order as CANCELED.
        assertEquals("CANCELED", status(o))
        // The reloaded list hides the deleted order and, holding nothing else, shows the empty
        // state.
        assertShows(last(out), "暂无订单")
    }

    @Test
    fun brokenGoodsNameIsRepairedFromTheGoods() {
        val buyer = tokenOf(me)
        val o = order(buyer, goods(tokenOf("13900139000"), "iPhone 13", "3999"))
        // The stored goods name is corrupted directly in the store; the list must show the name of
        // the goods record instead.
        server.store.orders[o]!!.goodsName = "??"
        val out = run(*login(me), "open /pages/ucenter/order/order", "wait")
        assertShows(last(out), "\"iPhone 13\"")
    }
}
