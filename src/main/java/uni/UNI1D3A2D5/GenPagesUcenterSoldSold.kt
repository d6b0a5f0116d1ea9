/*
 * Builds the seller's sold-orders page: it fetches the current user's sold orders, turns them into
 * SoldOrderItem values and renders a searchable list with status tabs and actions for each order.
 * Loading goes through loadOrders. It first parses the response as structured rows and, when that
 * gives nothing or has empty or broken goods names, makes a second request whose text is scanned
 * object by object. appendOrders merges the results into the soldOrders ref. Once the requests
 * settle, goods names are patched from goods details and buyer avatars are filled in, and the
 * filteredOrders computed list drives the view. Actions post to payment endpoints and reload,
 * write storage keys and navigate, or hide an order locally, and onShow reloads everything.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showActionSheet as uni_showActionSheet
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * A page component whose behaviour all lives in the companion's setup function and style maps; the
 * class body only forwards the constructor.
 */
open class GenPagesUcenterSoldSold : Page {
    /**
     * Passes the component instance and renderer name straight to Page; nothing else happens at
     * construction.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    /**
     * Holds the setup closure, the page styles and the component options. Every local declared
     * inside setup belongs to one page instance, because setup runs once for each instance.
     */
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesUcenterSoldSold) -> Any? = fun(__props: GenPagesUcenterSoldSold): Any? {
                // getCurrentInstance is non-null only while a component's setup is running, so the
                // !! throws if this function is called outside that phase.
                val __ins = getCurrentInstance()!!
                val _ctx = __ins.proxy as GenPagesUcenterSoldSold
                val _cache = __ins.renderCache

                // The full, unfiltered order list. Every writer ends by assigning an array to
                // value, and filteredOrders reads it, so the visible list follows each assignment.
                val soldOrders = ref(UTSArray<SoldOrderItem>())
                // Starts as true so the empty-state message stays hidden until the first load has
                // finished. loadOrders turns it off in finishLoad, or at once when no user is
                // logged in.
                val isLoading = ref(true)
                // Holds the tab key: ALL, REFUND or a status code. tabMatch reads it through
                // filteredOrders, and the view uses it to style the tabs.
                val activeTab = ref("ALL")
                // Holds the search text bound to the input in the view; filteredOrders trims it
                // before matching.
                val keyword = ref("")

                // Read once per page instance; onGoodsImageError picks replacement images from it
                // by list position.
                val fallbackImages = getSafeGoodsImages()

                // 已发起过头像查询的买家 id，避免同一买家重复请求。
                var buyerAvatarKnown = UTSArray<String>()

                // Maps numeric status strings from the backend to the named codes used everywhere
                // else. Any other value, named or not, passes through unchanged, so DONE stays
                // DONE and 7 stays 7. effectiveOrderStatus and isSoldStatus then decide whether
                // the order is kept.
                fun gen_normalizeStatus_fn(status: String): String {
                    if (status == "1") {
                        return "UNPAID";
                    }
                    if (status == "2") {
                        return "PAID";
                    }
                    if (status == "3") {
                        return "SHIPPED";
                    }
                    if (status == "4") {
                        return "RECEIVED";
                    }
                    return status;
                }
                val normalizeStatus = ::gen_normalizeStatus_fn
                // Gives the heading shown at the right of each order's buyer row; an unknown code
                // is displayed as the raw code itself.
                fun gen_statusTitleOf_fn(statusCode: String): String {
                    if (statusCode == "UNPAID") {
                        return "等待买家付款";
                    }
                    if (statusCode == "PAID") {
                        return "等待卖家发货";
                    }
                    if (statusCode == "SHIPPED") {
                        return "等待买家收货";
                    }
                    if (statusCode == "RECEIVED") {
                        return "待评价";
                    }
                    if (statusCode == "DONE") {
                        return "交易完成";
                    }
                    if (statusCode == "CANCELED") {
                        return "交易关闭";
                    }
                    if (statusCode == "REFUNDING") {
                        return "退款中";
                    }
                    if (statusCode == "REFUNDED") {
                        return "交易关闭，有退款";
                    }
                    if (statusCode == "DISPUTE") {
                        return "纠纷处理中";
                    }
                    return statusCode;
                }
                val statusTitleOf = ::gen_statusTitleOf_fn
                // ALL accepts every order, and REFUND groups REFUNDING, REFUNDED and DISPUTE; any
                // other key must equal the status exactly. The view has no DONE or CANCELED tab,
                // so such orders appear only under ALL.
                fun gen_tabMatch_fn(item: SoldOrderItem, tabKey: String): Boolean {
                    if (tabKey == "ALL") {
                        return true;
                    }
                    if (tabKey == "REFUND") {
                        return item.statusCode == "REFUNDING" || item.statusCode == "REFUNDED" || item.statusCode == "DISPUTE";
                    }
                    return item.statusCode == tabKey;
                }
                val tabMatch = ::gen_tabMatch_fn

                // Recomputes whenever soldOrders, activeTab or keyword changes. It keeps the order
                // of soldOrders and applies the tab test before the keyword test.
                val filteredOrders = computed<UTSArray<SoldOrderItem>>(fun(): UTSArray<SoldOrderItem> {
                    val result = UTSArray<SoldOrderItem>();
                    // Example: an input of "  phone " becomes "phone". An empty or all-space
                    // keyword turns text filtering off.
                    val kw = keyword.value.trim();
                    var i: Number = 0
                    while (i < soldOrders.value.length) {
                        val item = soldOrders.value[i];
                        if (!tabMatch(item, activeTab.value)) {
                            i++
                            continue;
                        }
                        // A case-sensitive substring match against the raw goods name, nickname
                        // and buyer id, not the masked name that buyerName shows. Searching a full
                        // buyer id therefore finds the order even though the list shows the id
                        // masked.
                        if (kw != "" && item.goodsName.indexOf(kw) < 0 && item.buyerNick.indexOf(kw) < 0 && item.buyerId.indexOf(kw) < 0) {
                            i++
                            continue;
                        }
                        result.push(item);
                        i++
                    }
                    return result;
                }
                );

                // Formats a money string to two decimals: "" gives 0.00 and "12.5" gives 12.50.
                // Text that parseFloat cannot read is returned untouched rather than shown as NaN.
                fun gen_amountText_fn(value: String): String {
                    if (value == "") {
                        return "0.00";
                    }
                    val amount = parseFloat(value);
                    if (isNaN(amount)) {
                        return value;
                    }
                    return amount.toFixed(2);
                }
                val amountText = ::gen_amountText_fn
                // Decides whether the cancel button shows; only unpaid and paid orders qualify.
                fun gen_canCancel_fn(item: SoldOrderItem): Boolean {
                    return item.statusCode == "UNPAID" || item.statusCode == "PAID";
                }
                val canCancel = ::gen_canCancel_fn
                // Orders in these four states get a money button, which opens the order detail
                // page.
                fun gen_showMoney_fn(item: SoldOrderItem): Boolean {
                    return item.statusCode == "DONE" || item.statusCode == "REFUNDING" || item.statusCode == "REFUNDED" || item.statusCode == "CANCELED";
                }
                val showMoney = ::gen_showMoney_fn
                // Only closed orders, cancelled or refunded, may be hidden. The delete button and
                // the delete entry in the more menu both depend on this, and shipOrder deletes
                // such orders instead of shipping them.
                fun gen_canDeleteOrder_fn(item: SoldOrderItem): Boolean {
                    return item.statusCode == "CANCELED" || item.statusCode == "REFUNDED";
                }
                val canDeleteOrder = ::gen_canDeleteOrder_fn
                // Picks the display name: the nickname first, then a generic label when there is
                // no id, then the id itself if it has five characters or fewer. Longer ids show
                // the first and last character around three asterisks, so u123456 becomes u***6.
                fun gen_buyerName_fn(item: SoldOrderItem): String {
                    if (item.buyerNick != "") {
                        return item.buyerNick;
                    }
                    if (item.buyerId == "") {
                        return "买家";
                    }
                    if (item.buyerId.length <= 5) {
                        return item.buyerId;
                    }
                    return item.buyerId.substring(0 as Number, 1 as Number) + "***" + item.buyerId.substring((item.buyerId.length - 1) as Number);
                }
                val buyerName = ::gen_buyerName_fn
                // Falls back to the default avatar at render time, so buyerAvatarUrl can stay
                // empty in the stored item.
                fun gen_buyerAvatar_fn(item: SoldOrderItem): String {
                    if (item.buyerAvatarUrl != "") {
                        return item.buyerAvatarUrl;
                    }
                    return getDefaultAvatarImage();
                }
                val buyerAvatar = ::gen_buyerAvatar_fn
                // Reduces an avatar value to either the result of safeAvatarUrl or "". Empty input
                // gives "", and so does a result equal to the default avatar or to the static logo
                // path. An empty value leaves the fallback to buyerAvatar and keeps placeholder
                // pictures out of the order data.
                fun gen_normalizeOptionalAvatar_fn(value: String): String {
                    if (value == "") {
                        return "";
                    }
                    val safeValue = safeAvatarUrl(value);
                    if (safeValue == getDefaultAvatarImage() || safeValue == "/static/logo.png") {
                        return "";
                    }
                    return safeValue;
                }
                val normalizeOptionalAvatar = ::gen_normalizeOptionalAvatar_fn
                // Acts as a whitelist for both parsers: any item whose status, after
                // normalizeStatus and effectiveOrderStatus, is not one of these nine codes is
                // dropped.
                fun gen_isSoldStatus_fn(statusCode: String): Boolean {
                    return statusCode == "UNPAID" || statusCode == "PAID" || statusCode == "SHIPPED" || statusCode == "RECEIVED" || statusCode == "DONE" || statusCode == "CANCELED" || statusCode == "REFUNDING" || statusCode == "REFUNDED" || statusCode == "DISPUTE";
                }
                val isSoldStatus = ::gen_isSoldStatus_fn
                // An empty string counts as broken too, so blanked names keep triggering the text
                // fallback and the goods-detail patch.
                fun gen_isBrokenOrderText_fn(value: String): Boolean {
                    return value == "" || isBrokenText(value);
                }
                val isBrokenOrderText = ::gen_isBrokenOrderText_fn
                // Tries the key as a string first and as number text second; returns "" when
                // neither read finds anything.
                fun gen_readNumberText_fn(text: String, key: String): String {
                    val value = readJsonStringAt(text, key, 0);
                    if (value == "") {
                        return readJsonNumberAt(text, key, 0);
                    }
                    return value;
                }
                val readNumberText = ::gen_readNumberText_fn
                // Builds one order from a structured row, trying alternate keys in a fixed order.
                // The id and goods id fall back to the numeric form of the same key, buyerId falls
                // back to buyerUserId, and the nickname is tried as buyerName, buyerNickName, then
                // buyerNick. The avatar comes from buyerAvatarUrl or else buyerAvatar, and an
                // empty payMethod becomes ALIPAY.
                fun gen_makeSoldOrderFromObject_fn(value: Any, index: Number): SoldOrderItem {
                    val createdAt = objectStringField(value, "createTime");
                    // The creation time is read first because effectiveOrderStatus needs it
                    // together with the normalized status to produce the final status code.
                    val statusKey = effectiveOrderStatus(normalizeStatus(objectStringField(value, "status")), createdAt);
                    var goodsId = objectStringField(value, "goodsId");
                    if (goodsId == "") goodsId = objectNumberStringField(value, "goodsId");
                    var orderId = objectStringField(value, "id");
                    if (orderId == "") orderId = objectNumberStringField(value, "id");
                    var buyerId = objectStringField(value, "buyerId");
                    if (buyerId == "") buyerId = objectStringField(value, "buyerUserId");
                    var buyerName = objectStringField(value, "buyerName");
                    if (buyerName == "") buyerName = objectStringField(value, "buyerNickName");
                    if (buyerName == "") buyerName = objectStringField(value, "buyerNick");
                    var payMethod = objectStringField(value, "payMethod");
                    return SoldOrderItem(id = orderId, sellerId = objectStringField(value, "sellerId"), buyerId = buyerId, goodsId = goodsId, goodsName = objectStringField(value, "goodsName"), goodsImage = safeGoodsImageUrl(objectStringField(value, "goodsImage"), index), price = objectNumberStringField(value, "price"), postage = objectNumberStringField(value, "postage"), totalAmount = objectNumberStringField(value, "totalAmount"), statusCode = statusKey, payMethod = if (payMethod == "") "ALIPAY" else payMethod, createTime = createdAt, payTime = objectStringField(value, "payTime"), transactionId = objectStringField(value, "transactionId"), buyerNick = buyerName, buyerAvatarUrl = normalizeOptionalAvatar(if (objectStringField(value, "buyerAvatarUrl") != "") objectStringField(value, "buyerAvatarUrl") else objectStringField(value, "buyerAvatar")));
                }
                val makeSoldOrderFromObject = ::gen_makeSoldOrderFromObject_fn
                // Turns a structured response into orders. Rows come from backendArray, broken
                // goods names are blanked, and rows with no id or with a status outside
                // isSoldStatus are dropped.
                fun gen_parseSoldOrdersFromData_fn(res: Any): UTSArray<SoldOrderItem> {
                    val next = UTSArray<SoldOrderItem>();
                    val rows = backendArray(res);
                    var i: Number = 0
                    while (i < rows.length) {
                        // The index passed on is the count of orders kept so far, not the row
                        // position, so skipped rows do not advance it. If rows 0 and 2 are kept
                        // and row 1 is dropped, they get indexes 0 and 1.
                        val item = makeSoldOrderFromObject(rows[i], next.length);
                        if (isBrokenOrderText(item.goodsName)) {
                            // Blanks the name rather than dropping the order; the empty name later
                            // triggers both the text fallback and patchOrderFromGoods.
                            item.goodsName = "";
                        }
                        if (item.id != "" && isSoldStatus(item.statusCode)) {
                            next.push(item);
                        }
                        i++
                    }
                    return next;
                }
                val parseSoldOrdersFromData = ::gen_parseSoldOrdersFromData_fn
                // Checks up to three keys as strings before checking any of them as numbers. If
                // readJsonStringAt finds nothing under id but finds a string under orderSn, that
                // string is returned even when id holds a number that readJsonNumberAt would read.
                // Empty key2 or key3 arguments are skipped, and "" means nothing was found.
                fun gen_readSoldTextAny_fn(text: String, key1: String, key2: String, key3: String): String {
                    var value = readJsonStringAt(text, key1, 0);
                    if (value == "" && key2 != "") value = readJsonStringAt(text, key2, 0);
                    if (value == "" && key3 != "") value = readJsonStringAt(text, key3, 0);
                    if (value == "") value = readJsonNumberAt(text, key1, 0);
                    if (value == "" && key2 != "") value = readJsonNumberAt(text, key2, 0);
                    if (value == "" && key3 != "") value = readJsonNumberAt(text, key3, 0);
                    return value;
                }
                val readSoldTextAny = ::gen_readSoldTextAny_fn
                // The text counterpart of makeSoldOrderFromObject: it reads each field from one
                // JSON object text, with three alternative key names per field. The goods name and
                // image have a fourth fallback, name and image, read as strings only. payMethod
                // defaults to ALIPAY through ifEmpty.
                fun gen_makeSoldOrderFromTextObject_fn(text: String, index: Number): SoldOrderItem {
                    val createdAt = readSoldTextAny(text, "createTime", "createdAt", "addTime");
                    // Uses the same status pipeline as the structured path: normalize the raw
                    // value, then let effectiveOrderStatus combine it with the creation time.
                    val statusKey = effectiveOrderStatus(normalizeStatus(readSoldTextAny(text, "status", "orderStatus", "state")), createdAt);
                    val goodsId = readSoldTextAny(text, "goodsId", "goods_id", "productId");
                    var goodsName = readSoldTextAny(text, "goodsName", "productName", "title");
                    if (goodsName == "") goodsName = readJsonStringAt(text, "name", 0);
                    var goodsImage = readSoldTextAny(text, "goodsImage", "primaryPicUrl", "picUrl");
                    if (goodsImage == "") goodsImage = readJsonStringAt(text, "image", 0);
                    return SoldOrderItem(id = readSoldTextAny(text, "id", "orderId", "orderSn"), sellerId = readSoldTextAny(text, "sellerId", "sellerUserId", "seller_id"), buyerId = readSoldTextAny(text, "buyerId", "buyerUserId", "buyer_id"), goodsId = goodsId, goodsName = goodsName, goodsImage = safeGoodsImageUrl(goodsImage, index), price = readSoldTextAny(text, "price", "goodsPrice", "amount"), postage = readSoldTextAny(text, "postage", "freight", "shippingFee"), totalAmount = readSoldTextAny(text, "totalAmount", "payAmount", "actualAmount"), statusCode = statusKey, payMethod = readSoldTextAny(text, "payMethod", "paymentMethod", "payType").ifEmpty {
                        "ALIPAY"
                    }
                    , createTime = createdAt, payTime = readSoldTextAny(text, "payTime", "paidAt", "paymentTime"), transactionId = readSoldTextAny(text, "transactionId", "tradeNo", "transaction_id"), buyerNick = readSoldTextAny(text, "buyerName", "buyerNickName", "buyerNick"), buyerAvatarUrl = normalizeOptionalAvatar(readSoldTextAny(text, "buyerAvatarUrl", "buyerAvatar", "avatarUrl")));
                }
                val makeSoldOrderFromTextObject = ::gen_makeSoldOrderFromTextObject_fn
                // 从原始响应文本中逐个截取订单对象解析，用于结构化解析失败或商品名缺失时兜底。
                fun gen_parseSoldOrdersFromText_fn(res: Any): UTSArray<SoldOrderItem> {
                    val next = UTSArray<SoldOrderItem>();
                    // Looks for the order rows under data, list, rows and records, in that order.
                    // If none of these arrays is found, the whole response text is scanned
                    // instead.
                    val text0 = responseToText(res);
                    var rows = extractJsonArrayText(text0, "data");
                    if (rows == "") rows = extractJsonArrayText(text0, "list");
                    if (rows == "") rows = extractJsonArrayText(text0, "rows");
                    if (rows == "") rows = extractJsonArrayText(text0, "records");
                    val text = if (rows != "") rows else text0;
                    var offset: Number = 0;
                    // Each pass finds the next goodsId key after offset. It falls back to
                    // goods_id, and then to orderId, only when the earlier key occurs nowhere
                    // further on; when no key is left, the scan ends.
                    while (offset >= 0 && offset < text.length) {
                        var hit = text.indexOf("\"goodsId\"", offset);
                        if (hit < 0) hit = text.indexOf("\"goods_id\"", offset);
                        if (hit < 0) hit = text.indexOf("\"orderId\"", offset);
                        if (hit < 0) break;
                        // Takes the nearest opening brace before the key as the start of the order
                        // object.
                        var start = text.lastIndexOf("{", hit);
                        if (start < 0) break;
                        var block = extractJsonObjectAt(text, start);
                        // If the object read from start ends at or before the key, that brace
                        // opened a nested object that closed earlier. The loop then steps out to
                        // the previous brace until the block reaches past the key, or until start
                        // reaches the beginning of the text. Example: in
                        // [{"x":{"a":1},"goodsId":2}] the first brace found opens {"a":1}, which
                        // ends before goodsId, so start moves to the outer brace.
                        while (block != "" && start + block.length <= hit && start > 0) {
                            val outer = text.lastIndexOf("{", start - 1);
                            if (outer < 0) break;
                            start = outer;
                            block = extractJsonObjectAt(text, start);
                        }
                        // An empty block ends the whole scan, not just this match, so any orders
                        // after it in the text are not read.
                        if (block == "") break;
                        // Applies the same cleanup and filter as the structured parser, and
                        // next.length again serves as the image index.
                        val item = makeSoldOrderFromTextObject(block, next.length);
                        if (isBrokenOrderText(item.goodsName)) {
                            item.goodsName = "";
                        }
                        if (item.id != "" && isSoldStatus(item.statusCode)) {
                            next.push(item);
                        }
                        // Moves past the object when it covers the key, otherwise one character
                        // past the key, so offset always grows and the same key is never matched
                        // twice. Example: a block starting at 10 with length 40 and the key at 20
                        // sets offset to 50.
                        offset = if (start + block.length > hit) start + block.length else hit + 1;
                    }
                    return next;
                }
                val parseSoldOrdersFromText = ::gen_parseSoldOrdersFromText_fn
                // Tells loadOrders whether a second, text-based request is needed: an empty list,
                // or any empty or broken goods name, triggers it.
                fun gen_ordersNeedTextFallback_fn(list: UTSArray<SoldOrderItem>): Boolean {
                    if (numberEquals(list.length, 0)) {
                        return true;
                    }
                    var i: Number = 0
                    while (i < list.length) {
                        if (isBrokenOrderText(list[i].goodsName)) {
                            return true;
                        }
                        i++
                    }
                    return false;
                }
                val ordersNeedTextFallback = ::gen_ordersNeedTextFallback_fn
                // Copies the order into storage under the lastDetail_ keys, with source fixed to
                // sold to match the source parameter goOrderDetail adds to its URL. The ship time
                // is always written empty. A storage error stops the remaining writes silently, so
                // the keys may be only partly updated.
                fun gen_saveSoldSnapshot_fn(item: SoldOrderItem) {
                    try {
                        uni_setStorageSync("lastDetail_id", item.id)
                        uni_setStorageSync("lastDetail_source", "sold")
                        uni_setStorageSync("lastDetail_sellerId", item.sellerId)
                        uni_setStorageSync("lastDetail_buyerId", item.buyerId)
                        uni_setStorageSync("lastDetail_buyerName", item.buyerNick)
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
                        // Joins the id, goods id and status with pipes, for example 1001|55|PAID.
                        uni_setStorageSync("lastOrderForDetail", item.id + "|" + item.goodsId + "|" + item.statusCode)
                    }
                     catch (e: Throwable) {}
                }
                val saveSoldSnapshot = ::gen_saveSoldSnapshot_fn
                // Returns the first login id candidate, or "" when there is none. It is used as
                // the owner key for locally deleted orders.
                fun gen_currentUserId_fn(): String {
                    val candidates = getLoginUserIdCandidates();
                    if (candidates.length > 0) {
                        return candidates[0]!!;
                    }
                    return "";
                }
                val currentUserId = ::gen_currentUserId_fn
                // Adds incoming orders after the current list, skipping any that
                // isOrderDeletedLocally hides for this seller and any id already present, so the
                // first copy wins. Example: current [A] plus incoming [A, B, B] gives [A, B].
                // Orders already in the current list are not checked again against the local
                // deletions.
                fun gen_appendOrders_fn(orders: UTSArray<SoldOrderItem>) {
                    val merged = UTSArray<SoldOrderItem>();
                    // Read once per merge, before the loops, so every incoming order is checked
                    // against the same user id.
                    val userId = currentUserId();
                    run {
                        var i: Number = 0
                        while (i < soldOrders.value.length) {
                            merged.push(soldOrders.value[i]);
                            i++
                        }
                    }
                    run {
                        var i: Number = 0
                        while (i < orders.length) {
                            if (isOrderDeletedLocally("seller", userId, orders[i].id)) {
                                i++
                                continue;
                            }
                            var exists = false;
                            var j: Number = 0
                            while (j < merged.length) {
                                if (merged[j].id == orders[i].id) {
                                    exists = true
                                }
                                j++
                            }
                            if (!exists) {
                                merged.push(orders[i]);
                            }
                            i++
                        }
                    }
                    soldOrders.value = merged;
                }
                val appendOrders = ::gen_appendOrders_fn
                // Does a linear membership test on buyerAvatarKnown. Ids are pushed there before
                // their fetch starts, so a failed fetch is not retried while this page instance
                // lives.
                fun gen_avatarLookupKnown_fn(userId: String): Boolean {
                    var i: Number = 0
                    while (i < buyerAvatarKnown.length) {
                        if (buyerAvatarKnown[i] == userId) {
                            return true;
                        }
                        i++
                    }
                    return false;
                }
                val avatarLookupKnown = ::gen_avatarLookupKnown_fn
                // Ignores an empty id or avatar, so a fetch that yields "" never wipes an existing
                // avatar. Matching items are changed in place, and then a rebuilt array is
                // assigned to the ref.
                fun gen_applyBuyerAvatar_fn(userId: String, avatar: String) {
                    if (userId == "" || avatar == "") {
                        return;
                    }
                    val next = UTSArray<SoldOrderItem>();
                    var i: Number = 0
                    while (i < soldOrders.value.length) {
                        val item = soldOrders.value[i];
                        if (item.buyerId == userId) {
                            item.buyerAvatarUrl = avatar;
                        }
                        next.push(item);
                        i++
                    }
                    soldOrders.value = next;
                }
                val applyBuyerAvatar = ::gen_applyBuyerAvatar_fn
                // For each order with a buyer id, a cached avatar is applied on every call. A
                // network fetch starts only the first time this page instance sees that buyer,
                // even across later reloads, because buyerAvatarKnown is never cleared. Fetch
                // failures are ignored.
                fun gen_loadBuyerAvatars_fn() {
                    var i: Number = 0
                    while (i < soldOrders.value.length) {
                        val buyerId = soldOrders.value[i].buyerId;
                        if (buyerId == "") {
                            i++
                            continue;
                        }
                        val cachedAvatar = cachedSupabaseAvatarUrl(buyerId);
                        if (cachedAvatar != "") {
                            applyBuyerAvatar(buyerId, cachedAvatar);
                        }
                        if (avatarLookupKnown(buyerId)) {
                            i++
                            continue;
                        }
                        buyerAvatarKnown.push(buyerId);
                        // buyerId is a val captured per iteration, so each callback applies the
                        // avatar to the buyer it was fetched for.
                        fetchSupabaseAvatarUrl(buyerId).then(fun(avatarUrl){
                            applyBuyerAvatar(buyerId, avatarUrl);
                        }, fun(_: Any){}
                        );
                        i++
                    }
                }
                val loadBuyerAvatars = ::gen_loadBuyerAvatars_fn
                // 商品名缺失或异常时读取商品详情补全标题。
                fun gen_patchOrderFromGoods_fn(index: Number, goodsId: String) {
                    // Orders with no goods id keep their current name.
                    if (goodsId == "") {
                        return;
                    }
                    // Finds the order by its list position when the response arrives. The callback
                    // gives up if index is no longer inside the list, or if the name at that
                    // position is no longer broken. Otherwise it reads name from the response
                    // text, then from the parsed object, and sets it only when it is non-empty and
                    // isBrokenText returns false.
                    request(getGoodsDetail() + "/" + goodsId).then(fun(res: Any){
                        if (index >= soldOrders.value.length) {
                            return;
                        }
                        val next = soldOrders.value;
                        // next is the same array object as soldOrders.value, so item is changed in
                        // place.
                        val item = next[index];
                        if (!isBrokenOrderText(item.goodsName)) {
                            return;
                        }
                        val text = responseToText(res);
                        var goodsName = readJsonStringAt(text, "name", 0);
                        if (goodsName == "") {
                            goodsName = objectStringField(res, "name")
                        }
                        if (goodsName != "" && !isBrokenText(goodsName)) {
                            item.goodsName = goodsName;
                        }
                        // Reassigns the value even when no usable name was found.
                        soldOrders.value = next;
                    }
                    , fun(_: Any){}
                    );
                }
                val patchOrderFromGoods = ::gen_patchOrderFromGoods_fn
                // Restarts loading from an empty list. With no login candidate it stops at once,
                // with loading turned off and no request made, so the empty message shows.
                fun gen_loadOrders_fn() {
                    val loginCandidates = getLoginUserIdCandidates();
                    if (numberEquals(loginCandidates.length, 0)) {
                        isLoading.value = false;
                        soldOrders.value = UTSArray<SoldOrderItem>();
                        return;
                    }
                    isLoading.value = true;
                    soldOrders.value = UTSArray<SoldOrderItem>();
                    // 未完成的请求数，归零后结束加载并补全商品名与买家头像。
                    var pending: Number = 1;
                    // Every path through the requests below calls this exactly once, on success or
                    // failure, so with pending starting at 1 the follow-up work runs once. That
                    // work patches goods names by list position and loads avatars, so it must run
                    // only after appendOrders has filled the list.
                    fun finishLoad() {
                        pending -= 1;
                        if (pending > 0) {
                            return;
                        }
                        isLoading.value = false;
                        var i: Number = 0
                        while (i < soldOrders.value.length) {
                            patchOrderFromGoods(i, soldOrders.value[i].goodsId);
                            i++
                        }
                        loadBuyerAvatars();
                    }
                    val url = getPaymentSellerList();
                    // Parses the structured response first. If ordersNeedTextFallback requires it,
                    // the same URL is fetched again with requestTextWithAuth as a GET. The text
                    // results are used only when the structured parse found nothing, so a
                    // non-empty list with broken names keeps its structured orders and depends on
                    // patchOrderFromGoods for the names.
                    request(url).then(fun(res: Any){
                        val parsed = parseSoldOrdersFromData(res);
                        if (ordersNeedTextFallback(parsed)) {
                            requestTextWithAuth(url, _uO(), "GET").then(fun(textRes: Any){
                                val textParsed = parseSoldOrdersFromText(textRes);
                                if (numberEquals(parsed.length, 0) && textParsed.length > 0) {
                                    appendOrders(textParsed);
                                } else {
                                    appendOrders(parsed);
                                }
                                finishLoad();
                            }
                            , fun(_: Any){
                                appendOrders(parsed);
                                finishLoad();
                            }
                            );
                            // Returns here so finishLoad is not called a second time, which would
                            // run the name patch and avatar loading again.
                            return;
                        }
                        appendOrders(parsed);
                        finishLoad();
                    }
                    , fun(_: Any){
                        requestTextWithAuth(url, _uO(), "GET").then(fun(textRes: Any){
                            appendOrders(parseSoldOrdersFromText(textRes));
                            finishLoad();
                        }
                        , fun(_: Any){
                            finishLoad();
                        }
                        );
                    }
                    );
                }
                val loadOrders = ::gen_loadOrders_fn
                // Changing the tab only filters the loaded list; nothing is fetched again.
                fun gen_switchTab_fn(tabKey: String) {
                    activeTab.value = tabKey;
                }
                val switchTab = ::gen_switchTab_fn
                // Replaces the image of the failed order with a fallback chosen by its position in
                // the full list modulo the number of fallbacks. With 4 fallback images, the order
                // at position 6 gets image 2.
                fun gen_onGoodsImageError_fn(id: String) {
                    val next = UTSArray<SoldOrderItem>();
                    var i: Number = 0
                    while (i < soldOrders.value.length) {
                        val item = soldOrders.value[i];
                        if (item.id == id) {
                            item.goodsImage = fallbackImages[i % fallbackImages.length];
                        }
                        next.push(item);
                        i++
                    }
                    soldOrders.value = next;
                }
                val onGoodsImageError = ::gen_onGoodsImageError_fn
                fun gen_goBack_fn() {
                    uni_navigateBack(null)
                }
                val goBack = ::gen_goBack_fn
                // Stores a snapshot of the matching order, then navigates. The navigation happens
                // even when no loaded order has that id; it just goes without a new snapshot.
                fun gen_goOrderDetail_fn(id: String) {
                    if (id == "") {
                        return;
                    }
                    var i: Number = 0
                    while (i < soldOrders.value.length) {
                        if (soldOrders.value[i].id == id) {
                            saveSoldSnapshot(soldOrders.value[i]);
                        }
                        i++
                    }
                    uni_navigateTo(NavigateToOptions(url = "/pages/ucenter/order/detail/detail?id=" + id + "&source=sold"))
                }
                val goOrderDetail = ::gen_goOrderDetail_fn
                // POSTs to url followed by the order id without reading the response body. Any
                // success shows okMsg and reloads the whole list, so the new status comes from the
                // server. Any failure shows one generic error toast.
                fun gen_postAction_fn(url: String, item: SoldOrderItem, okMsg: String) {
                    request(url + "/" + item.id, _uO(), "POST").then(fun(_: Any){
                        showSuccessToast(okMsg);
                        loadOrders();
                    }
                    , fun(_: Any){
                        showErrorToast("操作失败，请重试");
                    }
                    );
                }
                val postAction = ::gen_postAction_fn
                // Deletion is local only, and no request is made. The id is recorded with the same
                // seller role and user id that appendOrders passes to isOrderDeletedLocally, so
                // the order stays hidden after reloads. It is also removed from the current list
                // at once.
                fun gen_deleteOrder_fn(item: SoldOrderItem) {
                    saveDeletedOrderId("seller", currentUserId(), item.id);
                    val next = UTSArray<SoldOrderItem>();
                    var i: Number = 0
                    while (i < soldOrders.value.length) {
                        if (soldOrders.value[i].id != item.id) {
                            next.push(soldOrders.value[i]);
                        }
                        i++
                    }
                    soldOrders.value = next;
                    showSuccessToast("已删除");
                }
                val deleteOrder = ::gen_deleteOrder_fn
                // Closed orders are deleted locally instead of shipped. For all other orders, the
                // detail snapshot and the ship storage keys are written, with the buyer name
                // stored in its displayed, possibly masked, form. The ship page then opens with
                // the order id, whether or not those writes succeeded.
                fun gen_shipOrder_fn(item: SoldOrderItem) {
                    if (canDeleteOrder(item)) {
                        deleteOrder(item);
                        return;
                    }
                    saveSoldSnapshot(item);
                    try {
                        uni_setStorageSync("shipOrderId", item.id)
                        uni_setStorageSync("shipSellerId", item.sellerId)
                        uni_setStorageSync("shipBuyerId", item.buyerId)
                        uni_setStorageSync("shipBuyerName", buyerName(item))
                        uni_setStorageSync("shipGoodsName", item.goodsName)
                    }
                     catch (e: Throwable) {}
                    uni_navigateTo(NavigateToOptions(url = "/pages/ucenter/ship/ship?id=" + item.id))
                }
                val shipOrder = ::gen_shipOrder_fn
                // Cancelling is a server action; on success postAction reloads the list.
                fun gen_cancelOrder_fn(item: SoldOrderItem) {
                    postAction(getPaymentCancel(), item, "订单已取消");
                }
                val cancelOrder = ::gen_cancelOrder_fn
                // Opening a chat needs the buyer id; without it, a toast says buyer information is
                // still loading. The buyer id, name, goods name, image and avatar are URL-encoded
                // into the chat page query.
                fun gen_contactBuyer_fn(item: SoldOrderItem) {
                    if (item.buyerId != "") {
                        uni_navigateTo(NavigateToOptions(url = "/pages/chat/chatForm/chatForm?userId=" + encodeURIComponent(item.buyerId) + "&name=" + encodeURIComponent(buyerName(item)) + "&goodsId=" + item.goodsId + "&goodsName=" + encodeURIComponent(item.goodsName) + "&goodsImage=" + encodeURIComponent(item.goodsImage) + "&avatar=" + encodeURIComponent(item.buyerAvatarUrl)))
                        return;
                    }
                    uni_showToast(ShowToastOptions(title = "买家信息加载中", icon = "none"))
                }
                val contactBuyer = ::gen_contactBuyer_fn
                // 从操作菜单回调结果中取出 tapIndex，取不到时返回 -1。
                fun gen_actionSheetIndex_fn(res: Any): Number {
                    // Round-trips res through JSON so the lookup works whatever object type the
                    // callback delivers. A missing or unparseable tapIndex, or any exception,
                    // gives -1, which matches no menu entry, so the menu does nothing.
                    try {
                        val parsed = JSON.parse(JSON.stringify(res)) as UTSJSONObject
                        val tapIndex = parsed["tapIndex"]
                        if (tapIndex == null) {
                            return -1
                        }
                        val index = parseInt(tapIndex.toString(10))
                        return if (isNaN(index)) -1 else index
                    }
                     catch (e: Throwable) {
                        return -1
                    }
                }
                val actionSheetIndex = ::gen_actionSheetIndex_fn

                // 更多操作：可删除的订单提供删除，其余订单提供申请退款。
                fun gen_moreAction_fn(item: SoldOrderItem) {
                    // Closed orders get detail and delete; every other order gets detail and a
                    // refund request. Index 0 always opens the detail page, and index 1 runs the
                    // second entry.
                    if (canDeleteOrder(item)) {
                        uni_showActionSheet(ShowActionSheetOptions(itemList = _uA(
                            "订单详情",
                            "删除订单"
                        ), success = fun(res){
                            val tapIndex = actionSheetIndex(res);
                            if (numberEquals(tapIndex, 0)) {
                                goOrderDetail(item.id);
                            }
                            if (numberEquals(tapIndex, 1)) {
                                deleteOrder(item);
                            }
                        }
                        ))
                        return;
                    }
                    uni_showActionSheet(ShowActionSheetOptions(itemList = _uA(
                        "订单详情",
                        "申请退款"
                    ), success = fun(res){
                        val tapIndex = actionSheetIndex(res);
                        if (numberEquals(tapIndex, 0)) {
                            goOrderDetail(item.id);
                        }
                        if (numberEquals(tapIndex, 1)) {
                            // The refund request goes through postAction, so success reloads the
                            // list and failure shows the generic error.
                            postAction(getPaymentRefund(), item, "已提交退款");
                        }
                    }
                    ))
                }
                val moreAction = ::gen_moreAction_fn

                // 页面显示时刷新列表。
                onShow(fun(){
                    // Also runs again when the page is shown after the detail, ship or chat pages,
                    // so status changes made there appear. Each run clears the list first.
                    loadOrders();
                }
                );
                // The render function draws a top bar with a back button and search box, six tab
                // labels, and then a scrolling area. That area shows filteredOrders or, once
                // loading is over, an empty message. Every handler calls the setup functions
                // above.
                return fun(): Any? {
                    return _cE("view", _uM("class" to "page"), _uA(_cE("view", _uM("class" to "topbar"), _uA(_cE("text", _uM("class" to "back-icon", "onClick" to goBack), "<"), _cE("view", _uM("class" to "search-box"), _uA(_cE("text", _uM("class" to "search-icon"), "⌕"), _cE("input", _uM("class" to "search-input", "modelValue" to unref(keyword), "onInput" to fun(event: UniInputEvent){
                        // Writes the typed text into keyword, which filteredOrders reads on its
                        // next computation.
                        trySetRefValue(keyword, event.detail.value);
                    }
                    , "placeholder" to "搜索卖出的宝贝", "confirm-type" to "search"), null, 40, _uA(
                        "modelValue"
                    )))))), _cE("view", _uM("class" to "tabs"), _uA(_cE("text", _uM("class" to _nC(_uA(
                        "tab",
                        if (unref(activeTab) == "ALL") {
                            "active"
                        } else {
                            ""
                        }
                    )), "onClick" to fun(){
                        // Each tab sets activeTab, and the tab whose key equals activeTab gets the
                        // active class.
                        switchTab("ALL");
                    }
                    ), "全部", 10, _uA(
                        "onClick"
                    )), _cE("text", _uM("class" to _nC(_uA(
                        "tab",
                        if (unref(activeTab) == "UNPAID") {
                            "active"
                        } else {
                            ""
                        }
                    )), "onClick" to fun(){
                        switchTab("UNPAID");
                    }
                    ), "待付款", 10, _uA(
                        "onClick"
                    )), _cE("text", _uM("class" to _nC(_uA(
                        "tab",
                        if (unref(activeTab) == "PAID") {
                            "active"
                        } else {
                            ""
                        }
                    )), "onClick" to fun(){
                        switchTab("PAID");
                    }
                    ), "待发货", 10, _uA(
                        "onClick"
                    )), _cE("text", _uM("class" to _nC(_uA(
                        "tab",
                        if (unref(activeTab) == "SHIPPED") {
                            "active"
                        } else {
                            ""
                        }
                    )), "onClick" to fun(){
                        switchTab("SHIPPED");
                    }
                    ), "待收货", 10, _uA(
                        "onClick"
                    )), _cE("text", _uM("class" to _nC(_uA(
                        "tab",
                        if (unref(activeTab) == "RECEIVED") {
                            "active"
                        } else {
                            ""
                        }
                    )), "onClick" to fun(){
                        switchTab("RECEIVED");
                    }
                    ), "待评价", 10, _uA(
                        "onClick"
                    )), _cE("text", _uM("class" to _nC(_uA(
                        "tab",
                        if (unref(activeTab) == "REFUND") {
                            "active"
                        } else {
                            ""
                        }
                    )), "onClick" to fun(){
                        switchTab("REFUND");
                    }
                    ), "退款中", 10, _uA(
                        "onClick"
                    )))), _cE("scroll-view", _uM("class" to "content", "scroll-y" to true), _uA(if (unref(filteredOrders).length > 0) {
                        _cE("view", _uM("key" to 0, "class" to "order-list"), _uA(_cE(Fragment, null, RenderHelpers.renderList(unref(filteredOrders), fun(item, __key, __index, _cached): Any {
                            // item.id is the list key, and appendOrders keeps it unique. A tap
                            // anywhere in the item opens its detail page.
                            return _cE("view", _uM("class" to "order-item", "key" to item.id, "onClick" to fun(){
                                goOrderDetail(item.id);
                            }
                            ), _uA(_cE("view", _uM("class" to "buyer-row"), _uA(_cE("image", _uM("class" to "buyer-avatar", "src" to buyerAvatar(item), "mode" to "aspectFill"), null, 8, _uA(
                                "src"
                            )), _cE("text", _uM("class" to "buyer-name"), _tD(buyerName(item)), 1), _cE("text", _uM("class" to "status-text"), _tD(statusTitleOf(item.statusCode)), 1))), _cE("view", _uM("class" to "goods-row", "onClick" to withModifiers(fun(){
                                goOrderDetail(item.id);
                            }
                            , _uA(
                                "stop"
                            ))), _uA(_cE("image", _uM("class" to "goods-img", "src" to item.goodsImage, "mode" to "aspectFill", "onError" to fun(){
                                // A goods image that fails to load is swapped for a fallback
                                // through onGoodsImageError.
                                onGoodsImageError(item.id);
                            }
                            ), null, 40, _uA(
                                "src",
                                "onError"
                            )), _cE("view", _uM("class" to "goods-main"), _uA(_cE("text", _uM("class" to "goods-name"), _tD(if (item.goodsName != "") {
                                // An empty goods name, including one blanked as broken, is shown
                                // as a generic label until patchOrderFromGoods fills it in.
                                item.goodsName
                            } else {
                                "商品"
                            }), 1))), _cE("text", _uM("class" to "goods-price"), "￥" + _tD(amountText(if (item.totalAmount != "") {
                                item.totalAmount
                            } else {
                                item.price
                            })), 1)), 8, _uA(
                                "onClick"
                            )), _cE("view", _uM("class" to "actions-row"), _uA(_cE("text", _uM("class" to "more-btn", "onClick" to withModifiers(fun(){
                                moreAction(item);
                            }
                            , _uA(
                                "stop"
                            ))), "更多", 8, _uA(
                                "onClick"
                            )), _cE("view", _uM("class" to "right-actions"), _uA(if (isTrue(canCancel(item))) {
                                _cE("view", _uM("key" to 0, "class" to "pill-btn", "onClick" to withModifiers(fun(){
                                    cancelOrder(item);
                                }
                                , _uA(
                                    "stop"
                                ))), "取消订单", 8, _uA(
                                    "onClick"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            , _cE("view", _uM("class" to "pill-btn", "onClick" to withModifiers(fun(){
                                contactBuyer(item);
                            }
                            , _uA(
                                "stop"
                            ))), "联系买家", 8, _uA(
                                "onClick"
                            )), if (isTrue(showMoney(item))) {
                                _cE("view", _uM("key" to 1, "class" to "pill-btn", "onClick" to withModifiers(fun(){
                                    goOrderDetail(item.id);
                                }
                                , _uA(
                                    "stop"
                                ))), "查看钱款", 8, _uA(
                                    "onClick"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            , if (isTrue(canDeleteOrder(item))) {
                                _cE("view", _uM("key" to 2, "class" to "pill-btn primary", "onClick" to withModifiers(fun(){
                                    deleteOrder(item);
                                }
                                , _uA(
                                    "stop"
                                ))), "删除订单", 8, _uA(
                                    "onClick"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            , if (item.statusCode == "PAID") {
                                _cE("view", _uM("key" to 3, "class" to "pill-btn primary", "onClick" to withModifiers(fun(){
                                    shipOrder(item);
                                }
                                , _uA(
                                    "stop"
                                ))), "去发货", 8, _uA(
                                    "onClick"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            ))))), 8, _uA(
                                "onClick"
                            ));
                        }
                        ), 128)))
                    } else {
                        if (isTrue(!unref(isLoading))) {
                            _cE("view", _uM("key" to 1, "class" to "empty-wrap"), _uA(_cE("view", _uM("class" to "empty-icon"), "卖"), _cE("text", _uM("class" to "empty-text"), "暂无卖出订单")))
                        } else {
                            _cC("v-if", true)
                        }
                    }
                    , _cE("view", _uM("style" to _nS(_uM("height" to "80rpx"))), null, 4)))));
                };
            }
        ;
        /**
         * Normalized once, on first access, from styles0 by _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(styles0))
         }
        /**
         * A getter that builds a fresh map of class rules on each read. The tab and pill-btn
         * entries hold a base rule under the empty key plus .active and .primary variants. The
         * view switches these on for the selected tab and for the delete and ship buttons.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "page" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "column")),
                    "topbar" to _pS(_uM("height" to "134rpx", "paddingTop" to "54rpx", "paddingRight" to "26rpx", "paddingBottom" to 0, "paddingLeft" to "26rpx", "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundImage" to "none", "backgroundColor" to "#ffffff")),
                    "back-icon" to _pS(_uM("width" to "58rpx", "height" to "64rpx", "lineHeight" to "64rpx", "fontSize" to "56rpx", "color" to "#222222")),
                    "search-box" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "height" to "66rpx", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "backgroundImage" to "none", "backgroundColor" to "#f3f3f3", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to "22rpx", "paddingBottom" to 0, "paddingLeft" to "22rpx", "marginTop" to 0, "marginRight" to "12rpx", "marginBottom" to 0, "marginLeft" to "6rpx", "boxSizing" to "border-box")),
                    "search-icon" to _pS(_uM("color" to "#b8b8b8", "fontSize" to "44rpx", "lineHeight" to "60rpx", "marginRight" to "12rpx")),
                    "search-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "62rpx", "color" to "#222222", "fontSize" to "30rpx")),
                    "tabs" to _pS(_uM("height" to "88rpx", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "backgroundImage" to "none", "backgroundColor" to "#ffffff")),
                    "tab" to _uM("" to _uM("height" to "74rpx", "lineHeight" to "74rpx", "color" to "#222222", "fontSize" to "31rpx", "fontWeight" to 500, "borderBottomWidth" to "8rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(0,0,0,0)", "boxSizing" to "border-box"), ".active" to _uM("fontSize" to "37rpx", "fontWeight" to 900, "borderBottomColor" to "#ffe100")),
                    "content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundImage" to "none", "backgroundColor" to "#ffffff")),
                    "order-list" to _pS(_uM("paddingTop" to "8rpx", "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")),
                    "order-item" to _pS(_uM("paddingTop" to "26rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0, "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef", "backgroundImage" to "none", "backgroundColor" to "#ffffff")),
                    "buyer-row" to _pS(_uM("height" to "52rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "buyer-avatar" to _pS(_uM("width" to "48rpx", "height" to "48rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#eeeeee", "flexShrink" to 0)),
                    "buyer-name" to _pS(_uM("color" to "#111111", "fontSize" to "31rpx", "lineHeight" to "48rpx", "fontWeight" to 800, "marginLeft" to "14rpx", "maxWidth" to "320rpx", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")),
                    "status-text" to _pS(_uM("marginLeft" to "auto", "color" to "#c98a00", "fontSize" to "31rpx", "lineHeight" to "48rpx", "fontWeight" to 700)),
                    "goods-row" to _pS(_uM("minHeight" to "162rpx", "marginTop" to "26rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start")),
                    "goods-img" to _pS(_uM("width" to "144rpx", "height" to "144rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "flexShrink" to 0, "backgroundImage" to "none", "backgroundColor" to "#f2f2f2")),
                    "goods-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "paddingTop" to "10rpx", "paddingRight" to "22rpx", "paddingBottom" to 0, "paddingLeft" to "22rpx")),
                    "goods-name" to _pS(_uM("color" to "#111111", "fontSize" to "31rpx", "lineHeight" to "43rpx", "fontWeight" to 500)),
                    "goods-price" to _pS(_uM("width" to "130rpx", "color" to "#111111", "fontSize" to "32rpx", "lineHeight" to "48rpx", "textAlign" to "right", "fontWeight" to 900, "paddingTop" to "10rpx")),
                    "actions-row" to _pS(_uM("minHeight" to "68rpx", "marginTop" to "18rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "more-btn" to _pS(_uM("color" to "#9a9a9a", "fontSize" to "28rpx", "lineHeight" to "62rpx", "width" to "120rpx")),
                    "right-actions" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center")),
                    "pill-btn" to _uM("" to _uM("minWidth" to "140rpx", "height" to "62rpx", "lineHeight" to "62rpx", "borderTopLeftRadius" to "31rpx", "borderTopRightRadius" to "31rpx", "borderBottomRightRadius" to "31rpx", "borderBottomLeftRadius" to "31rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "marginLeft" to "12rpx", "backgroundImage" to "none", "backgroundColor" to "#fbfbfb", "color" to "#111111", "fontSize" to "29rpx", "fontWeight" to 800, "textAlign" to "center", "boxSizing" to "border-box"), ".primary" to _uM("backgroundImage" to "none", "backgroundColor" to "#ffe100")),
                    "empty-wrap" to _pS(_uM("paddingTop" to "190rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")),
                    "empty-icon" to _pS(_uM("width" to "96rpx", "height" to "96rpx", "lineHeight" to "96rpx", "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "48rpx", "borderBottomLeftRadius" to "48rpx", "backgroundImage" to "none", "backgroundColor" to "#f7f7f7", "color" to "#999999", "fontSize" to "40rpx", "textAlign" to "center", "marginBottom" to "20rpx")),
                    "empty-text" to _pS(_uM("color" to "#999999", "fontSize" to "28rpx", "lineHeight" to "40rpx"))
                )
            }
        
        /**
         * Sets the component options: the page declares no props, emits, injections or child
         * components, and leaves attribute inheritance on.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
