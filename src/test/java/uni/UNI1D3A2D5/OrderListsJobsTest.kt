/*
 * Covers the sold and bought order lists: tab filters, search, the row buttons each status offers
 * and what those buttons change on the server. Orders are made in two ways: some by the buyer
 * through checkout in the app, and some by direct server calls that leave them unpaid, canceled or
 * shipped. Transcripts are sliced by command so each assertion checks one screen.
 * PaymentStandIn.answerPaid makes the app's checkout succeed, and @After resets it.
 */
package uni.UNI1D3A2D5

import chulila.backend.Order
import io.dcloud.uniapp.extapi.getStorageSync
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uts.sdk.modules.DCloudUniPayment.PaymentStandIn

// Sold orders and bought orders: tabs, search, the row buttons by status and what they post
@RunWith(RobolectricTestRunner::class)
class OrderListsJobsTest : StepSession() {
    /**
     * Resets the payment answer after every test, including failed ones.
     */
    @After
    fun unpaid() {
        PaymentStandIn.answerPaid = false
    }

    /** The buyer's commands that buy the goods in the app and pay (the billing stand-in answers paid). */
    private fun buyAndPay(mobile: String, goodsId: String, addressName: String) = arrayOf(*login(mobile),
        "open /pages/payment/checkout/checkout?goodsId=$goodsId", "wait", "tap 请选择收货地址", "wait", "tap $addressName", "wait", "tap 立即支付", "wait")

    /**
     * Creates an unpaid order through the server for the token's account, with a fixed receiver,
     * and returns its id.
     */
    private fun createUnpaid(token: String, goodsId: String) = idOf(call("POST", "/payment/create",
        "{\"goodsId\":\"$goodsId\",\"receiverName\":\"小黑\",\"receiverPhone\":\"13900000003\",\"receiverAddress\":\"山西省运城市盐湖区\"}", token))

    /**
     * Status from the server's store; !! fails on an unknown id.
     */
    private fun status(id: String) = server.store.orders[id]!!.status

    @Test
    fun soldOrdersFilterByTabAndSearchCancelAnUnpaidOneAndGoShipThePaidOne() {
        val me = tokenOf("13800138000")
        val buyer = tokenOf("13900000002")
        // The nickname set here is what the sold list must show as the buyer.
        call("POST", "/user/profile", "{\"nickName\":\"买家小白\"}", buyer)
        // Gives the buyer an address that buyAndPay can pick by name.
        addAddress(buyer, "小白", "解放路1号")
        val x = postGoods(me, "iPhone 13 九成新", "2999")
        // A second sold order, bought by a third account and never paid.
        val o2 = createUnpaid(tokenOf("13900000003"), postGoods(me, "戴森吹风机", "1200"))
        PaymentStandIn.answerPaid = true
        // Filters by 待发货, returns to 全部, searches for 戴森 and clears the search. It then cancels
        // the unpaid order on 待付款 and finally taps 去发货 on 全部.
        val out = run(*buyAndPay("13900000002", x, "小白"), *login(), "tap 我卖出的", "wait",
            "tap 待发货", "tap 全部", "input 搜索卖出的宝贝 戴森", "input 搜索卖出的宝贝 ", "tap 待付款", "tap 取消订单", "wait", "tap 全部", "tap 去发货")
        // The first order was made through the app, so its id is looked up by goods id afterwards.
        val o1 = server.store.orders.values.first { it.goodsId == x }.id
        assertShows(screenBefore(out, "tap 待发货"), "等待卖家发货", "买家小白", "等待买家付款", "去发货")
        val toShip = screenBefore(out, "tap 全部")
        assertShows(toShip, "iPhone 13 九成新")
        assertFalse(toShip.contains("戴森吹风机"))
        // The trailing newline picks out the command that cleared the search, not the earlier one
        // that typed 戴森, so this screen is the search result.
        val searched = screenBefore(out, "input 搜索卖出的宝贝\n")
        assertShows(searched, "戴森吹风机")
        assertFalse(searched.contains("iPhone 13 九成新"))
        // After the cancel, the 待付款 tab has nothing left.
        assertShows(out.substringAfter("> tap 取消订单"), "[toast] 订单已取消", "暂无卖出订单")
        assertEquals("CANCELED", status(o2))
        assertShows(screenBefore(out, "tap 去发货"), "交易关闭", "删除订单")
        // 去发货 hands the order id and the buyer's nickname to the ship page through storage.
        assertEquals(o1, getStorageSync("shipOrderId"))
        assertEquals("买家小白", getStorageSync("shipBuyerName"))
        assertTrue(out.substringAfter("> tap 去发货").contains("/pages/ucenter/ship/ship"))
    }

