// Backend replacement for 处理拉's server: orders, payment parameters and notify, shipping, pickup, logistics, income, transfers.
package chulila.backend

import java.net.URLEncoder
import java.util.Calendar

/**
 * Handles orders, shipping, income and transfers entirely against the store, calling no outside
 * service: the Alipay and WeChat Pay parameters are built here with fixed app ids, so no real
 * payment is ever opened.
 */
private val STATUS_TEXT = mapOf(
    "UNPAID" to "待付款", "PAID" to "待发货", "SHIPPED" to "待收货", "RECEIVED" to "已收货", "DONE" to "已完成",
    "CANCELED" to "已取消", "REFUNDING" to "退款中", "REFUNDED" to "已退款"
)

private val CARRIERS = mapOf(
    "SF" to "顺丰速运", "YTO" to "圆通速递", "ZTO" to "中通快递", "STO" to "申通快递", "YD" to "韵达速递",
    "JD" to "京东物流", "EMS" to "EMS", "DBL" to "德邦快递", "JTSD" to "极兔速递"
)

internal fun BackendServer.orderData(o: Order): LinkedHashMap<String, Any?> {
    val buyer = store.users[o.buyerId]
    val seller = store.users[o.sellerId]
    return obj(
        "id" to o.id, "goodsId" to o.goodsId, "goodsName" to o.goodsName, "goodsImage" to o.goodsImage,
        "price" to yuan(o.price), "postage" to yuan(o.postage), "totalAmount" to yuan(o.total),
        "status" to o.status, "statusText" to STATUS_TEXT[o.status].orEmpty(), "payMethod" to o.payMethod,
        "sellerId" to o.sellerId, "sellerName" to seller?.nickName.orEmpty(), "sellerAvatarUrl" to seller?.avatarUrl.orEmpty(),
        "buyerId" to o.buyerId, "buyerName" to buyer?.nickName.orEmpty(), "buyerAvatarUrl" to buyer?.avatarUrl.orEmpty(),
        "createTime" to fmtTime(o.createTime), "payTime" to fmtTime(o.payTime), "shipTime" to fmtTime(o.shipTime),
        "receiveTime" to fmtTime(o.receiveTime), "refundTime" to fmtTime(o.refundTime), "cancelTime" to fmtTime(o.cancelTime),
        "transactionId" to o.transactionId, "expressCompany" to o.expressCompany, "expressNo" to o.expressNo,
        "shipperCode" to o.shipperCode, "shipMode" to o.shipMode, "receiverName" to o.receiverName,
        "receiverPhone" to o.receiverPhone, "receiverAddress" to o.receiverAddress
    )
}

/** Unpaid orders close after 30 minutes, checked whenever orders are read. */
private fun BackendServer.expireUnpaid() {
    for (o in store.orders.values) {
        if (o.status == "UNPAID" && nowMs() - o.createTime > Store.UNPAID_TIMEOUT_MS) setStatus(o, "CANCELED", "订单已关闭", "超时未支付，订单自动关闭")
    }
}

private fun setStatus(o: Order, status: String, title: String, content: String) {
    o.status = status
    val now = nowMs()
    when (status) {
        "PAID" -> o.payTime = now
        "SHIPPED" -> o.shipTime = now
        "RECEIVED" -> o.receiveTime = now
        "REFUNDED" -> o.refundTime = now
        "CANCELED" -> o.cancelTime = now
    }
    o.traces += Trace(now, title, content)
}

private fun BackendServer.orderFor(r: Req, id: String, role: String = ""): Order {
    expireUnpaid()
    val u = me(r)
    val o = store.orders[id]
    if (o == null || (u.id != o.buyerId && u.id != o.sellerId)) fail("订单不存在", 404)
    if (role == "buyer" && u.id != o.buyerId) fail("只有买家可以操作")
    if (role == "seller" && u.id != o.sellerId) fail("只有卖家可以操作")
    return o
}

private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

