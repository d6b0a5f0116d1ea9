package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.getStorageSync
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uts.sdk.modules.DCloudUniPayment.PaymentStandIn

// Checkout and pay, picking the delivery address from the address book
@RunWith(RobolectricTestRunner::class)
class CheckoutTest : GoodsSession() {
    // globalData outlives a test in Robolectric's sandbox: no address chosen yet, as on a new install
    @Before
    fun noAddressChosen() {
        // Replaces any address an earlier test picked with one whose fields are all empty.
        globalData.checkoutAddress = AddressItem(0, "", "", "", "", "", "", "", false)
    }

    @After
    fun unpaid() {
        // answerPaid is static; left true, it would make later payments succeed.
        PaymentStandIn.answerPaid = false
    }

    /** The buyer's address book on the server: 张三 (default) and 李四. */
    private fun addresses() {
        val buyer = tokenOf("13800138000")
        call("POST", "/user/address", "{\"name\":\"张三\",\"phone\":\"13800138000\",\"province\":\"北京市\",\"city\":\"北京市\",\"district\":\"朝阳区\",\"street\":\"望京街道\",\"detail\":\"望京SOHO 1号\"}", buyer)
        call("POST", "/user/address", "{\"name\":\"李四\",\"phone\":\"13700137000\",\"province\":\"四川省\",\"city\":\"成都市\",\"district\":\"武侯区\",\"street\":\"玉林街道\",\"detail\":\"玉林路 8号\"}", buyer)
    }

    /**
     * Pay is tapped before any address is chosen, so the refusal toast shows; the address picker
     * then opens and the second stored address is chosen.
     */
    private fun buy(goodsId: String) = arrayOf(
        *login(), "open /pages/goods/goods?id=$goodsId", "wait", "tap 立即购买", "wait", "tap 立即支付", "tap 请选择收货地址", "wait", "tap 李四", "wait"
    )

    @Test
    fun payUnpaidKeepsTheOrderUnpaid() {
        val a = postGoods("iPhone 13", "2999")
        addresses()
        val out = run(*buy(a), "tap 微信支付", "tap 支付宝", "tap 立即支付", "wait")
        assertShows(out, "[toast] 请先选择收货地址", "合计", "￥2999.00", "[loading] 支付中...", "用户取消支付")
        val order = server.store.orders.values.single()
        assertEquals(listOf(a, "UNPAID", "ALIPAY", "李四"), listOf(order.goodsId, order.status, order.payMethod, order.receiverName))
    }

    @Test
    fun payPaidConfirmsTheOrder() {
        val a = postGoods("iPhone 13", "2999")
        addresses()
        PaymentStandIn.answerPaid = true
        val out = run(*buy(a), "tap 微信支付", "tap 立即支付", "wait")
        assertShows(out, "[toast] 支付成功")
        val order = server.store.orders.values.single()
        assertEquals(listOf("PAID", "WECHAT"), listOf(order.status, order.payMethod))
    }

    @Test
    fun pickedAddressStaysForTheNextCheckout() {
        val a = postGoods("iPhone 13", "2999")
        val b = postGoods("华为 Mate 40", "1999")
        addresses()
        // The second checkout, for a different item, opens with the address picked during the
        // first one.
        val out = run(*buy(a), "back", "open /pages/goods/goods?id=$b", "wait", "tap 立即购买", "wait")
        assertShows(out, "text.contact-name \"张三\"", "text.contact-name \"李四\"")
        assertShows(out.substringAfterLast("tap 立即购买"), "addr-name \"李四\"", "\"四川省成都市武侯区玉林街道 玉林路 8号\"", "\"华为 Mate 40\"")
        assertEquals("李四", globalData.checkoutAddress.name)
        // The picked address is also kept in storage as JSON under checkoutAddressJson.
        assertEquals("李四", (getStorageSync("checkoutAddressJson") as String).let { io.dcloud.uts.JSON.parse<io.dcloud.uts.UTSJSONObject>(it)["name"] })
    }

    @Test
    fun checkoutRefusesMissingGoodsAndOwnGoods() {
        addresses()
        // An item posted by the buyer's own account, so that the own-goods check is hit.
        val own = Regex("\"id\":\"(\\d+)\"").find(call("POST", "/goods/post", "{\"images\":[\"http://127.0.0.1:${server.port}/upload/a.png\"],\"desc\":\"自己的相机\",\"price\":\"10\",\"categoryId\":101}", tokenOf("13800138000")))!!.groupValues[1]
        // Opening checkout with no goods gives the load-failure toast when pay is tapped.
        val out = run(*buy(own), "tap 立即支付", "wait", "open /pages/payment/checkout/checkout", "wait", "tap 立即支付")
        assertShows(out, "[toast] 不能购买自己发布的商品", "[toast] 商品信息加载失败，请返回商品详情重新下单")
        // Neither refusal creates an order.
        assertEquals(0, server.store.orders.size)
    }
}
