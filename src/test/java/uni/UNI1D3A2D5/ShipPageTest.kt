/*
 * Tests shipping a sold order on the ship page, for pickup, self-ship and no-shipping handover.
 * Orders are paid in one of two ways: through checkout with PaymentStandIn.answerPaid on, or by
 * posting the payment notice straight to the server. The seller then ships through typed commands.
 * Proof photos come from a temp folder named by chulila.media.dir. Assertions compare the
 * transcript with the stored order fields and, for pickup, with the state this page keeps in
 * storage per seller and order.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.getStorageSync
import java.io.File
import java.nio.file.Files
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uts.sdk.modules.DCloudUniPayment.PaymentStandIn

// Shipping a sold order on /pages/ucenter/ship/ship, on orders the test makes
@RunWith(RobolectricTestRunner::class)
class ShipPageTest : AppSession() {
    /**
     * The seller's mobile; it also logs in for every shipping session.
     */
    private val seller = "13800138000"
    private val buyer = "13900139000"
    private lateinit var media: File

    @Before
    fun twoPhotos() {
        // chooseImage gives the images of this folder: the two proof photos
        media = Files.createTempDirectory("ship-media").toFile()
        // The same decoded bytes are written as both proof files.
        val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGP4DwABAQEAsTj2FAAAAABJRU5ErkJggg==")
        File(media, "proof1.png").writeBytes(png)
        File(media, "proof2.png").writeBytes(png)
        System.setProperty("chulila.media.dir", media.path)
    }

    /**
     * Resets the payment answer and the media folder even when a test fails.
     */
    @After
    fun unpaid() {
        PaymentStandIn.answerPaid = false
        System.clearProperty("chulila.media.dir")
        media.deleteRecursively()
    }

    private fun id(reply: String) = Regex("\"id\":\"(\\d+)\"").find(reply)!!.groupValues[1]

    /**
     * The seller posts goods with category 12 and gets back the goods id.
     */
    private fun goods(name: String, price: String) =
        id(call("POST", "/goods/post", """{"images":["/upload/a.png"],"name":"$name","desc":"$name 九成新","price":"$price","categoryId":12}""", tokenOf(seller)))

    /**
     * Adds an address to the account of that mobile, with the mobile as its phone; it is the
     * default unless told otherwise.
     */
    private fun address(mobile: String, name: String, detail: String, isDefault: Boolean = true) =
        call("POST", "/user/address", """{"name":"$name","phone":"$mobile","province":"山西省","city":"运城市","district":"盐湖区","street":"","detail":"$detail","isDefault":$isDefault}""", tokenOf(mobile))

    /** An order the buyer made and the payment provider confirmed (its notice, as the billing stand-in sends it). */
    private fun paidOrder(goodsId: String): String {
        // The order is created by the buyer, then marked paid by the payment notice, which is
        // posted without a token and uses the order id as out_trade_no.
        val token = tokenOf(buyer)
        val order = id(call("POST", "/payment/create", """{"goodsId":"$goodsId","receiverName":"张三","receiverPhone":"$buyer","receiverAddress":"上海市黄浦区南京东路1号"}""", token))
        call("POST", "/payment/notify", """{"out_trade_no":"$order","trade_status":"TRADE_SUCCESS"}""")
        return order
    }

    private fun order(id: String) = server.store.orders[id]!!

    // the first checkout picks the address from the book; the next one keeps it
    private fun buy(goodsId: String, pickAddress: Boolean) = arrayOf(
        "open /pages/goods/goods?id=$goodsId", "wait", "tap 立即购买", "wait", *(if (pickAddress) arrayOf("tap 请选择收货地址", "wait", "tap 张三", "wait") else arrayOf()),
        "tap 立即支付", "wait"
    )

    /**
     * Opens the sender picker and takes the seller's address by name.
     */
    private val pickSender = arrayOf("tap 寄件地址", "wait", "tap 李四", "wait")

    @Test
    fun shipsOnePaidOrderByPickupAndAnotherBySelfShip() {
        val phone = goods("iPhone 13", "2999")
        val dryer = goods("戴森吹风机", "1299")
        address(seller, "李四", "解放路1号")
        address(buyer, "张三", "南京东路1号")
        PaymentStandIn.answerPaid = true
        // The first 去发货 ships the second purchase by pickup: 预约上门取件 is tapped once before a sender
        // is picked, to get the sender toast. The second 去发货 ships the first purchase by self-ship
        // with two proofs. The second proof is previewed before submitting.
        val out = run(
            *login(buyer), *buy(phone, true), *buy(dryer, false), *login(seller), "open /pages/ucenter/sold/sold", "wait", "tap 待发货", "tap 去发货", "wait",
            "tap 请选择快递公司", "sheet 1", "tap 明天", "tap 09:00-11:00", "tap 预约上门取件", *pickSender, "tap 我已阅读并同意《上门取件服务协议》", "tap 预约上门取件", "wait",
            "back", "wait", "tap 去发货", "wait", "tap 自行寄出", "tap 请选择快递公司", "sheet 1", "input 请输入快递单号 SF1234567890", "tap + 添加凭证", "wait",
            "tap .proof-image #2", "tap 2/2", "tap 提交发货", "wait", "back", "wait", "tap 全部"
        )
        assertShows(out, "[toast] 支付成功", "[toast] 请先选择寄件地址", "\"李四 $seller\"", "[toast] 预约成功", "已预约上门取件", "上门时间：", "取件码：",
            "[dialog uni:previewImage] ==", "text.uni-preview-image-number-indicator \"2/2\"", "[toast] 发货成功", "已自行寄出", "快递单号：SF1234567890")
        // Each order is found by its goods id, and single() fails if more than one order exists
        // for it.
        val pickup = order(server.store.orders.values.single { it.goodsId == dryer }.id)
        val self = order(server.store.orders.values.single { it.goodsId == phone }.id)
        // Pickup stores the shipping mode and the code of the courier chosen from the sheet.
        assertEquals(listOf("SHIPPED", "pickup", "SF"), listOf(pickup.status, pickup.shipMode, pickup.shipperCode))
        assertEquals(listOf("SHIPPED", "express", "SF1234567890", "顺丰速运"), listOf(self.status, self.shipMode, self.expressNo, self.expressCompany))
        // Both proof photos chosen from the folder were saved on the order.
        assertEquals(2, self.proofImages.size)
        // 我卖出的 shows both as shipped
        assertEquals(2, Regex("等待买家收货").findAll(out.substringAfterLast("> tap 全部")).count())
    }

    @Test
    fun pickupNeedsEveryChoiceAndIsKeptPerOrderUntilCancelled() {
        val o = paidOrder(goods("iPhone 13", "2999"))
        address(seller, "李四", "解放路1号")
        // the buyer's address book: the default row is the receiver
        address(buyer, "王五", "中山路5号", false)
        address(buyer, "张三", "南京东路1号", true)
        // Each booking tap lacks one more choice: sender, courier, time, agreement. The weight is
        // raised twice and lowered once, then the booking is made. The page is reopened by id, the
        // booking cancelled, and 去发货 tapped again.
        val out = run(
            *login(seller), "open /pages/ucenter/sold/sold", "wait", "tap 去发货", "wait", "tap 预约上门取件", *pickSender, "tap 预约上门取件",
            "tap 请选择快递公司", "sheet 2", "tap 预约上门取件", "tap 后天", "tap 15:00-17:00", "tap 预约上门取件", "tap 我已阅读并同意《上门取件服务协议》",
            "tap ＋", "tap ＋", "tap －", "tap 预约上门取件", "wait", "back", "wait", "open /pages/ucenter/ship/ship?id=$o", "wait", "tap 取消预约", "modal ok", "wait", "back", "wait", "tap 去发货", "wait"
        )
        // The receiver address is province, city, district and detail joined without separators;
        // the empty street adds nothing.
        assertShows(out, "\"张三 $buyer\"", "\"山西省运城市盐湖区南京东路1号\"", "[toast] 请先选择寄件地址", "[toast] 请选择快递公司", "[toast] 请选择上门时间",
            "[toast] 请先阅读并同意《上门取件服务协议》", "\"2kg\"", "[toast] 预约成功", "快递公司：京东物流", "[toast] 已取消预约")
        // the result came back from this user's cache for the order when the page was opened again
        val reopened = out.substringAfter("> open /pages/ucenter/ship/ship").substringBefore("> tap 取消预约")
        assertShows(reopened, "已预约上门取件", "快递公司：京东物流")
        // Pickup state is stored under shipState_<seller id>_<order id>_pickup; after cancelling,
        // its orderId is empty.
        assertTrue((getStorageSync("shipState_" + order(o).sellerId + "_" + o + "_pickup") as String).contains("\"orderId\":\"\""))
        // Booking and cancelling a pickup never changed the server status.
        assertEquals("PAID", order(o).status)
        assertShows(out.substringAfterLast("> tap 去发货"), "预约上门取件")
        assertFalse(out.substringAfterLast("> tap 去发货").contains("已预约上门取件"))
    }

    @Test
    fun selfShipAndNoShippingCheckTheirInputAndTheServerSaysWhenShipped() {
        val o = paidOrder(goods("iPhone 13", "2999"))
        val shipped = paidOrder(goods("戴森吹风机", "1299"))
        // The second order is shipped on the server before the app runs, so its page later answers
        // with the already-shipped toast.
        call("POST", "/ship/manual", """{"orderId":"$shipped","carrierCode":"ZTO","trackingNumber":"ZT9988776655"}""", tokenOf(seller))
        // opened with the id alone: no hand-over from 我卖出的, the receiver comes from the order
        val out = run(
            *login(seller), "open /pages/ucenter/ship/ship?id=$o", "wait", "tap 刷新地址", "wait", "tap 自行寄出", "tap 提交发货", "tap 请选择快递公司", "sheet 1", "tap 提交发货",
            "input 请输入快递单号 SF12", "tap 提交发货", "tap 无需寄件", "tap 确认无需寄件", "tap + 添加凭证", "wait", "tap .proof-remove", "input 说明 当面交易",
            "tap 确认无需寄件", "wait", "tap 修改", "input 说明 买家已当面验货", "tap 确认无需寄件", "wait",
            "open /pages/ucenter/ship/ship?id=$shipped", "wait", "tap 自行寄出", "tap 请选择快递公司", "sheet 1", "input 请输入快递单号 SF1234567890", "tap 提交发货", "wait"
        )
        // The refusal toasts come in this order: no courier, no number, a number too short (SF12),
        // and no proof. Adding two proofs and removing one leaves 1 of 9. The no-shipping choice
        // is confirmed, then edited with a new remark.
        assertShows(out, "\"未获取到买家收货地址\"", "[toast] 收货地址已更新", "\"张三 $buyer\"", "\"上海市黄浦区南京东路1号\"", "[toast] 请选择快递公司", "[toast] 请输入快递单号", "[toast] 快递单号格式不正确",
            "[toast] 请上传交易凭证", "凭证照片（1/9）", "[toast] 已确认无需寄件", "说明：当面交易", "说明：买家已当面验货", "[toast] 订单已发货")
        // The latest remark replaced the first, and only the one remaining proof was saved.
        assertEquals(listOf("SHIPPED", "none", "买家已当面验货", "1"), listOf(order(o).status, order(o).shipMode, order(o).shipRemark, order(o).proofImages.size.toString()))
        // The number from the earlier server ship stays; the later submit in the app did not
        // replace it.
        assertEquals("ZT9988776655", order(shipped).expressNo)
    }
}