/** requestPayment parameters: an Alipay order string or a WeChat app-pay object; notify_url leads back here. */
private fun BackendServer.payParams(r: Req, tradeNo: String, fen: Long, subject: String, provider: String): Any {
    if (provider == "wxpay") {
        // Unlike WeChat Pay, where prepayid comes from its unified-order call, the prepayid here
        // is just "wx" plus the trade number, and the notify route strips that prefix again to
        // find the order.
        val fields = obj(
            "appid" to "wx0chulila0local", "partnerid" to "1900000109", "prepayid" to "wx$tradeNo", "package" to "Sign=WXPay",
            "noncestr" to hex(32), "timestamp" to (nowMs() / 1000).toString(), "notify_url" to r.origin + "/api/payment/notify"
        )
        // The sign is an unkeyed SHA-256 of the fields in insertion order, notify_url included,
        // whereas WeChat Pay signs the ASCII-sorted app-pay fields with the merchant key, so this
        // sign does not pass WeChat Pay's check.
        fields["sign"] = sha256(fields.entries.joinToString("&") { it.key + "=" + it.value }).uppercase()
        return fields
    }
    val biz = gson.toJson(obj("out_trade_no" to tradeNo, "total_amount" to yuan(fen), "subject" to subject.take(64), "product_code" to "QUICK_MSECURITY_PAY"))
    val fields = sortedMapOf(
        "app_id" to "2021000000000000", "biz_content" to biz, "charset" to "utf-8", "format" to "json", "method" to "alipay.trade.app.pay",
        "notify_url" to r.origin + "/api/payment/notify", "sign_type" to "RSA2", "timestamp" to fmtTime(nowMs()), "version" to "1.0"
    )
    val plain = fields.entries.joinToString("&") { it.key + "=" + it.value }
    // Sign type RSA2 means Alipay expects an RSA signature made with the merchant's private key,
    // but here the sign is only a SHA-256 digest of the unencoded sorted string, which Alipay
    // would not accept.
    return fields.entries.joinToString("&") { it.key + "=" + enc(it.value) } + "&sign=" + enc(sha256(plain))
}

private fun provider(payMethod: String) = if (payMethod == "WECHAT") "wxpay" else "alipay"

private fun payMethodOf(r: Req, current: String): String = when (r.s("payMethod").uppercase()) {
    "" -> current
    "ALIPAY" -> "ALIPAY"
    "WECHAT", "WXPAY" -> "WECHAT"
    else -> fail("不支持的支付方式")
}

private fun BackendServer.ship(o: Order, mode: String, carrierCode: String, carrier: String, expressNo: String, remark: String, proofs: List<String>) {
    if (o.status != "PAID") fail(if (o.status == "SHIPPED") "订单已发货" else "当前订单状态不能发货")
    o.shipMode = mode
    o.shipperCode = carrierCode
    o.expressCompany = carrier
    o.expressNo = expressNo
    o.shipRemark = remark
    o.proofImages = proofs
    val content = when (mode) {
        "none" -> "无需物流，当面交易" + (if (remark != "") "：$remark" else "")
        "pickup" -> "$carrier 已预约上门取件，运单号 $expressNo"
        else -> "$carrier 运单号 $expressNo"
    }
    setStatus(o, "SHIPPED", "卖家已发货", content)
}

private fun proofs(r: Req) = r.body.strings("proofImages")

private fun carrierOf(r: Req): Pair<String, String> {
    val code = r.s("carrierCode").ifEmpty { r.s("shipperCode") }.uppercase()
    return code to r.s("carrier").ifEmpty { r.s("carrierName") }.ifEmpty { r.s("expressCompany") }.ifEmpty { CARRIERS[code].orEmpty() }
}

