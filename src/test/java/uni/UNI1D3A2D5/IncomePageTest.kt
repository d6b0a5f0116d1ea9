/*
 * Checks the income page in two ways: end to end, with orders built through the payment endpoints,
 * and by calling the page's order-reading functions on hand-made JSON. goodsOf and paidOrder post
 * goods and pay for them by sending the trade-success notification, so each order can then be
 * shipped, received or refunded. gen_buildIncomeList_fn takes the summary refs and every rule
 * function as parameters, fills the refs and returns the rows. The test passes local wrappers
 * around the gen_ functions.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The income page (/pages/ucenter/income/income): the seller's income from the seller's orders
@RunWith(RobolectricTestRunner::class)
class IncomePageTest : AppSession() {
    /**
     * Posts goods in category 12 with one picture and returns the id taken from the reply; a reply
     * without an id makes the !! throw.
     */
    private fun goodsOf(seller: String, name: String, price: String) = Regex("\"id\":\"(\\d+)\"").find(
        call("POST", "/goods/post", "{\"images\":[\"$api/x.png\"],\"desc\":\"$name\",\"price\":\"$price\",\"categoryId\":12}", seller))!!.groupValues[1]

    /**
     * Creates an order as the buyer, then sends the success notification without a token, so the
     * order is paid.
     */
    private fun paidOrder(buyer: String, goodsId: String): String {
        val order = Regex("\"id\":\"(\\d+)\"").find(call("POST", "/payment/create",
            "{\"goodsId\":\"$goodsId\",\"receiverName\":\"李四\",\"receiverPhone\":\"13900139000\",\"receiverAddress\":\"上海市黄浦区人民大道1号\"}", buyer))!!.groupValues[1]
        call("POST", "/payment/notify", "{\"out_trade_no\":\"$order\",\"trade_status\":\"TRADE_SUCCESS\"}")
        return order
    }

    @Test
    fun showsSettledPendingAndRefundedIncomeOfTheSellersOrders() {
        val seller = tokenOf("13800138000")
        val buyer = tokenOf("13900139000")
        val received = paidOrder(buyer, goodsOf(seller, "索尼耳机 WH-1000XM4", "899"))
        // The first order is shipped and then received, which makes it settled income.
        call("POST", "/payment/ship/$received", "{\"carrierCode\":\"SF\",\"expressNo\":\"SF123\"}", seller)
        call("POST", "/payment/receive/$received", "", buyer)
        // The second order stays paid only (pending). The third is paid and then refunded.
        paidOrder(buyer, goodsOf(seller, "任天堂 Switch", "1299"))
        call("POST", "/payment/refund/" + paidOrder(buyer, goodsOf(seller, "小米手环 7", "199")), "{\"reason\":\"不想要了\"}", buyer)
        // an unpaid order is no income
        call("POST", "/payment/create", "{\"goodsId\":\"${goodsOf(seller, "台灯", "50")}\",\"receiverName\":\"李四\",\"receiverPhone\":\"13900139000\",\"receiverAddress\":\"上海\"}", buyer)
        val out = last(run(*login("13800138000"), "tap 我的收入", "wait"))
        // The total 2198.00 is 899 + 1299. The refunded 199 is listed apart, and three orders are
        // counted, one of them settled.
        assertShows(out, "text.summary-total \"2198.00\"", "\"899.00\"", "\"1299.00\"", "共 3 笔，已结算 1 笔", "退款 ￥199.00",
            "\"索尼耳机 WH-1000XM4\"", "\"已到账\"", "\"任天堂 Switch\"", "\"待结算\"", "\"小米手环 7\"", "\"退款中\"")
        assertFalse(out.contains("台灯"))
    }

    @Test
    fun loggedOutTheIncomeIsEmptyAndTheServerAsksForLogin() {
        // Without login the server's refusal appears as a toast, and the page keeps an empty list
        // with a zero total.
        val out = run("open /pages/ucenter/income/income", "wait")
        assertShows(out, "[toast] 请先登录", "暂无收入记录", "text.summary-total \"0.00\"")
    }

    @Test
    fun incomeRulesReadOrdersOfEveryShape() {
        fun moneyText(value: Number) = gen_moneyText_fn(value)
        fun normalizeStatus(status: String) = gen_normalizeStatus_fn(status)
        fun moneyNumber(value: String) = gen_moneyNumber_fn(value)
        fun readMoney(order: Any?) = gen_readMoney_fn(order)
        fun displayTime(value: Any?) = gen_displayTime_fn(value)
        fun isSettledStatus(status: String) = gen_isSettledStatus_fn(status)
        fun isThisMonth(value: String) = gen_isThisMonth_fn(value)
        fun readOrderId(order: Any?, index: Number) = gen_readOrderId_fn(order, index)
        fun readGoodsName(order: Any?) = gen_readGoodsName_fn(order)
        fun statusText(status: String) = gen_statusText_fn(status)
        fun isPendingStatus(status: String) = gen_isPendingStatus_fn(status)
        fun isRefundStatus(status: String) = gen_isRefundStatus_fn(status)
        // A time in the current month, so the first order counts toward this month.
        val now = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date())
        // Six shapes: alternate id and goods-name keys, amounts under different keys as strings
        // with a currency sign, numbers or unparseable text, and several status spellings.
        val orders = JSON.parse<Any>("""[
            {"id":"1","goodsName":"A","totalAmount":"100.50","status":"done","receiveTime":"$now"},
            {"orderId":"2","goods":{"name":"B"},"price":"¥20","status":"COMPLETED","receiveTime":"2020-01-02 03:04:05"},
            {"status":"SHIPPED","amount":30,"payTime":"2026-01-02T08:00:00"},
            {"id":"4","goodsName":"D","totalAmount":"abc","status":"DISPUTE"},
            {"id":"5","goodsName":"E","totalAmount":"5","status":"CANCELED"},
            {"id":"6","goodsName":"F","totalAmount":"7","status":"REFUNDED"}
        ]""")
        val total = ref("")
        val settled = ref("")
        val pending = ref("")
        val month = ref("")
        val refund = ref("")
        val count = ref<Number>(0)
        val settledCount = ref<Number>(0)
        val list: UTSArray<IncomeItem> = gen_buildIncomeList_fn(total, ::moneyText, settled, pending, month, refund, count, settledCount, ::normalizeStatus, ::moneyNumber, ::readMoney,
            ::displayTime, ::isSettledStatus, ::isThisMonth, ::readOrderId, ::readGoodsName, ::statusText, ::isPendingStatus, ::isRefundStatus, orders)
        // The CANCELED order is dropped. The third order has no id, so it gets income_ plus its
        // index 2, and with no goods name it gets 商品.
        assertEquals(listOf("1", "2", "income_2", "4", "6"), list.map { it.id })
        assertEquals(listOf("A", "B", "商品", "D", "F"), list.map { it.goodsName })
        // "¥20" reads as 20.00, the number 30 as 30.00, and "abc" as 0.00.
        assertEquals(listOf("100.50", "20.00", "30.00", "0.00", "7.00"), list.map { it.amount })
        assertEquals(listOf("已到账", "已到账", "待结算", "纠纷处理中", "已退款"), list.map { it.statusText })
        // Times written with a space or with a T are both shown to the minute.
        assertEquals("2020-01-02 03:04", list[1].time)
        assertEquals("2026-01-02 08:00", list[2].time)
        // The total 150.50 is settled 120.50 (100.50 + 20) plus pending 30.00. The dispute row
        // adds 0 and the refunded 7.00 stays apart. Only the first order is dated this month.
        assertEquals(listOf("150.50", "120.50", "30.00", "100.50", "7.00"), listOf(total.value, settled.value, pending.value, month.value, refund.value))
        assertEquals(listOf(5, 2), listOf(count.value.toInt(), settledCount.value.toInt()))
    }
}