    @Test
    fun boughtOrdersConfirmReceiptOfTheShippedOneAndDeleteTheCanceledOneForGood() {
        val me = tokenOf("13800138000")
        val seller = tokenOf("13900000001")
        call("POST", "/user/profile", "{\"nickName\":\"卖家阿明\"}", seller)
        addAddress(me, "张三", "解放路1号")
        val x = postGoods(seller, "iPhone 13 九成新", "2999")
        val o4 = createUnpaid(me, postGoods(seller, "戴森吹风机", "1200"))
        // This order is canceled on the server before the app runs, so the bought list starts with
        // one closed order.
        call("POST", "/payment/cancel/$o4", "{}", me)
        PaymentStandIn.answerPaid = true
        // A lambda among the commands runs between steps: here the seller ships the freshly paid
        // order on the server after checkout and before the list is opened.
        val out = run(*buyAndPay("13800138000", x, "张三"), "back",
            { call("POST", "/payment/ship/" + server.store.orders.values.first { it.goodsId == x }.id, "{\"carrierCode\":\"SF\",\"expressNo\":\"SF1234567890\"}", seller) },
            "tap 我买到的", "wait", "tap 待收货", "tap 确认收货", "wait", "tap 全部", "tap 删除订单", "back", "tap 我买到的", "wait")
        val o3 = server.store.orders.values.first { it.goodsId == x }.id
        assertShows(screenBefore(out, "tap 待收货"), "等待买家收货", "卖家阿明", "确认收货", "交易关闭", "删除订单")
        // After confirming, the 待收货 tab is empty.
        assertShows(out.substringAfter("> tap 确认收货"), "[toast] 已确认收货", "暂无相关订单")
        assertEquals("RECEIVED", status(o3))
        // On 全部, the received order now offers 待评价.
        assertShows(screenBefore(out, "tap 删除订单"), "待评价")
        assertShows(out.substringAfter("> tap 删除订单"), "[toast] 已删除")
        // The list is loaded again after leaving it; the deleted canceled order must stay gone
        // while the received one remains.
        val reloaded = out.substringAfterLast("> tap 我买到的")
        assertShows(reloaded, "iPhone 13 九成新")
        assertFalse(reloaded.contains("戴森吹风机"))
    }

    @Test
    fun contactNeedsTheOtherSideAndRefundsAreAskedThroughMore() {
        val me = tokenOf("13800138000")
        val other = tokenOf("13900000001")
        val mine = postGoods(me, "佳能相机", "800")
        val theirs = postGoods(other, "山地自行车", "650")
        // orders whose reply lacks the buyer / the seller
        server.store.orders["900000001"] = Order("900000001", mine, "", userIdOf(me)).apply { goodsName = "佳能相机"; status = "PAID" }
        server.store.orders["900000002"] = Order("900000002", theirs, userIdOf(me), "").apply { goodsName = "山地自行车"; status = "PAID" }
        // "sheet 2" picks the second action sheet entry, which the transcript lists as 申请退款.
        val out = run(*login(), "tap 我卖出的", "wait", "tap 联系买家", "tap 更多", "sheet 2", "wait", "back",
            "tap 我买到的", "wait", "tap 联系卖家", "tap 更多", "sheet 2", "wait")
        // With no counterpart id, each contact button only shows a loading toast.
        assertShows(out.substringAfter("> tap 联系买家"), "[toast] 买家信息加载中")
        assertShows(out.substringAfter("> tap 联系卖家"), "[toast] 卖家信息加载中")
        assertShows(out.substringBefore("> back"), "[sheet] 1 订单详情 | 2 申请退款", "[toast] 已提交退款")
        // The refund asked from the sold side completes as REFUNDED, while the one from the bought
        // side stays REFUNDING.
        assertEquals("REFUNDED", status("900000001"))
        assertEquals("REFUNDING", status("900000002"))
    }
}