internal fun BackendServer.orderRoutes() {
    route("POST", "/api/payment/create") { r ->
        val u = me(r)
        expireUnpaid()
        val g = goodsOf(r.s("goodsId"))
        if (g.sellerId == u.id) fail("不能购买自己发布的商品")
        if (store.isSold(g)) fail("商品已售出")
        val address = u.addresses.firstOrNull { it.id == r.int("addressId", 0) }
        val name = r.s("receiverName").ifEmpty { address?.name.orEmpty() }
        val phone = r.s("receiverPhone").ifEmpty { address?.phone.orEmpty() }
        val full = r.s("receiverAddress").ifEmpty { address?.full.orEmpty() }
        if (name == "" || phone == "" || full == "") fail("请先选择收货地址")
        // a buyer trying again reuses the unpaid order of the same goods
        val o = store.orders.values.firstOrNull { it.goodsId == g.id && it.buyerId == u.id && it.status == "UNPAID" }
            ?: Order(store.newOrderId(), g.id, u.id, g.sellerId).also {
                store.orders[it.id] = it
                it.traces += Trace(it.createTime, "订单已创建", "等待买家付款")
            }
        o.goodsName = g.name
        o.goodsImage = g.images.firstOrNull().orEmpty()
        o.price = g.price
        o.postage = g.postage
        o.payMethod = payMethodOf(r, o.payMethod)
        o.receiverName = name
        o.receiverPhone = phone
        o.receiverAddress = full
        o.addressId = address?.id ?: 0
        orderData(o)
    }
    route("POST", "/api/payment/pay/{orderId}") { r ->
        val o = orderFor(r, r.p("orderId"), "buyer")
        if (o.status != "UNPAID") fail(if (o.status == "CANCELED") "订单已关闭" else "订单已支付")
        if (store.isSold(goodsOf(o.goodsId))) fail("商品已售出")
        o.payMethod = payMethodOf(r, o.payMethod)
        val provider = provider(o.payMethod)
        obj("orderId" to o.id, "provider" to provider, "orderInfo" to payParams(r, o.id, o.total, o.goodsName, provider), "status" to o.status)
    }
    // the payment provider's asynchronous notice (Alipay form fields or JSON): the only way an order becomes paid
    route("POST", "/api/payment/notify") { r ->
        val tradeNo = r.s("out_trade_no").ifEmpty { r.s("orderId") }.ifEmpty { r.s("prepayid").removePrefix("wx") }
        val status = r.s("trade_status").ifEmpty { "TRADE_SUCCESS" }
        val amount = r.s("total_amount")
        // When the notice carries no trade_no or transaction_id, a transaction id is invented from
        // the current time's digits plus random digits, whereas a real Alipay notice always
        // carries its own trade_no.
        val transactionId = r.s("trade_no").ifEmpty { r.s("transaction_id") }.ifEmpty { fmtTime(nowMs()).filter { it.isDigit() } + digits(10) }
        if (status != "TRADE_SUCCESS" && status != "TRADE_FINISHED") fail("支付未成功")
        val t = store.transfers[tradeNo]
        if (t != null) {
            if (amount != "" && parseFen(amount) != t.amount) fail("金额不一致")
            if (t.status == "UNPAID") {
                t.status = "PAID"
                t.payTime = nowMs()
                t.transactionId = transactionId
            }
            return@route Raw("text/plain; charset=utf-8", "success".toByteArray())
        }
        expireUnpaid()
        val o = store.orders[tradeNo] ?: fail("订单不存在", 404)
        if (amount != "" && parseFen(amount) != o.total) fail("金额不一致")
        if (o.status == "UNPAID") {
            if (store.isSold(goodsOf(o.goodsId))) fail("商品已售出")
            o.transactionId = transactionId
            setStatus(o, "PAID", "买家已付款", (if (o.payMethod == "WECHAT") "微信支付" else "支付宝") + " ￥" + yuan(o.total))
        } else if (o.status == "CANCELED") {
            fail("订单已关闭")
        }
        Raw("text/plain; charset=utf-8", "success".toByteArray())
    }
    route("GET", "/api/payment/order/{orderId}") { r -> orderData(orderFor(r, r.p("orderId"))) }
    route("GET", "/api/payment/buyer/list") { r ->
        val u = me(r)
        expireUnpaid()
        store.orders.values.filter { it.buyerId == u.id }.sortedByDescending { it.createTime }.map { orderData(it) }
    }
    route("GET", "/api/payment/seller/list") { r ->
        val u = me(r)
        expireUnpaid()
        store.orders.values.filter { it.sellerId == u.id }.sortedByDescending { it.createTime }.map { orderData(it) }
    }
    route("POST", "/api/payment/receive/{orderId}") { r ->
        val o = orderFor(r, r.p("orderId"), "buyer")
        if (o.status != "SHIPPED") fail("当前订单状态不能确认收货")
        setStatus(o, "RECEIVED", "买家已确认收货", "交易成功，货款结算给卖家")
        orderData(o)
    }
    route("POST", "/api/payment/refund/{orderId}") { r ->
        val o = orderFor(r, r.p("orderId"))
        // the buyer asks for a refund; the seller refunds at once (or agrees to the buyer's request)
        if (me(r).id == o.buyerId) {
            if (o.status !in setOf("PAID", "SHIPPED", "RECEIVED")) fail("当前订单状态不能申请退款")
            setStatus(o, "REFUNDING", "买家申请退款", r.s("reason").ifEmpty { "等待卖家处理" })
        } else {
            if (o.status !in setOf("PAID", "SHIPPED", "RECEIVED", "REFUNDING")) fail("当前订单状态不能退款")
            setStatus(o, "REFUNDED", "卖家已退款", "￥" + yuan(o.total) + " 原路退回")
        }
        orderData(o)
    }
    route("POST", "/api/payment/cancel/{orderId}") { r ->
        val o = orderFor(r, r.p("orderId"))
        val allowed = if (me(r).id == o.sellerId) setOf("UNPAID", "PAID") else setOf("UNPAID")
        if (o.status !in allowed) fail("当前订单状态不能取消")
        setStatus(o, "CANCELED", "订单已取消", if (o.payTime > 0) "卖家取消订单，货款原路退回" else "订单已取消")
        orderData(o)
    }
    route("POST", "/api/payment/ship/{orderId}") { r ->
        val o = orderFor(r, r.p("orderId"), "seller")
        val (code, carrier) = carrierOf(r)
        ship(o, "express", code, carrier, r.s("expressNo").ifEmpty { r.s("trackingNumber") }, r.s("remark"), proofs(r))
        orderData(o)
    }
    route("GET", "/api/payment/ship/address/{orderId}") { r ->
        val o = orderFor(r, r.p("orderId"), "seller")
        obj("orderId" to o.id, "receiverName" to o.receiverName, "receiverPhone" to o.receiverPhone, "receiverAddress" to o.receiverAddress)
    }
    route("GET", "/api/payment/logistics/{orderId}") { r ->
        val o = orderFor(r, r.p("orderId"))
        val (code, text) = when (o.status) {
            "UNPAID", "PAID" -> "WAITING" to "待发货"
            "SHIPPED" -> if (o.shipMode == "pickup") "PICKUP" to "待揽收" else "IN_TRANSIT" to "运输中"
            "RECEIVED", "DONE" -> "SIGNED" to "已签收"
            else -> "CLOSED" to "已关闭"
        }
        val last = o.traces.lastOrNull()
        obj(
            "orderId" to o.id, "expressCompany" to o.expressCompany, "expressNo" to o.expressNo, "shipperCode" to o.shipperCode,
            "logistics" to obj(
                "status" to code, "statusText" to text, "description" to last?.content.orEmpty(), "time" to fmtTime(last?.time ?: 0),
                "traces" to o.traces.reversed().map { obj("time" to fmtTime(it.time), "title" to it.title, "content" to it.content) }
            )
        )
    }
    route("POST", "/api/ship/pickup") { r ->
        val o = orderFor(r, r.s("orderId"), "seller")
        val (code, carrier) = carrierOf(r)
        if (carrier == "") fail("请选择快递公司")
        if (r.s("sender") == "") fail("请先选择寄件地址")
        val start = r.s("startDate").ifEmpty { fmtTime(nowMs() + 3600_000) }
        val end = r.s("endDate").ifEmpty { fmtTime(nowMs() + 3 * 3600_000) }
        // The waybill is the carrier code (SF when none is given) plus 12 random digits rather
        // than a number a carrier assigned, and the orderNo, taskId and pickup codes below are
        // random in the same way.
        val waybill = (code.ifEmpty { "SF" }) + digits(12)
        ship(o, "pickup", code, carrier, waybill, r.s("pickupRemark"), emptyList())
        val result = obj(
            "orderId" to o.id, "orderNo" to "PK" + digits(14), "shipperCode" to code, "startDate" to start, "endDate" to end,
            "orderTime" to fmtTime(nowMs()), "dispatchTime" to "", "appointmentTime" to "$start - $end", "shipperName" to carrier,
            "progressText" to "已下单，等待快递员上门取件", "waybillText" to "运单号 $waybill", "statusText" to "待揽收",
            "estimateText" to "预计 $start - $end 上门", "taskId" to hex(16), "pickupOrderCode" to digits(10),
            "logisticCode" to waybill, "pickupCode" to digits(4)
        )
        o.pickup = result
        result
    }
    route("POST", "/api/ship/pickup/cancel/{orderId}") { r ->
        val o = orderFor(r, r.p("orderId"), "seller")
        if (o.status != "SHIPPED" || o.shipMode != "pickup") fail("没有可取消的取件预约")
        o.pickup = null
        o.shipMode = ""
        o.expressNo = ""
        o.shipTime = 0
        o.status = "PAID"
        o.traces += Trace(nowMs(), "已取消上门取件", "等待卖家重新发货")
        orderData(o)
    }
    route("POST", "/api/ship/manual") { r ->
        val o = orderFor(r, r.s("orderId"), "seller")
        val (code, carrier) = carrierOf(r)
        val number = r.s("trackingNumber").ifEmpty { r.s("expressNo") }
        if (number == "") fail("请输入快递单号")
        if (carrier == "") fail("请选择快递公司")
        ship(o, "express", code, carrier, number, r.s("remark"), proofs(r))
        obj(
            "orderId" to o.id, "carrier" to carrier, "carrierCode" to code, "trackingNumber" to number, "proofImages" to o.proofImages,
            "contactPhone" to r.s("contactPhone"), "remark" to o.shipRemark, "submittedAt" to fmtTime(o.shipTime), "status" to o.status
        )
    }
    route("POST", "/api/ship/none") { r ->
        val o = orderFor(r, r.s("orderId"), "seller")
        // the seller may edit a no-shipping notice already given (remark and proofs)
        if (o.status == "SHIPPED" && o.shipMode == "none") {
            o.shipRemark = r.s("remark")
            o.proofImages = proofs(r)
        } else {
            ship(o, "none", "", "无需物流", "", r.s("remark"), proofs(r))
        }
        obj("orderId" to o.id, "remark" to o.shipRemark, "proofName" to o.proofImages.firstOrNull().orEmpty().substringAfterLast('/'), "submittedAt" to fmtTime(o.shipTime))
    }
    route("GET", "/api/payment/income") { r ->
        val u = me(r)
        expireUnpaid()
        val orders = store.orders.values.filter { it.sellerId == u.id && it.payTime > 0 }.sortedByDescending { it.payTime }
        val month = Calendar.getInstance().let { it.get(Calendar.YEAR) * 12 + it.get(Calendar.MONTH) }
        fun monthOf(ms: Long) = Calendar.getInstance().apply { timeInMillis = ms }.let { it.get(Calendar.YEAR) * 12 + it.get(Calendar.MONTH) }
        val settled = orders.filter { it.status == "RECEIVED" || it.status == "DONE" }
        val pending = orders.filter { it.status == "PAID" || it.status == "SHIPPED" || it.status == "REFUNDING" }
        obj(
            "total" to yuan((settled + pending).sumOf { it.total }), "settled" to yuan(settled.sumOf { it.total }),
            "pending" to yuan(pending.sumOf { it.total }), "month" to yuan(settled.filter { monthOf(it.receiveTime) == month }.sumOf { it.total }),
            "refund" to yuan(orders.filter { it.status == "REFUNDED" || (it.status == "CANCELED") }.sumOf { it.total }),
            "list" to orders.map { orderData(it) }
        )
    }
    route("POST", "/api/payment/transfer") { r ->
        val u = me(r)
        val receiver = store.users[r.s("receiverId")] ?: fail("收款人不存在", 404)
        val fen = parseFen(r.s("amount"))
        if (receiver.id == u.id) fail("不能给自己转账")
        if (receiver.alipay.status != "ACTIVE") fail("对方未开通收款")
        if (fen == null || fen <= 0 || fen > 5_000_000) fail("请输入正确的转账金额")
        val t = Transfer("T" + store.newOrderId(), u.id, receiver.id, fen, r.int("chatId", 0))
        store.transfers[t.id] = t
        obj("orderId" to t.id, "transferId" to t.id, "provider" to "alipay", "orderInfo" to payParams(r, t.id, fen, "转账给" + receiver.nickName, "alipay"), "status" to t.status)
    }
    route("GET", "/api/payment/transfer/{id}") { r ->
        val u = me(r)
        val t = store.transfers[r.p("id")]?.takeIf { it.senderId == u.id || it.receiverId == u.id } ?: fail("转账不存在", 404)
        obj(
            "id" to t.id, "amount" to yuan(t.amount), "status" to t.status, "senderId" to t.senderId, "receiverId" to t.receiverId,
            "chatId" to t.chatId, "createTime" to fmtTime(t.createTime), "payTime" to fmtTime(t.payTime), "transactionId" to t.transactionId
        )
    }
}
