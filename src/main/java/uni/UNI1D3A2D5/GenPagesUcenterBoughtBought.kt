/*
 * Builds the "bought orders" page, which lists the orders in which the logged-in user is the
 * buyer. On every show it fetches the buyer order list and tries a structured parse first. If that
 * parse finds nothing, or finds goods names it cannot read, it re-fetches the response as raw text
 * and scans it for order objects. After every request has settled, each order is patched from its
 * goods detail and seller avatars are looked up. Orders live in one reactive array. A computed
 * view filters that array by tab and search keyword for rendering. Row buttons navigate, post
 * receive or refund actions, or hide orders locally.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showActionSheet as uni_showActionSheet
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesUcenterBoughtBought : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. It creates the reactive state and the helper closures,
         * registers the onShow reload, and returns the render function that reads that state.
         */
        var setup: (__props: GenPagesUcenterBoughtBought) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesUcenterBoughtBought
            val __cache = __ins.renderCache
            // Holds every loaded order, with unique ids. Helpers that change it assign a new array
            // instead of only mutating it, so that filteredOrders and the render function pick up
            // the change.
            val orders = ref<UTSArray<BoughtOrderItem>>(UTSArray())
            val loading = ref(true)
            // Holds one of "ALL", "UNPAID", "PAID", "SHIPPED", "RECEIVED" or "REFUND", set by the
            // tab row and read by tabMatch.
            val activeTab = ref("ALL")
            // Holds the raw search text bound to the top input. It is trimmed only when filtering.
            val keyword = ref("")
            // Holds the replacement images used by onGoodsImageError when a goods picture fails to
            // load.
            val defaultImageList = getSafeGoodsImages()
            // Holds the seller ids whose avatar fetch has already been started. Nothing in this
            // setup clears it, so each seller is requested at most once per page instance, even
            // across reloads.
            var avatarLookupDone = UTSArray<String>()
            // "ALL" accepts every order and "REFUND" accepts the three refund-related codes. Any
            // other tab must equal the status code exactly, so the "SHIPPED" tab shows only
            // SHIPPED orders.
            val tabMatch = fun(it: BoughtOrderItem, tab: String): Boolean {
                if (tab == "ALL") {
                    return true
                }
                if (tab == "REFUND") {
                    return it.statusCode == "REFUNDING" || it.statusCode == "REFUNDED" || it.statusCode == "DISPUTE"
                }
                return it.statusCode == tab
            }
            // Recomputes whenever orders, activeTab or keyword change. Order is preserved, and an
            // item must pass the tab test and then the keyword test to be kept.
            val filteredOrders = computed(fun(): UTSArray<BoughtOrderItem> {
                val list = UTSArray<BoughtOrderItem>()
                val q = keyword.value.trim()
                var i = 0
                while(i < orders.value.length){
                    val item = orders.value[i]
                    if (!tabMatch(item, activeTab.value)) {
                        i++
                        continue
                    }
                    // Does a case-sensitive substring match on goods name, seller name or seller
                    // id. An empty trimmed keyword skips the test. For example, the keyword " 12 "
                    // becomes "12" and matches any seller id that contains "12".
                    if (q != "" && item.goodsName.indexOf(q) < 0 && item.sellerName.indexOf(q) < 0 && item.sellerId.indexOf(q) < 0) {
                        i++
                        continue
                    }
                    list.push(item)
                    i++
                }
                return list
            })
            // Lists the nine codes this page can show. Both parsers drop any order whose
            // normalized status is not among them.
            val isBoughtStatus = fun(statusCode: String): Boolean {
                return statusCode == "UNPAID" || statusCode == "PAID" || statusCode == "SHIPPED" || statusCode == "RECEIVED" || statusCode == "DONE" || statusCode == "CANCELED" || statusCode == "REFUNDING" || statusCode == "REFUNDED" || statusCode == "DISPUTE"
            }
            // Maps the numeric status strings "1" to "4" onto UNPAID, PAID, SHIPPED and RECEIVED.
            // For example, "3" becomes "SHIPPED". Any other text, including an empty string,
            // passes through unchanged.
            val normalizeStatus = fun(statusText: String): String {
                if (statusText == "1") {
                    return "UNPAID"
                }
                if (statusText == "2") {
                    return "PAID"
                }
                if (statusText == "3") {
                    return "SHIPPED"
                }
                if (statusText == "4") {
                    return "RECEIVED"
                }
                return statusText
            }
            // Returns the Chinese status label shown for an order. An unknown code is returned
            // as-is, so it appears raw in the UI.
            val statusTitleOf = fun(statusCode: String): String {
                if (statusCode == "UNPAID") {
                    return "待付款"
                }
                if (statusCode == "PAID") {
                    return "等待卖家发货"
                }
                if (statusCode == "SHIPPED") {
                    return "等待买家收货"
                }
                if (statusCode == "RECEIVED") {
                    return "待评价"
                }
                if (statusCode == "DONE") {
                    return "交易完成"
                }
                if (statusCode == "CANCELED") {
                    return "交易关闭"
                }
                if (statusCode == "REFUNDING") {
                    return "退款中"
                }
                if (statusCode == "REFUNDED") {
                    return "交易关闭，有退款"
                }
                if (statusCode == "DISPUTE") {
                    return "纠纷处理中"
                }
                return statusCode
            }
            // Answers CANCELED and REFUNDED itself, so editing those two titles in statusTitleOf
            // will not change the list label. Every other code defers to statusTitleOf.
            val compactStatusText = fun(statusCode: String): String {
                if (statusCode == "CANCELED") {
                    return "交易关闭"
                }
                if (statusCode == "REFUNDED") {
                    return "交易关闭，有退款"
                }
                return statusTitleOf(statusCode)
            }
            // Formats an amount to two decimals. For example, "12.5" becomes "12.50" and ""
            // becomes "0.00". Text that parseFloat reads as NaN is returned unchanged.
            val amountText = fun(value: String): String {
                if (value == "") {
                    return "0.00"
                }
                val parsed = parseFloat(value)
                if (isNaN(parsed)) {
                    return value
                }
                return parsed.toFixed(2)
            }
            // Supplies the display name when sellerName is empty. An empty id gives the generic
            // "seller" label, and an id longer than 14 characters is cut to its first 14. For
            // example, a 20-character id shows only its first 14 characters.
            val sellerFallback = fun(sellerId: String): String {
                if (sellerId == "") {
                    return "卖家"
                }
                if (sellerId.length > 14) {
                    return sellerId.substring(0, 14)
                }
                return sellerId
            }
            // Renders the default avatar whenever the order has no avatar of its own, so the
            // stored field can stay empty.
            val sellerAvatar = fun(item: BoughtOrderItem): String {
                if (item.sellerAvatarUrl != "") {
                    return item.sellerAvatarUrl
                }
                return getDefaultAvatarImage()
            }
            // Stores an empty string instead of the default avatar or the logo image. An empty
            // sellerAvatarUrl is what patchOrderFromGoods checks before filling in an avatar from
            // goods detail.
            val normalizeOptionalAvatar = fun(value: String): String {
                if (value == "") {
                    return ""
                }
                val fixed = safeAvatarUrl(value)
                if (fixed == getDefaultAvatarImage() || fixed == "/static/logo.png") {
                    return ""
                }
                return fixed
            }
            val showShopBadge = fun(item: BoughtOrderItem): Boolean {
                return item.id.length % 3 == 0
            }
            // Is true for refunding, refunded and canceled orders. It controls the "view money"
            // button and also blocks "buy again".
            val showMoney = fun(item: BoughtOrderItem): Boolean {
                return item.statusCode == "REFUNDING" || item.statusCode == "REFUNDED" || item.statusCode == "CANCELED"
            }
            // Only closed orders, either canceled or refunded, can be hidden from the list. Other
            // orders get a refund option in the "more" sheet instead.
            val canDeleteOrder = fun(item: BoughtOrderItem): Boolean {
                return item.statusCode == "CANCELED" || item.statusCode == "REFUNDED"
            }
            // Requires a goods id to build the goods page URL. It also excludes unpaid orders and
            // every status for which showMoney is true.
            val canBuyAgain = fun(item: BoughtOrderItem): Boolean {
                return item.goodsId != "" && item.statusCode != "UNPAID" && !showMoney(item)
            }
            // Treats an empty name the same as a name that isBrokenText rejects. Both parsers and
            // the text fallback decision rely on this.
            val isBrokenOrderText = fun(value: String): Boolean {
                return value == "" || isBrokenText(value)
            }
            val readNumberText = fun(source: String, field: String): String {
                val stringValue = readJsonStringAt(source, field, 0)
                if (stringValue == "") {
                    return readJsonNumberAt(source, field, 0)
                }
                return stringValue
            }
            // Reads one order from an already parsed object. For each field it tries string values
            // before numeric ones, and it takes the seller name from the first non-empty of five
            // keys.
            val makeBoughtOrderFromObject = fun(item: Any, index: Number): BoughtOrderItem {
                val createTime = objectStringField(item, "createTime")
                // Normalizes the status before passing it to effectiveOrderStatus together with
                // createTime. The status title is then derived from the resulting code, so the
                // code and the title stay in step.
                val statusCode = effectiveOrderStatus(normalizeStatus(objectStringField(item, "status")), createTime)
                // Ids may arrive as strings or numbers. The string form is used when it is
                // non-empty; otherwise the numeric field is read as text.
                val goodsId = if (objectStringField(item, "goodsId") != "") objectStringField(item, "goodsId") else objectNumberStringField(item, "goodsId")
                val orderId = if (objectStringField(item, "id") != "") objectStringField(item, "id") else objectNumberStringField(item, "id")
                val payMethod = objectStringField(item, "payMethod")
                var sellerName = objectStringField(item, "sellerName")
                if (sellerName == "") {
                    sellerName = objectStringField(item, "sellerNickName")
                }
                if (sellerName == "") {
                    sellerName = objectStringField(item, "sellerNick")
                }
                if (sellerName == "") {
                    sellerName = objectStringField(item, "nickName")
                }
                if (sellerName == "") {
                    sellerName = objectStringField(item, "nickname")
                }
                // Defaults an empty payMethod to "ALIPAY". The avatar prefers sellerAvatarUrl and
                // falls back to sellerAvatar, normalized so that placeholder images become empty.
                return BoughtOrderItem(
                    id = orderId,
                    sellerId = objectStringField(item, "sellerId"),
                    goodsId = goodsId,
                    goodsName = objectStringField(item, "goodsName"),
                    goodsImage = safeGoodsImageUrl(objectStringField(item, "goodsImage"), index),
                    price = objectNumberStringField(item, "price"),
                    postage = objectNumberStringField(item, "postage"),
                    totalAmount = objectNumberStringField(item, "totalAmount"),
                    statusCode = statusCode,
                    statusTitle = statusTitleOf(statusCode),
                    payMethod = if (payMethod != "") payMethod else "ALIPAY",
                    createTime = createTime,
                    payTime = objectStringField(item, "payTime"),
                    transactionId = objectStringField(item, "transactionId"),
                    sellerName = sellerName,
                    sellerAvatarUrl = normalizeOptionalAvatar(if (objectStringField(item, "sellerAvatarUrl") != "") objectStringField(item, "sellerAvatarUrl") else objectStringField(item, "sellerAvatar"))
                )
            }
            // Builds orders from the structured response. It blanks unreadable goods names and
            // keeps only orders that have an id and a status this page can show.
            val parseBoughtOrdersFromData = fun(data: Any): UTSArray<BoughtOrderItem> {
                val list = UTSArray<BoughtOrderItem>()
                val rawArray = backendArray(data)
                var i = 0
                while(i < rawArray.length){
                    // Passes list.length, not i, as the image index, so it equals the position the
                    // order takes among the kept orders.
                    val item = makeBoughtOrderFromObject(rawArray[i], list.length)
                    if (isBrokenOrderText(item.goodsName)) {
                        item.goodsName = ""
                    }
                    // Drops an order that has no id, because appendOrders, navigation and local
                    // deletion all key on the id.
                    if (item.id != "" && isBoughtStatus(item.statusCode)) {
                        list.push(item)
                    }
                    i++
                }
                return list
            }
            // Tries all given field names as JSON strings first, and only then as JSON numbers, in
            // the same order. An empty second or third name is skipped. A string in a later field
            // therefore wins over a number in the first field.
            val readBoughtTextAny = fun(source: String, firstField: String, secondField: String, thirdField: String): String {
                var value = readJsonStringAt(source, firstField, 0)
                if (value == "" && secondField != "") {
                    value = readJsonStringAt(source, secondField, 0)
                }
                if (value == "" && thirdField != "") {
                    value = readJsonStringAt(source, thirdField, 0)
                }
                if (value == "") {
                    value = readJsonNumberAt(source, firstField, 0)
                }
                if (value == "" && secondField != "") {
                    value = readJsonNumberAt(source, secondField, 0)
                }
                if (value == "" && thirdField != "") {
                    value = readJsonNumberAt(source, thirdField, 0)
                }
                return value
            }
            // Is the text-scan counterpart of makeBoughtOrderFromObject. Each field accepts three
            // alternative key spellings, and the goods name and image fall back to "name" and
            // "image".
            val makeBoughtOrderFromTextObject = fun(source: String, index: Number): BoughtOrderItem {
                val createTime = readBoughtTextAny(source, "createTime", "createdAt", "addTime")
                val statusCode = effectiveOrderStatus(normalizeStatus(readBoughtTextAny(source, "status", "orderStatus", "state")), createTime)
                val goodsId = readBoughtTextAny(source, "goodsId", "goods_id", "productId")
                val goodsName = readBoughtTextAny(source, "goodsName", "productName", "title")
                val goodsImage = readBoughtTextAny(source, "goodsImage", "primaryPicUrl", "picUrl")
                val sellerName = readBoughtTextAny(source, "sellerName", "sellerNickName", "sellerNick")
                val payMethod = readBoughtTextAny(source, "payMethod", "paymentMethod", "payType")
                // Takes the order id from "id", "orderId" or "orderSn". If all three are missing,
                // the order is discarded by parseBoughtOrdersFromText.
                return BoughtOrderItem(
                    id = readBoughtTextAny(source, "id", "orderId", "orderSn"),
                    sellerId = readBoughtTextAny(source, "sellerId", "sellerUserId", "seller_id"),
                    goodsId = goodsId,
                    goodsName = if (goodsName != "") goodsName else readJsonStringAt(source, "name", 0),
                    goodsImage = safeGoodsImageUrl(if (goodsImage != "") goodsImage else readJsonStringAt(source, "image", 0), index),
                    price = readBoughtTextAny(source, "price", "goodsPrice", "amount"),
                    postage = readBoughtTextAny(source, "postage", "freight", "shippingFee"),
                    totalAmount = readBoughtTextAny(source, "totalAmount", "payAmount", "actualAmount"),
                    statusCode = statusCode,
                    statusTitle = statusTitleOf(statusCode),
                    payMethod = if (payMethod != "") payMethod else "ALIPAY",
                    createTime = createTime,
                    payTime = readBoughtTextAny(source, "payTime", "paidAt", "paymentTime"),
                    transactionId = readBoughtTextAny(source, "transactionId", "tradeNo", "transaction_id"),
                    sellerName = if (sellerName != "") sellerName else readBoughtTextAny(source, "nickName", "nickname", "userName"),
                    sellerAvatarUrl = normalizeOptionalAvatar(readBoughtTextAny(source, "sellerAvatarUrl", "sellerAvatar", "avatarUrl"))
                )
            }
            // Scans the raw response text for order objects, for responses the structured parse cannot read.
            val parseBoughtOrdersFromText = fun(data: Any): UTSArray<BoughtOrderItem> {
                val list = UTSArray<BoughtOrderItem>()
                val rawText = responseToText(data)
                // Narrows the scan to the first array found under "data", "list", "rows" or
                // "records", tried in that order. If none is found, it scans the whole response
                // text.
                var arrayText = extractJsonArrayText(rawText, "data")
                if (arrayText == "") {
                    arrayText = extractJsonArrayText(rawText, "list")
                }
                if (arrayText == "") {
                    arrayText = extractJsonArrayText(rawText, "rows")
                }
                if (arrayText == "") {
                    arrayText = extractJsonArrayText(rawText, "records")
                }
                val arrayBody = if (arrayText != "") arrayText else rawText
                var cursor = 0
                // cursor only moves forward. The loop stops when no key remains, when no opening
                // brace precedes a key, or when the object text comes back empty.
                while(cursor >= 0 && cursor < arrayBody.length){
                    // Looks for "goodsId" from the cursor onward. "goods_id" and then "orderId"
                    // are searched only when the earlier key does not occur anywhere after the
                    // cursor.
                    var keyIndex = arrayBody.indexOf("\"goodsId\"", cursor)
                    if (keyIndex < 0) {
                        keyIndex = arrayBody.indexOf("\"goods_id\"", cursor)
                    }
                    if (keyIndex < 0) {
                        keyIndex = arrayBody.indexOf("\"orderId\"", cursor)
                    }
                    if (keyIndex < 0) {
                        break
                    }
                    // Starts from the nearest "{" before the key. That brace may open a nested
                    // object that closes before the key is reached.
                    var objectStart = arrayBody.lastIndexOf("{", keyIndex)
                    if (objectStart < 0) {
                        break
                    }
                    var objectText = extractJsonObjectAt(arrayBody, objectStart)
                    // Widens outward while the object found ends at or before the key. For
                    // example, in {"id":1,"seller":{"n":"a"},"goodsId":2} the first brace found
                    // opens the seller object, which ends before "goodsId", so the scan steps back
                    // to the outer brace.
                    while(objectText != "" && objectStart + objectText.length <= keyIndex && objectStart > 0){
                        val outerStart = arrayBody.lastIndexOf("{", objectStart - 1)
                        if (outerStart < 0) {
                            break
                        }
                        objectStart = outerStart
                        objectText = extractJsonObjectAt(arrayBody, objectStart)
                    }
                    if (objectText == "") {
                        break
                    }
                    val item = makeBoughtOrderFromTextObject(objectText, list.length)
                    if (isBrokenOrderText(item.goodsName)) {
                        item.goodsName = ""
                    }
                    if (item.id != "" && isBoughtStatus(item.statusCode)) {
                        list.push(item)
                    }
                    // Resumes after the extracted object, so keys inside it are not scanned again.
                    // If the object did not reach the key, it resumes at keyIndex + 1 instead,
                    // which still guarantees progress.
                    cursor = if (objectStart + objectText.length > keyIndex) objectStart + objectText.length else keyIndex + 1
                }
                return list
            }
            // Is true when the structured parse found no orders or any goods name was blanked. In
            // either case loadOrders asks for the raw text as well.
            val boughtOrdersNeedTextFallback = fun(items: UTSArray<BoughtOrderItem>): Boolean {
                if (items.length == 0) {
                    return true
                }
                var i = 0
                while(i < items.length){
                    if (isBrokenOrderText(items[i].goodsName)) {
                        return true
                    }
                    i++
                }
                return false
            }
            // Writes the order to storage under fixed keys for the detail or goods page to read.
            // Storage errors are swallowed, so navigation still proceeds.
            val saveBoughtSnapshot = fun(item: BoughtOrderItem) {
                try {
                    uni_setStorageSync("lastDetail_id", item.id)
                    uni_setStorageSync("lastDetail_source", "bought")
                    uni_setStorageSync("lastDetail_sellerId", item.sellerId)
                    uni_setStorageSync("lastDetail_sellerName", item.sellerName)
                    // Clears the buyer keys so that buyer values left by an earlier snapshot are
                    // not read together with this bought-order snapshot. shipTime is also written
                    // empty for the same reason.
                    uni_removeStorageSync("lastDetail_buyerId")
                    uni_removeStorageSync("lastDetail_buyerName")
                    uni_setStorageSync("lastDetail_goodsId", item.goodsId)
                    uni_setStorageSync("lastDetail_goodsName", item.goodsName)
                    uni_setStorageSync("lastDetail_goodsImage", item.goodsImage)
                    uni_setStorageSync("lastDetail_price", item.price)
                    uni_setStorageSync("lastDetail_postage", item.postage)
                    uni_setStorageSync("lastDetail_totalAmount", item.totalAmount)
                    uni_setStorageSync("lastDetail_status", item.statusCode)
                    uni_setStorageSync("lastDetail_payMethod", item.payMethod)
                    uni_setStorageSync("lastDetail_createTime", item.createTime)
                    uni_setStorageSync("lastDetail_payTime", item.payTime)
                    uni_setStorageSync("lastDetail_shipTime", "")
                    uni_setStorageSync("lastDetail_transactionId", item.transactionId)
                    // Writes a combined key of the form id|goodsId|status. For example, order "A1"
                    // for goods "G9" in state PAID is stored as "A1|G9|PAID".
                    uni_setStorageSync("lastOrderForDetail", item.id + "|" + item.goodsId + "|" + item.statusCode)
                }
                catch (e: Throwable) {
                }
            }
            // Takes the first login id candidate, or "" when there is none. It keys the locally
            // deleted orders.
            val currentUserId = fun(): String {
                val candidates = getLoginUserIdCandidates()
                if (candidates.length > 0) {
                    return candidates[0]
                }
                return ""
            }
            // Merges incoming orders after the existing ones, keeping the existing order first. It
            // skips any order hidden locally for the current buyer and any order whose id is
            // already present. Because nextOrders grows during the loop, duplicates inside the
            // incoming list are dropped too.
            val appendOrders = fun(list: UTSArray<BoughtOrderItem>){
                val nextOrders = UTSArray<BoughtOrderItem>()
                val currentId = currentUserId()
                var i = 0
                while(i < orders.value.length){
                    nextOrders.push(orders.value[i])
                    i++
                }
                var j = 0
                while(j < list.length){
                    // Applies local deletions on every load, so an order removed by deleteOrder
                    // stays hidden even though the server still returns it.
                    if (isOrderDeletedLocally("buyer", currentId, list[j].id)) {
                        j++
                        continue
                    }
                    var duplicated = false
                    var k = 0
                    while(k < nextOrders.length){
                        if (nextOrders[k].id == list[j].id) {
                            duplicated = true
                        }
                        k++
                    }
                    if (!duplicated) {
                        nextOrders.push(list[j])
                    }
                    j++
                }
                orders.value = nextOrders
            }
            // Does a linear search of avatarLookupDone to tell whether a fetch for this seller has
            // already been started.
            val avatarLookupKnown = fun(sellerId: String): Boolean {
                var i = 0
                while(i < avatarLookupDone.length){
                    if (avatarLookupDone[i] == sellerId) {
                        return true
                    }
                    i++
                }
                return false
            }
            // Updates every order from that seller, not only the one that triggered the lookup. An
            // empty id or an empty URL leaves the orders untouched.
            val applySellerAvatar = fun(sellerId: String, avatarUrl: String){
                if (sellerId == "" || avatarUrl == "") {
                    return
                }
                val nextOrders = UTSArray<BoughtOrderItem>()
                var i = 0
                while(i < orders.value.length){
                    val order = orders.value[i]
                    if (order.sellerId == sellerId) {
                        order.sellerAvatarUrl = avatarUrl
                    }
                    nextOrders.push(order)
                    i++
                }
                // Reassigns the array even though the items were mutated in place, so that
                // reactive readers re-run.
                orders.value = nextOrders
            }
            // For each seller it first applies any cached URL, which runs on every pass. A network
            // fetch is started only the first time a seller id is seen. Fetch failures are
            // ignored, and the cached or existing avatar stays.
            val loadSellerAvatars = fun(){
                var i = 0
                while(i < orders.value.length){
                    val sellerId = orders.value[i].sellerId
                    if (sellerId == "") {
                        i++
                        continue
                    }
                    val cachedUrl = cachedSupabaseAvatarUrl(sellerId)
                    if (cachedUrl != "") {
                        applySellerAvatar(sellerId, cachedUrl)
                    }
                    if (avatarLookupKnown(sellerId)) {
                        i++
                        continue
                    }
                    // Marks the seller as known before the asynchronous fetch resolves, so later
                    // passes through this loop do not start a second request.
                    avatarLookupDone.push(sellerId)
                    fetchSupabaseAvatarUrl(sellerId).then(fun(avatarUrl: String){
                        applySellerAvatar(sellerId, avatarUrl)
                    }
                    , fun(_: Any?) {
                    })
                    i++
                }
            }
            // Fetches goods detail for one order by its position in orders, to fill in a missing
            // goods name, seller name or avatar. Request failures are ignored.
            val patchOrderFromGoods = fun(index: Number, goodsId: String){
                if (goodsId == "") {
                    return
                }
                request(getGoodsDetail() + "/" + goodsId).then(fun(res: Any) {
                    // The list may have shrunk by the time the response arrives. An index past the
                    // end is ignored.
                    if (index >= orders.value.length) {
                        return
                    }
                    val nextOrders = orders.value
                    val next = nextOrders[index]
                    // Skips the patch when the order already has a readable goods name and a
                    // seller name.
                    if (!isBrokenOrderText(next.goodsName) && next.sellerName != "") {
                        return
                    }
                    // Reads the goods name from the raw text first, then from the parsed field.
                    // The seller nickname is tried as nickName, nickname and name, then as
                    // nickName in the raw text.
                    val seller = backendField(res, "seller")
                    var goodsName = readJsonStringAt(responseToText(res), "name", 0)
                    if (goodsName == "") {
                        goodsName = objectStringField(res, "name")
                    }
                    var sellerNick = objectStringField(seller, "nickName")
                    if (sellerNick == "") {
                        sellerNick = objectStringField(seller, "nickname")
                    }
                    if (sellerNick == "") {
                        sellerNick = objectStringField(seller, "name")
                    }
                    if (sellerNick == "") {
                        sellerNick = readJsonStringAt(responseToText(res), "nickName", 0)
                    }
                    var sellerAvatar = objectStringField(seller, "avatarUrl")
                    if (sellerAvatar == "") {
                        sellerAvatar = objectStringField(seller, "avatar")
                    }
                    // Writes only readable values. A goods name can replace the existing one. The
                    // seller name and avatar are filled only when they are still empty.
                    if (goodsName != "" && !isBrokenText(goodsName)) {
                        next.goodsName = goodsName
                    }
                    if (next.sellerName == "" && sellerNick != "" && !isBrokenText(sellerNick)) {
                        next.sellerName = sellerNick
                    }
                    if (next.sellerAvatarUrl == "") {
                        next.sellerAvatarUrl = normalizeOptionalAvatar(sellerAvatar)
                    }
                    // Reassigns the same array to publish the in-place edit. The avatar pass then
                    // re-runs so that the newly filled seller ids get their lookups.
                    orders.value = nextOrders
                    loadSellerAvatars()
                }
                , fun(_: Any?) {
                })
            }
            // Clears the list and starts one buyer-list request. Without a login id candidate it
            // leaves an empty, non-loading list and makes no request.
            val loadOrders = fun(){
                if (getLoginUserIdCandidates().length == 0) {
                    loading.value = false
                    orders.value = UTSArray<BoughtOrderItem>()
                    return
                }
                // Clears orders before the request, because appendOrders keeps whatever is already
                // in the array.
                loading.value = true
                orders.value = UTSArray<BoughtOrderItem>()
                // Number of requests still pending; the last one to finish ends loading.
                var pageLoader: Number = 1
                // When the counter reaches zero it ends the loading state, patches every order
                // from its goods detail, and starts the avatar lookups. This runs once per load,
                // after the orders have been appended.
                val finishLoading = fun(){
                    pageLoader = pageLoader - 1
                    if (pageLoader <= 0) {
                        loading.value = false
                        var i = 0
                        while(i < orders.value.length){
                            patchOrderFromGoods(i, orders.value[i].goodsId)
                            i++
                        }
                        loadSellerAvatars()
                    }
                }
                val paymentUrl = getPaymentBuyerList()
                // When the structured request succeeds, it parses the response. If needed, it then
                // re-reads the same URL as text before appending and calling finishLoading exactly
                // once.
                request(paymentUrl).then(fun(data: Any) {
                    var rawList = parseBoughtOrdersFromData(data)
                    if (boughtOrdersNeedTextFallback(rawList)) {
                        requestTextWithAuth(paymentUrl, _uO(), "GET").then(fun(textData: Any) {
                            val textList = parseBoughtOrdersFromText(textData)
                            // Uses the text result only when the structured parse found nothing.
                            // If structured orders exist but have blank names, those orders are
                            // kept, and patchOrderFromGoods fills the names afterwards.
                            if (rawList.length == 0 && textList.length > 0) {
                                rawList = textList
                            }
                            appendOrders(rawList)
                            finishLoading()
                        }
                        , fun(_: Any?) {
                            appendOrders(rawList)
                            finishLoading()
                        }
                        )
                        // Returns early so that this branch's nested callbacks are the only ones
                        // that call appendOrders and finishLoading.
                        return
                    }
                    appendOrders(rawList)
                    finishLoading()
                }
                , fun(_: Any?) {
                    // When the structured request fails, it falls back to the text request. If
                    // that also fails, finishLoading still runs so the spinner ends, with an empty
                    // list.
                    requestTextWithAuth(paymentUrl, _uO(), "GET").then(fun(textData: Any) {
                        val list = parseBoughtOrdersFromText(textData)
                        appendOrders(list)
                        finishLoading()
                    }
                    , fun(_: Any?) {
                        finishLoading()
                    }
                    )
                }
                )
            }
            // Only sets the tab. filteredOrders recomputes from the new value.
            val switchTab = fun(tabId: String){
                activeTab.value = tabId
            }
            // Replaces a failed picture with a default chosen by the order's position in the full
            // list. For example, the order at position 5 with 3 defaults gets defaults[2]. The
            // array is then reassigned so the image re-renders.
            val onGoodsImageError = fun(orderId: String){
                val defaultImageCount = defaultImageList.length
                val nextOrders = UTSArray<BoughtOrderItem>()
                var i = 0
                while(i < orders.value.length){
                    val item = orders.value[i]
                    if (item.id == orderId) {
                        item.goodsImage = defaultImageList[i % defaultImageCount]
                    }
                    nextOrders.push(item)
                    i++
                }
                orders.value = nextOrders
            }
            val goBack = fun(){
                uni_navigateBack(null)
            }
            // Saves a snapshot of the matching order before navigating, so the detail page can
            // read it from storage. An empty id does nothing.
            val goOrderDetail = fun(orderId: String){
                if (orderId == "") {
                    return
                }
                var i = 0
                while(i < orders.value.length){
                    if (orders.value[i].id == orderId) {
                        saveBoughtSnapshot(orders.value[i])
                    }
                    i++
                }
                uni_navigateTo(NavigateToOptions(url = "/pages/ucenter/order/detail/detail?id=" + orderId + "&source=bought"))
            }
            // Opens the goods page with the name, price and image as encoded query parameters. For
            // example: /pages/goods/goods?id=G9&price=12.50. Orders without a goods id open the
            // order detail instead.
            val goGoods = fun(item: BoughtOrderItem){
                if (item.goodsId == "") {
                    goOrderDetail(item.id)
                    return
                }
                saveBoughtSnapshot(item)
                var url = "/pages/goods/goods?id=" + item.goodsId
                if (item.goodsName != "" && !isBrokenOrderText(item.goodsName)) {
                    url += "&name=" + encodeURIComponent(item.goodsName)
                }
                if (item.price != "") {
                    url += "&price=" + encodeURIComponent(item.price)
                }
                if (item.goodsImage != "") {
                    url += "&pic=" + encodeURIComponent(item.goodsImage)
                }
                uni_navigateTo(NavigateToOptions(url = url))
            }
            // Requires a seller id and shows a "seller info loading" toast otherwise. The chat URL
            // carries the seller's display name, with sellerFallback as the fallback, plus the
            // goods and avatar details.
            val contactSeller = fun(item: BoughtOrderItem){
                if (item.sellerId == "") {
                    uni_showToast(ShowToastOptions(title = "卖家信息加载中", icon = "none"))
                    return
                }
                val chatUrl = "/pages/chat/chatForm/chatForm?userId=" + encodeURIComponent(item.sellerId) + "&name=" + encodeURIComponent(if (item.sellerName != "") item.sellerName else sellerFallback(item.sellerId)) + "&goodsId=" + item.goodsId + "&goodsName=" + encodeURIComponent(item.goodsName) + "&goodsImage=" + encodeURIComponent(item.goodsImage) + "&avatar=" + encodeURIComponent(item.sellerAvatarUrl)
                uni_navigateTo(NavigateToOptions(url = chatUrl))
            }
            // Hides the order only on this device, for the current buyer. It records the id with
            // saveDeletedOrderId and removes the order from the list, without any server request.
            val deleteOrder = fun(item: BoughtOrderItem){
                saveDeletedOrderId("buyer", currentUserId(), item.id)
                val nextOrders = UTSArray<BoughtOrderItem>()
                var i = 0
                while(i < orders.value.length){
                    if (orders.value[i].id != item.id) {
                        nextOrders.push(orders.value[i])
                    }
                    i++
                }
                orders.value = nextOrders
                showSuccessToast("已删除")
            }
            // Posts to apiPath + "/" + order id, for example the receive endpoint followed by
            // "/A1". On success it shows the toast and reloads the whole list, so the new status
            // comes from the server.
            val postAction = fun(apiPath: String, item: BoughtOrderItem, successText: String){
                request(apiPath + "/" + item.id, _uO(), "POST").then(fun(res: Any) {
                    showSuccessToast(successText)
                    loadOrders()
                }
                , fun(_: Any?) {
                    showErrorToast("操作失败，请重试")
                }
                )
            }
            val confirmReceive = fun(item: BoughtOrderItem){
                postAction(getPaymentReceive(), item, "已确认收货")
            }
            val refundOrder = fun(item: BoughtOrderItem){
                postAction(getPaymentRefund(), item, "已提交退款")
            }
            val viewMoney = fun(item: BoughtOrderItem){
                goOrderDetail(item.id)
            }
            // Reads tapIndex from the action sheet result by round-tripping it through JSON into a
            // generic object. A missing value, an unparsable value or a thrown error all give -1,
            // which matches no option.
            val actionSheetIndex = fun(res: Any): Number {
                try {
                    val jsonText = JSON.stringify(res)
                    val obj = JSON.parse(jsonText) as UTSJSONObject
                    val indexValue = obj["tapIndex"] as Number?
                    if (indexValue == null) {
                        return -1
                    }
                    // parseInt on the base-10 text turns a value such as 1.0 into 1, so the index
                    // comparisons still match.
                    val n = parseInt(indexValue.toString(10))
                    if (isNaN(n)) {
                        return -1
                    }
                    return n
                }
                catch (e: Throwable) {
                    return -1
                }
            }
            // Closed orders get detail and delete. Every other status, including UNPAID and DONE,
            // gets detail and a refund request.
            val moreAction = fun(item: BoughtOrderItem){
                if (canDeleteOrder(item)) {
                    uni_showActionSheet(ShowActionSheetOptions(itemList = _uA(
                        "订单详情",
                        "删除订单"
                    ), success = fun(res){
                        val index = actionSheetIndex(res)
                        if (index == 0) {
                            goOrderDetail(item.id)
                        }
                        if (index == 1) {
                            deleteOrder(item)
                        }
                    }
                    ))
                    return
                }
                uni_showActionSheet(ShowActionSheetOptions(itemList = _uA(
                    "订单详情",
                    "申请退款"
                ), success = fun(res){
                    val index = actionSheetIndex(res)
                    if (index == 0) {
                        goOrderDetail(item.id)
                    }
                    if (index == 1) {
                        refundOrder(item)
                    }
                }
                ))
            }
            // Reloads on every show, not only the first one, so changes made on the detail, chat
            // or goods pages appear on return.
            onShow(fun(){
                loadOrders()
            })
            // Renders the top bar with search, the six tabs, and the scrollable list built from
            // filteredOrders.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("view", _uM("class" to "topbar"), _uA(
                        _cE("text", _uM("class" to "back-icon", "onClick" to goBack), "<"),
                        _cE("view", _uM("class" to "search-box"), _uA(
                            _cE("text", _uM("class" to "search-icon"), "⌕"),
                            _cE("input", _uM("class" to "search-input", "modelValue" to unref(keyword), "onInput" to fun(event: UniInputEvent){
                                // Updates keyword on every keystroke, so filtering is live and
                                // does not wait for the search confirm.
                                trySetRefValue(keyword, event.detail.value)
                            }, "placeholder" to "搜索买过的宝贝", "confirm-type" to "search"), null, 40, _uA("modelValue"))
                        ))
                    )),
                    _cE("view", _uM("class" to "tabs"), _uA(
                        _cE("text", _uM("class" to _nC(_uA("tab", if (unref(activeTab) == "ALL") "active" else "")), "onClick" to fun(){
                            switchTab("ALL")
                        }), "全部", 10, _uA("onClick")),
                        _cE("text", _uM("class" to _nC(_uA("tab", if (unref(activeTab) == "UNPAID") "active" else "")), "onClick" to fun(){
                            switchTab("UNPAID")
                        }), "待付款", 10, _uA("onClick")),
                        _cE("text", _uM("class" to _nC(_uA("tab", if (unref(activeTab) == "PAID") "active" else "")), "onClick" to fun(){
                            switchTab("PAID")
                        }), "待发货", 10, _uA("onClick")),
                        _cE("text", _uM("class" to _nC(_uA("tab", if (unref(activeTab) == "SHIPPED") "active" else "")), "onClick" to fun(){
                            switchTab("SHIPPED")
                        }), "待收货", 10, _uA("onClick")),
                        _cE("text", _uM("class" to _nC(_uA("tab", if (unref(activeTab) == "RECEIVED") "active" else "")), "onClick" to fun(){
                            switchTab("RECEIVED")
                        }), "待评价", 10, _uA("onClick")),
                        _cE("text", _uM("class" to _nC(_uA("tab", if (unref(activeTab) == "REFUND") "active" else "")), "onClick" to fun(){
                            switchTab("REFUND")
                        }), "退款中", 10, _uA("onClick"))
                    )),
                    _cE("scroll-view", _uM("class" to "content", "scroll-y" to true), _uA(
                        if (unref(filteredOrders).length > 0) {
                            _cE("view", _uM("key" to 0, "class" to "order-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(filteredOrders), fun(item: BoughtOrderItem, index: Number, __index: Number, _cached: Any?): Any {
                                    // Keys rows by order id, which appendOrders keeps unique.
                                    // Tapping anywhere on the row opens the order detail.
                                    return _cE("view", _uM("class" to "order-item", "key" to item.id, "onClick" to fun(){
                                        goOrderDetail(item.id)
                                    }), _uA(
                                        _cE("view", _uM("class" to "seller-row"), _uA(
                                            _cE("image", _uM("class" to "seller-avatar", "src" to sellerAvatar(item), "mode" to "aspectFill"), null, 8, _uA("src")),
                                            _cE("text", _uM("class" to "seller-name"), _tD(if (item.sellerName != "") item.sellerName else sellerFallback(item.sellerId)), 1),
                                            if (isTrue(showShopBadge(item))) {
                                                _cE("text", _uM("key" to 0, "class" to "shop-badge"), "鱼小铺")
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            _cE("text", _uM("class" to "status-text"), _tD(compactStatusText(item.statusCode)), 1)
                                        )),
                                        _cE("view", _uM("class" to "goods-row", "onClick" to withModifiers(fun(){
                                            goOrderDetail(item.id)
                                        }, _uA("stop"))), _uA(
                                            _cE("image", _uM("class" to "goods-img", "src" to item.goodsImage, "mode" to "aspectFill", "onError" to fun(){
                                                onGoodsImageError(item.id)
                                            }), null, 40, _uA("src", "onError")),
                                            _cE("view", _uM("class" to "goods-main"), _uA(
                                                _cE("text", _uM("class" to "goods-name"), _tD(if (item.goodsName != "") item.goodsName else "商品"), 1)
                                            )),
                                            _cE("text", _uM("class" to "goods-price"), "￥" + _tD(amountText(if (item.totalAmount != "") item.totalAmount else item.price)), 1)
                                        ), 8, _uA("onClick")),
                                        _cE("view", _uM("class" to "actions-row"), _uA(
                                            _cE("text", _uM("class" to "more-btn", "onClick" to withModifiers(fun(){
                                                moreAction(item)
                                            }, _uA("stop"))), "更多", 8, _uA("onClick")),
                                            _cE("view", _uM("class" to "right-actions"), _uA(
                                                _cE("view", _uM("class" to "pill-btn", "onClick" to withModifiers(fun(){
                                                    contactSeller(item)
                                                }, _uA("stop"))), "联系卖家", 8, _uA("onClick")),
                                                if (isTrue(canBuyAgain(item))) {
                                                    _cE("view", _uM("key" to 0, "class" to "pill-btn", "onClick" to withModifiers(fun(){
                                                        goGoods(item)
                                                    }, _uA("stop"))), "再次购买", 8, _uA("onClick"))
                                                } else {
                                                    _cC("v-if", true)
                                                },
                                                if (isTrue(showMoney(item))) {
                                                    _cE("view", _uM("key" to 1, "class" to "pill-btn", "onClick" to withModifiers(fun(){
                                                        viewMoney(item)
                                                    }, _uA("stop"))), "查看钱款", 8, _uA("onClick"))
                                                } else {
                                                    _cC("v-if", true)
                                                },
                                                if (isTrue(canDeleteOrder(item))) {
                                                    _cE("view", _uM("key" to 2, "class" to "pill-btn primary", "onClick" to withModifiers(fun(){
                                                        deleteOrder(item)
                                                    }, _uA("stop"))), "删除订单", 8, _uA("onClick"))
                                                } else {
                                                    _cC("v-if", true)
                                                },
                                                if (item.statusCode == "SHIPPED") {
                                                    _cE("view", _uM("key" to 3, "class" to "pill-btn primary", "onClick" to withModifiers(fun(){
                                                        confirmReceive(item)
                                                    }, _uA("stop"))), "确认收货", 8, _uA("onClick"))
                                                } else {
                                                    _cC("v-if", true)
                                                },
                                                if (item.statusCode == "UNPAID") {
                                                    _cE("view", _uM("key" to 4, "class" to "pill-btn primary", "onClick" to withModifiers(fun(){
                                                        goOrderDetail(item.id)
                                                    }, _uA("stop"))), "去付款", 8, _uA("onClick"))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ))
                                        ))
                                    ), 8, _uA("onClick"))
                                }), 128)
                            ))
                        } else {
                            if (isTrue(!unref(loading))) {
                                _cE("view", _uM("key" to 1, "class" to "empty-wrap"), _uA(
                                    _cE("view", _uM("class" to "empty-icon"), "买"),
                                    _cE("text", _uM("class" to "empty-text"), "暂无相关订单")
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        },
                        _cE("view", _uM("style" to _nS(_uM("height" to "80rpx"))), null, 4)
                    ))
                ))
            }
        }
        /**
         * Builds the normalized stylesheet once, on first use, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Maps each class name to its style properties. The "tab" and "pill-btn" entries also
         * carry an ".active" or ".primary" variant, applied when the element has that extra class.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "column")), "topbar" to _pS(_uM("height" to "134rpx", "paddingTop" to "54rpx", "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "back-icon" to _pS(_uM("width" to "58rpx", "height" to "64rpx", "lineHeight" to "64rpx", "fontSize" to "56rpx", "color" to "#222222")), "search-box" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "height" to "66rpx", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "backgroundImage" to "none", "backgroundColor" to "#f3f3f3", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "marginTop" to 0, "marginRight" to "18rpx", "marginBottom" to 0, "marginLeft" to "6rpx", "boxSizing" to "border-box")), "search-icon" to _pS(_uM("color" to "#b8b8b8", "fontSize" to "44rpx", "lineHeight" to "60rpx", "marginRight" to "12rpx")), "search-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "62rpx", "color" to "#222222", "fontSize" to "30rpx")), "tabs" to _pS(_uM("height" to "88rpx", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "tab" to _uM("" to _uM("height" to "74rpx", "lineHeight" to "74rpx", "color" to "#222222", "fontSize" to "31rpx", "fontWeight" to 500, "borderBottomWidth" to "8rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(0,0,0,0)", "boxSizing" to "border-box"), ".active" to _uM("fontSize" to "37rpx", "fontWeight" to 900, "borderBottomColor" to "#ffe100")), "content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "order-list" to _pS(_uM("paddingTop" to "8rpx", "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")), "order-item" to _pS(_uM("paddingTop" to "26rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0, "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef", "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "seller-row" to _pS(_uM("height" to "52rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "seller-avatar" to _pS(_uM("width" to "48rpx", "height" to "48rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#eeeeee", "flexShrink" to 0)), "seller-name" to _pS(_uM("color" to "#111111", "fontSize" to "31rpx", "lineHeight" to "44rpx", "fontWeight" to 800, "marginLeft" to "18rpx", "maxWidth" to "340rpx", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "shop-badge" to _pS(_uM("height" to "30rpx", "lineHeight" to "30rpx", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "backgroundImage" to "none", "backgroundColor" to "#dff9ff", "color" to "#05a9bd", "fontSize" to "20rpx", "marginLeft" to "10rpx", "fontWeight" to 800)), "status-text" to _pS(_uM("marginLeft" to "auto", "color" to "#c58a17", "fontSize" to "28rpx", "lineHeight" to "40rpx")), "goods-row" to _pS(_uM("minHeight" to "162rpx", "marginTop" to "26rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start")), "goods-img" to _pS(_uM("width" to "144rpx", "height" to "144rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "flexShrink" to 0, "backgroundImage" to "none", "backgroundColor" to "#f2f2f2")), "goods-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "marginLeft" to "22rpx", "paddingTop" to "4rpx")), "goods-name" to _pS(_uM("color" to "#111111", "fontSize" to "31rpx", "lineHeight" to "44rpx", "fontWeight" to 500)), "goods-price" to _pS(_uM("width" to "150rpx", "color" to "#111111", "fontSize" to "34rpx", "lineHeight" to "44rpx", "fontWeight" to 900, "textAlign" to "right", "paddingTop" to "6rpx")), "actions-row" to _pS(_uM("minHeight" to "72rpx", "marginTop" to "16rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "more-btn" to _pS(_uM("width" to "118rpx", "color" to "#999999", "fontSize" to "30rpx", "lineHeight" to "62rpx")), "right-actions" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center", "flexWrap" to "nowrap")), "pill-btn" to _uM("" to _uM("minWidth" to "140rpx", "height" to "62rpx", "lineHeight" to "62rpx", "borderTopLeftRadius" to "31rpx", "borderTopRightRadius" to "31rpx", "borderBottomRightRadius" to "31rpx", "borderBottomLeftRadius" to "31rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "marginLeft" to "12rpx", "backgroundImage" to "none", "backgroundColor" to "#fbfbfb", "color" to "#111111", "fontSize" to "29rpx", "fontWeight" to 800, "textAlign" to "center", "boxSizing" to "border-box"), ".primary" to _uM("backgroundImage" to "none", "backgroundColor" to "#ffe500", "color" to "#111111")), "empty-wrap" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingTop" to "200rpx")), "empty-icon" to _pS(_uM("width" to "96rpx", "height" to "96rpx", "lineHeight" to "96rpx", "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "48rpx", "borderBottomLeftRadius" to "48rpx", "backgroundImage" to "none", "backgroundColor" to "#f7f7f7", "color" to "#999999", "fontSize" to "40rpx", "textAlign" to "center", "marginBottom" to "20rpx")), "empty-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#999999")))
            }
    }
}
