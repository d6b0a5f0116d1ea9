/*
 * Drives a single-item checkout page: it fills a reactive goods record from route options, a
 * built-in fallback list and a text goods-detail response, picks a delivery address from global
 * state or storage, and lets the user choose between two payment methods. Tapping the pay button
 * runs a chain of promises: create an order, fetch payment parameters, hand them to the native
 * payment API, then poll the order status before redirecting to the order detail page. Backend
 * replies are read as raw text and scanned with small string helpers instead of being parsed as
 * JSON. The shared refs goodsInfo, selectedAddress, payMethod and isPaying tie the helpers to the
 * render function, and isPaying blocks a second payment while one is in flight.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.requestPayment as uni_requestPayment
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.request as uni_request
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page component whose behaviour lives in the companion's setup closure and style tables; the
 * instance itself adds nothing beyond the base Page.
 */
open class GenPagesPaymentCheckoutCheckout : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    /**
     * Holds setup, the styles and the option tables, shared by every instance of the page.
     */
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesPaymentCheckoutCheckout) -> Any = fun(__props): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesPaymentCheckoutCheckout
            val _cache = __ins.renderCache
            // Starts with an empty id, a placeholder name and price "0.00"; hasAvailableGoods
            // treats exactly this state as not purchasable, so payment is refused until a real
            // record replaces it.
            val goodsInfo = ref(CheckoutGoodsInfo(id = "", name = "商品名称", price = "0.00", picUrl = ""))
            // An id of 0 means no address is chosen: the render shows the prompt branch and
            // createAndPay refuses to continue.
            val selectedAddress = ref(AddressItem(id = 0, name = "", phone = "", province = "", city = "", district = "", street = "", detail = "", isDefault = false))
            // Holds "ALIPAY" or "WECHAT", set only through onSelectPayMethod, and is sent verbatim
            // to both the create and the pay endpoints.
            val payMethod = ref("ALIPAY")
            // Set true when createAndPay starts and reset on every failure branch or when
            // confirmPaidStatus settles, so repeated taps during a payment are ignored.
            val isPaying = ref(false)
            // Turns any value into text: null gives the fallback, strings pass through unchanged,
            // anything else goes through toString(10), e.g. the number 12 becomes "12"; if that
            // throws, the fallback is returned. An empty string is returned as is, not replaced by
            // the fallback.
            fun gen_anyToString_fn(value: Any?, fallback: String): String {
                if (value == null) {
                    return fallback
                }
                if (UTSAndroid.`typeof`(value) == "string") {
                    return value as String
                }
                try {
                    return "" + value.toString(10)
                }
                 catch (e: Throwable) {
                    return fallback
                }
            }
            val anyToString = ::gen_anyToString_fn
            // Reads one key from an object, returning "" both for a null object and for a missing
            // or null value, so callers cannot tell an absent key from an empty string.
            fun gen_getObjValue_fn(obj: Any?, key: String): Any {
                if (obj == null) {
                    return ""
                }
                try {
                    // Direct path for values that already are UTSJSONObject; a failed cast throws
                    // and drops through to the round trip below.
                    val value = (obj as UTSJSONObject).get(key)
                    if (value == null) {
                        return ""
                    }
                    return value
                }
                 catch (e: Throwable) {
                }
                // Fall back to a JSON round trip for objects that are not UTSJSONObject
                try {
                    // Serialising and reparsing lets typed objects be read by key; if either step
                    // throws, the final "" is returned.
                    val data = JSON.parse(JSON.stringify(obj)) as UTSJSONObject
                    val value = data.get(key)
                    return value ?: ""
                }
                 catch (e: Throwable) {
                }
                return ""
            }
            val getObjValue = ::gen_getObjValue_fn
            // Builds a user-facing message from a payment or request error. Sources are checked in
            // turn, first the whole error as text, then errmsg, errMsg and message, and in each
            // one two known substrings are mapped to fixed, more specific messages before any raw
            // text is returned; the first non-empty field wins, else the fallback.
            fun gen_readErrorMessage_fn(error: Any?, fallback: String): String {
                // The whole error text is checked first so the two known failures are recognised
                // even when they sit in a field not read below.
                val raw = responseToText(error)
                if (raw.indexOf("failed to get provider") >= 0) {
                    return "支付模块未注册，请重新云打包含支付模块的新包"
                }
                if (raw.indexOf("商家订单参数异常") >= 0) {
                    return "支付宝订单参数异常，请检查应用公钥/私钥和APP支付权限"
                }
                var msg = anyToString(getObjValue(error, "errmsg"), "")
                if (msg.indexOf("failed to get provider") >= 0) {
                    return "支付模块未注册，请重新云打包含支付模块的新包"
                }
                if (msg.indexOf("商家订单参数异常") >= 0) {
                    return "支付宝订单参数异常，请检查应用公钥/私钥和APP支付权限"
                }
                if (msg != "") {
                    return msg
                }
                msg = anyToString(getObjValue(error, "errMsg"), "")
                if (msg.indexOf("failed to get provider") >= 0) {
                    return "支付模块未注册，请重新云打包含支付模块的新包"
                }
                if (msg.indexOf("商家订单参数异常") >= 0) {
                    return "支付宝订单参数异常，请检查应用公钥/私钥和APP支付权限"
                }
                if (msg != "") {
                    return msg
                }
                msg = anyToString(getObjValue(error, "message"), "")
                if (msg.indexOf("failed to get provider") >= 0) {
                    return "支付模块未注册，请重新云打包含支付模块的新包"
                }
                if (msg.indexOf("商家订单参数异常") >= 0) {
                    return "支付宝订单参数异常，请检查应用公钥/私钥和APP支付权限"
                }
                if (msg != "") {
                    return msg
                }
                return fallback
            }
            val readErrorMessage = ::gen_readErrorMessage_fn
            fun gen_getCurrentUserId_fn(): String {
                val userId = loginUserId
                if (userId != "") {
                    return userId
                }
                if (globalData.userInfo.userId != "") {
                    return globalData.userInfo.userId
                }
                try {
                    val stored = uni_getStorageSync("userInfo")
                    if (stored != null && stored != "") {
                        val user = JSON.parse(stored as String) as UTSJSONObject
                        val storedUserId = user.get("userId")
                        if (storedUserId != null) {
                            return storedUserId as String
                        }
                    }
                }
                 catch (e: Throwable) {
                }
                return ""
            }
            val getCurrentUserId = ::gen_getCurrentUserId_fn
            // Reads a route option that may be URL-encoded: "" stays "", e.g. "a%2Fb" becomes
            // "a/b", and text that decodeURIComponent rejects or returns null for is used
            // undecoded.
            fun gen_decodeOptionText_fn(value: Any?): String {
                val text = anyToString(value, "")
                if (text == "") {
                    return ""
                }
                try {
                    val decoded = decodeURIComponent(text)
                    if (decoded != null) {
                        return decoded
                    }
                }
                 catch (e: Throwable) {
                }
                return text
            }
            val decodeOptionText = ::gen_decodeOptionText_fn
            // Reads a quoted string field from raw JSON text without parsing it
            fun gen_readDetailStringField_fn(text: String, key: String, fromIndex: Number): String {
                // The marker needs a colon immediately followed by a quote, so it only matches
                // compact JSON with no space after the colon, and only quoted values; a numeric
                // value for the same key yields "".
                val marker = "\"" + key + "\":\""
                val start = text.indexOf(marker, fromIndex)
                if (start < 0) {
                    return ""
                }
                val valueStart = start + marker.length
                var end = valueStart
                var escaped = false
                // Scans to the first unescaped quote. For {"name":"a\"b"} the marker starts at 1,
                // valueStart is 9, the escaped quote at 11 is skipped and end stops at 13, giving
                // a\"b: escape sequences stay in the result except \/, which becomes /.
                while(end < text.length){
                    val ch = text.charAt(end)
                    if (escaped) {
                        escaped = false
                    } else if (ch == "\\") {
                        escaped = true
                    } else if (ch == "\"") {
                        break
                    }
                    end += 1
                }
                // end equals valueStart only for an empty value, which returns ""; a value with no
                // closing quote runs to the end of the text and is returned whole.
                if (end <= valueStart) {
                    return ""
                }
                return text.substring(valueStart, end).replace("\\/", "/")
            }
            val readDetailStringField = ::gen_readDetailStringField_fn
            // Reads an unquoted value up to the next comma, or up to the next closing brace when
            // no comma follows. For {"errno":0,"data":{}} the marker starts at 1, valueStart is 9,
            // the comma is at 10 and the result is "0". A quoted value comes back with its quotes
            // still on it.
            fun gen_readDetailNumberField_fn(text: String, key: String, fromIndex: Number): String {
                val marker = "\"" + key + "\":"
                val start = text.indexOf(marker, fromIndex)
                if (start < 0) {
                    return ""
                }
                val valueStart = start + marker.length
                // A comma anywhere later ends the value even when a closing brace comes first,
                // e.g. reading b from {"a":{"b":1},"c":2} yields "1}".
                var valueEnd = text.indexOf(",", valueStart)
                if (valueEnd < 0) {
                    valueEnd = text.indexOf("}", valueStart)
                }
                // A missing terminator gives -1 and a comma right after the colon gives
                // valueStart; both return "".
                if (valueEnd <= valueStart) {
                    return ""
                }
                return text.substring(valueStart, valueEnd).trim()
            }
            val readDetailNumberField = ::gen_readDetailNumberField_fn
            // Returns the balanced {...} text of an object field, skipping braces inside strings
            fun gen_extractDetailObjectText_fn(text: String, key: String): String {
                // Like the string reader, the marker needs no space between colon and brace, and
                // the search starts at 0, so the first occurrence of the key anywhere wins, even
                // one inside a nested object.
                val startMarker = "\"" + key + "\":{"
                val start = text.indexOf(startMarker)
                if (start < 0) {
                    return ""
                }
                // Points at the opening brace itself, so the first character read raises depth to
                // 1 and the result includes both braces; for {"info":{"a":{}}} start is 1,
                // objectStart is 8 and the result is {"a":{}}.
                val objectStart = start + startMarker.length - 1
                var depth: Number = 0
                var escaped = false
                var inString = false
                var index = objectStart
                while(index < text.length){
                    val ch = text.charAt(index)
                    if (escaped) {
                        escaped = false
                    } else if (ch == "\\") {
                        escaped = true
                    } else if (ch == "\"") {
                        // A quote toggles string mode so braces inside values such as "x{y" leave
                        // depth alone; escaped quotes are skipped by the escaped flag above.
                        inString = !inString
                    } else if (!inString) {
                        if (ch == "{") {
                            depth += 1
                        }
                        if (ch == "}") {
                            depth -= 1
                            if (numberEquals(depth, 0)) {
                                return text.substring(objectStart, index + 1)
                            }
                        }
                    }
                    index++
                }
                // Unbalanced text, e.g. a truncated response, returns "" rather than a partial
                // object.
                return ""
            }
            val extractDetailObjectText = ::gen_extractDetailObjectText_fn
            // Fills goodsInfo from the name, price and pic route options. If all three are empty
            // nothing changes and false is returned; otherwise a missing name or price falls back
            // to the placeholder name or "0.00", so hasAvailableGoods still rejects a route that
            // carried only a picture.
            fun gen_applyRouteGoods_fn(goodsId: String, options: Any?): Boolean {
                val name = decodeOptionText(getObjValue(options, "name"))
                val price = decodeOptionText(getObjValue(options, "price"))
                val pic = decodeOptionText(getObjValue(options, "pic"))
                if (name == "" && price == "" && pic == "") {
                    return false
                }
                goodsInfo.value = CheckoutGoodsInfo(id = goodsId, name = if (name == "") {
                    "商品名称"
                } else {
                    name
                }, price = if (price == "") {
                    "0.00"
                } else {
                    price
                }, picUrl = if (pic != "") {
                    // The picture goes through safeGoodsImageUrl before display; an empty pic
                    // leaves picUrl empty so the render uses the bundled image.
                    safeGoodsImageUrl(pic, 0)
                } else {
                    ""
                })
                return true
            }
            val applyRouteGoods = ::gen_applyRouteGoods_fn
            // Merges a goods-detail response into goodsInfo: it cuts out the info object from the
            // raw text, then takes name or title, price as a quoted or bare value, and
            // primaryPicUrl or primary_pic_url. Fields not found keep their current values, so
            // route or fallback data survives a partial response; false means no info object or
            // none of the three fields.
            fun gen_applyTextGoodsDetail_fn(res: Any?, goodsId: String): Boolean {
                val text = responseToText(res)
                val infoText = extractDetailObjectText(text, "info")
                if (infoText == "") {
                    return false
                }
                var name = readDetailStringField(infoText, "name", 0)
                if (name == "") {
                    name = readDetailStringField(infoText, "title", 0)
                }
                var price = readDetailStringField(infoText, "price", 0)
                if (price == "") {
                    // A bare number such as "price":12.5 is read as the text "12.5", which
                    // hasAvailableGoods later parses.
                    price = readDetailNumberField(infoText, "price", 0)
                }
                var picUrl = readDetailStringField(infoText, "primaryPicUrl", 0)
                if (picUrl == "") {
                    picUrl = readDetailStringField(infoText, "primary_pic_url", 0)
                }
                if (name == "" && price == "" && picUrl == "") {
                    return false
                }
                goodsInfo.value = CheckoutGoodsInfo(id = goodsId, name = if (name == "") {
                    goodsInfo.value.name
                } else {
                    name
                }, price = if (price == "") {
                    goodsInfo.value.price
                } else {
                    price
                }, picUrl = if (picUrl != "") {
                    safeGoodsImageUrl(picUrl, 0)
                } else {
                    goodsInfo.value.picUrl
                })
                return true
            }
            val applyTextGoodsDetail = ::gen_applyTextGoodsDetail_fn
            // Sends one request and resolves with the body text, not a parsed object. A 35 s timer
            // rejects with a timeout message while the request itself times out at 30 s; the
            // settled flag turns whichever outcome comes second into a no-op, so the promise
            // settles exactly once.
            fun gen_requestJsonText_fn(url: String, data: Any?, method: String): UTSPromise<String> {
                return UTSPromise<String>(fun(resolve, reject){
                    var settled = false
                    fun finishResolve(value: String) {
                        if (settled) {
                            return
                        }
                        settled = true
                        resolve(value)
                    }
                    fun finishReject(value: Any?) {
                        if (settled) {
                            return
                        }
                        settled = true
                        reject(value)
                    }
                    // The timer is not cancelled after success; it still fires, but finishReject
                    // returns early because settled is already true.
                    setTimeout(fun(){
                        finishReject(_uO("errmsg" to "请求超时，请稍后重试"))
                    }, 35000)
                    // The stored token is sent as the Authorization header as is; with no stored
                    // token the header value is "".
                    val stored = uni_getStorageSync("token")
                    val token = if (stored != null) {
                        stored as String
                    } else {
                        ""
                    }
                    var body = data
                    // POST bodies are serialised here, and if stringify throws the original object
                    // is sent; other methods pass data unchanged.
                    if (method == "POST") {
                        try {
                            body = JSON.stringify(data)
                        }
                         catch (e: Throwable) {
                        }
                    }
                    uni_request<Any>(RequestOptions<Any>(url = url, data = body, header = _uO(
                        "Content-Type" to "application/json;charset=UTF-8",
                        "Authorization" to token
                    ), method = method, timeout = 30000, dataType = "text", responseType = "text", success = fun(res){
                        val text = responseToText(res)
                        // A missing statusCode reads as "" because getObjValue never returns null,
                        // so the "200" fallback is not used; parseInt then gives NaN and the
                        // response counts as success. Any parsed status other than 200, e.g. 201
                        // or 500, rejects with a generic message and the body is dropped.
                        val statusCode = parseInt(anyToString(getObjValue(res, "statusCode"), "200"))
                        if (!isNaN(statusCode) && !numberEquals(statusCode, 200)) {
                            finishReject(_uO("errmsg" to "请求失败"))
                        } else {
                            finishResolve(text)
                        }
                    }
                    , fail = fun(err) {
                        finishReject(err)
                    }
                    ))
                }
)
            }
            val requestJsonText = ::gen_requestJsonText_fn
            // Backend error number read from the raw text, or -1 when the field is missing or not
            // a bare number; a quoted "errno":"0" parses to NaN and also gives -1, so callers
            // treat it as a failure.
            fun gen_readBackendErrno_fn(text: String): Number {
                val errno = parseInt(readDetailNumberField(text, "errno", 0))
                if (isNaN(errno)) {
                    return -1
                }
                return errno
            }
            val readBackendErrno = ::gen_readBackendErrno_fn
            // Prefers errmsg, then message, both read as quoted strings from the first match
            // anywhere in the text, then the fallback; escape sequences other than \/ stay in the
            // message.
            fun gen_readBackendErrmsg_fn(text: String, fallback: String): String {
                var msg = readDetailStringField(text, "errmsg", 0)
                if (msg != "") {
                    return msg
                }
                msg = readDetailStringField(text, "message", 0)
                if (msg != "") {
                    return msg
                }
                return fallback
            }
            val readBackendErrmsg = ::gen_readBackendErrmsg_fn
            // Returns the data field as object text when it is an object, otherwise its quoted
            // string value; a numeric or missing data gives "".
            fun gen_readBackendDataText_fn(text: String): String {
                val dataText = extractDetailObjectText(text, "data")
                if (dataText != "") {
                    return dataText
                }
                return readDetailStringField(text, "data", 0)
            }
            val readBackendDataText = ::gen_readBackendDataText_fn
            // Undoes three JSON escapes in this order: \/ to /, \" to ", then \\ to \; e.g.
            // {\"id\":\"1\"} becomes {"id":"1"}. Other escapes such as \n are left as they are.
            fun gen_decodeJsonText_fn(text: String): String {
                return text.replace("\\/", "/").replace("\\\"", "\"").replace("\\\\", "\\")
            }
            val decodeJsonText = ::gen_decodeJsonText_fn
            // Order id from a create response: errno must be exactly 0 and data must be present,
            // and id is preferred over orderId. Both must be quoted strings, so "data":{"id":42}
            // yields "" and createAndPay reports a creation failure.
            fun gen_parseCreateOrderIdFromText_fn(text: String): String {
                if (!numberEquals(readBackendErrno(text), 0)) {
                    return ""
                }
                val dataText = readBackendDataText(text)
                if (dataText == "") {
                    return ""
                }
                var orderId = readDetailStringField(dataText, "id", 0)
                if (orderId == "") {
                    orderId = readDetailStringField(dataText, "orderId", 0)
                }
                return orderId
            }
            val parseCreateOrderIdFromText = ::gen_parseCreateOrderIdFromText_fn
            // Builds the payment parameters from the data of the pay response. orderInfo may
            // arrive as a JSON-encoded string or as a nested object; both paths give text, so
            // decodeJsonText runs either way and turns an escaped string back into plain JSON.
            // Missing fields become "", which payByProvider turns into a rejection.
            fun gen_parsePaymentParamsFromText_fn(text: String): PaymentParamsData__1 {
                val dataText = readBackendDataText(text)
                var orderInfo: Any? = readDetailStringField(dataText, "orderInfo", 0)
                if (orderInfo == "") {
                    orderInfo = extractDetailObjectText(dataText, "orderInfo")
                }
                if (UTSAndroid.`typeof`(orderInfo) == "string") {
                    orderInfo = decodeJsonText(orderInfo as String)
                }
                return PaymentParamsData__1(orderId = readDetailStringField(dataText, "orderId", 0), provider = readDetailStringField(dataText, "provider", 0), orderInfo = orderInfo, status = readDetailStringField(dataText, "status", 0))
            }
            val parsePaymentParamsFromText = ::gen_parsePaymentParamsFromText_fn
            // Fills goodsInfo in two steps: first synchronously from the built-in fallbackGoods
            // list when an entry's numeric id, written in base 10, equals the route id, then
            // asynchronously from the goods-detail endpoint. A fallback match replaces what
            // applyRouteGoods set, the network result merges on top, and a failed request leaves
            // the current values.
            val loadGoodsDetail = fun(id: String) {
                var index: Number = 0
                while(index < fallbackGoods.length){
                    val item = fallbackGoods[index]
                    if ((item["id"] as Number).toString(10) == id) {
                        goodsInfo.value = CheckoutGoodsInfo(id = id, name = item["name"] as String, price = item["price"] as String, picUrl = item["primaryPicUrl"] as String)
                        break
                    }
                    index++
                }
                uni_request<Any>(RequestOptions<Any>(url = goodsDetail + "/" + id, method = "GET", timeout = 25000, dataType = "text", responseType = "text", success = fun(res){
                    applyTextGoodsDetail(res, id)
                }
                , fail = fun(err){
                }
                ))
            }
            // Purchasable only with a non-empty id, a name other than "" or the placeholder, and a
            // price that parses above zero: "0.00" and "abc" fail, "12.5" passes.
            val hasAvailableGoods = fun(): Boolean {
                if (goodsInfo.value.id == "") {
                    return false
                }
                if (goodsInfo.value.name == "" || goodsInfo.value.name == "商品名称") {
                    return false
                }
                val priceNumber = parseFloat(goodsInfo.value.price)
                if (isNaN(priceNumber) || priceNumber <= 0) {
                    return false
                }
                return true
            }
            // Copies each stored entry into a full AddressItem, replacing null fields with "" and
            // a null id with its position plus one, so an entry at index 0 without an id gets id 1
            // and counts as a chosen address.
            fun gen_normalizeAddressList_fn(list: UTSArray<AddressItem>): UTSArray<AddressItem> {
                val result = UTSArray<AddressItem>()
                var index: Number = 0
                while(index < list.length){
                    val item = list[index]
                    result.push(AddressItem(id = item.id ?: (index + 1), name = item.name ?: "", phone = item.phone ?: "", province = item.province ?: "", city = item.city ?: "", district = item.district ?: "", street = item.street ?: "", detail = item.detail ?: "", isDefault = item.isDefault))
                    index++
                }
                return result
            }
            val normalizeAddressList = ::gen_normalizeAddressList_fn
            // Adds a trimmed account key unless it is empty or already present, so the list holds
            // each id once, in first-seen order.
            fun gen_pushAddressAccountKey_fn(keys: UTSArray<String>, value: String) {
                val key = value.trim()
                if (key == "") {
                    return
                }
                var index: Number = 0
                while(index < keys.length){
                    if (keys[index] == key) {
                        return
                    }
                    index++
                }
                keys.push(key)
            }
            val pushAddressAccountKey = ::gen_pushAddressAccountKey_fn
            // At most two candidate accounts: the login id, then the global user id, each only
            // when isValidUserId accepts it; the same id twice collapses to one key.
            fun gen_addressAccountKeys_fn(): UTSArray<String> {
                val keys = UTSArray<String>()
                val userId = loginUserId
                if (isValidUserId(userId)) {
                    pushAddressAccountKey(keys, userId)
                }
                if (isValidUserId(globalData.userInfo.userId)) {
                    pushAddressAccountKey(keys, globalData.userInfo.userId)
                }
                return keys
            }
            val addressAccountKeys = ::gen_addressAccountKeys_fn
            // Only ids from 1 to 2147483647, the largest 32-bit signed integer, are sent as the
            // backend address id; anything else, e.g. 0 or a larger number, is sent as 0 while the
            // receiver name, phone and full address text still go with the order.
            fun gen_backendAddressId_fn(item: AddressItem): Number {
                if (item.id > 0 && item.id <= 2147483647) {
                    return item.id
                }
                return 0
            }
            val backendAddressId = ::gen_backendAddressId_fn
            // Joins province, city, district, optional street and detail with no separators, e.g.
            // province A, city B, district C, empty street and detail D give "ABCD"; the render
            // adds a space before detail but this text does not.
            fun gen_fullAddressText_fn(item: AddressItem): String {
                return "" + item.province + item.city + item.district + (if (item.street != "") {
                    item.street
                } else {
                    ""
                }) + item.detail
            }
            val fullAddressText = ::gen_fullAddressText_fn
            // Reads one storage key that may hold a JSON string or an already-parsed array; empty
            // or missing values, unparseable JSON and failed casts all return an empty list.
            fun gen_readStoredAddressList_fn(key: String): UTSArray<AddressItem> {
                try {
                    val stored = uni_getStorageSync(key)
                    if (stored == null || stored == "") {
                        return UTSArray()
                    }
                    var list: UTSArray<AddressItem> = UTSArray<AddressItem>()
                    if (UTSAndroid.`typeof`(stored) == "string") {
                        list = JSON.parse(stored as String) as UTSArray<AddressItem>
                    } else {
                        list = stored as UTSArray<AddressItem>
                    }
                    return normalizeAddressList(list)
                }
                 catch (e: Throwable) {
                }
                return UTSArray()
            }
            val readStoredAddressList = ::gen_readStoredAddressList_fn
            // Account-scoped storage first, then the global cache, then the shared storage keys
            fun gen_readAddressList_fn(): UTSArray<AddressItem> {
                try {
                    // For each account key three per-account keys are tried in order, and the
                    // first non-empty list is cached in globalData.addresses and returned.
                    val accountKeys = addressAccountKeys()
                    var accountIndex: Number = 0
                    while(accountIndex < accountKeys.length){
                        val accountId = accountKeys[accountIndex]
                        var accountList = readStoredAddressList("addressesJson_" + accountId)
                        if (numberEquals(accountList.length, 0)) {
                            accountList = readStoredAddressList("addresses_" + accountId)
                        }
                        if (numberEquals(accountList.length, 0)) {
                            accountList = readStoredAddressList("addressesBackup_" + accountId)
                        }
                        if (accountList.length > 0) {
                            globalData.addresses = accountList
                            return accountList
                        }
                        accountIndex++
                    }
                    // The global cache is used only when no account is known at all.
                    if (numberEquals(accountKeys.length, 0) && globalData.addresses.length > 0) {
                        return normalizeAddressList(globalData.addresses)
                    }
                    // With a known account but no stored list the shared keys below are never
                    // read, so addresses saved without an account are not shown to a logged-in
                    // user.
                    if (accountKeys.length > 0) {
                        return UTSArray()
                    }
                    // addressesJson is always parsed as a string here; a non-string value makes
                    // the cast throw and lands in the catch.
                    val jsonText = uni_getStorageSync("addressesJson")
                    if (jsonText != null && jsonText != "") {
                        val jsonSource = JSON.parse(jsonText as String) as UTSArray<AddressItem>
                        val jsonList = normalizeAddressList(jsonSource)
                        globalData.addresses = jsonList
                        return jsonList
                    }
                    // The older addresses key is accepted in either string or array form.
                    val legacy = uni_getStorageSync("addresses")
                    if (legacy != null && legacy != "") {
                        var legacySource: UTSArray<AddressItem> = UTSArray<AddressItem>()
                        if (UTSAndroid.`typeof`(legacy) == "string") {
                            legacySource = JSON.parse(legacy as String) as UTSArray<AddressItem>
                        } else {
                            legacySource = legacy as UTSArray<AddressItem>
                        }
                        val legacyList = normalizeAddressList(legacySource)
                        globalData.addresses = legacyList
                        return legacyList
                    }
                }
                 catch (e: Throwable) {
                    // Any exception above, including a bad cast, falls back to the global cache
                    // when it has entries.
                    if (globalData.addresses.length > 0) {
                        return normalizeAddressList(globalData.addresses)
                    }
                }
                return UTSArray()
            }
            val readAddressList = ::gen_readAddressList_fn
            // Chooses the address to show, in priority: globalData.checkoutAddress when its id is
            // positive, then a positive-id entry stored under checkoutAddressJson (also copied
            // into globalData), then the first default entry of readAddressList, then its first
            // entry. With an empty list selectedAddress keeps its previous value.
            fun gen_applyCheckoutAddress_fn() {
                if (globalData.checkoutAddress.id > 0) {
                    selectedAddress.value = globalData.checkoutAddress
                    return
                }
                try {
                    val checkoutAddrJson = uni_getStorageSync("checkoutAddressJson")
                    if (checkoutAddrJson != null && checkoutAddrJson != "") {
                        val parsedAddr = JSON.parse(checkoutAddrJson as String) as AddressItem
                        if (parsedAddr.id > 0) {
                            selectedAddress.value = parsedAddr
                            globalData.checkoutAddress = parsedAddr
                            return
                        }
                    }
                }
                 catch (e: Throwable) {
                }
                val list = readAddressList()
                var matchIndex: Number = -1
                var i: Number = 0
                while(i < list.length){
                    if (list[i].isDefault) {
                        matchIndex = i
                        break
                    }
                    i++
                }
                if (matchIndex >= 0) {
                    selectedAddress.value = list[matchIndex]
                } else if (list.length > 0) {
                    selectedAddress.value = list[0]
                }
            }
            val applyCheckoutAddress = ::gen_applyCheckoutAddress_fn
            // Route goods are applied before loadGoodsDetail so the fallback list and then the
            // network response can overwrite them in that order; without a goodsId goodsInfo keeps
            // its empty id and payment stays blocked.
            onLoad(fun(options: OnLoadOptions){
                val goodsId = routeParam(options, "goodsId")
                if (goodsId != "") {
                    applyRouteGoods(goodsId, options)
                    loadGoodsDetail(goodsId)
                }
                applyCheckoutAddress()
            })
            // Re-runs address selection each time the page becomes visible, so a checkoutAddress
            // set in globalData or storage while another page was on top is picked up on return.
            onShow(fun(){
                applyCheckoutAddress()
            })
            // Opens the address page with select=1; any choice made there reaches this page
            // through applyCheckoutAddress, run by onShow.
            val onSelectAddress = fun() {
                uni_navigateTo(NavigateToOptions(url = "/pages/ucenter/address/address?select=1"))
            }
            val onSelectPayMethod = fun(method: String) {
                payMethod.value = method
            }
            // Fields from the raw object win over the typed ones; alternate key spellings are accepted
            val buildWxpayOrderInfo = fun(orderInfo: Any?): UTSJSONObject {
                // The cast requires orderInfo to be a WxAppOrderInfo and throws for any other
                // type. Each alternate spelling is tried only when the first reads as "": package
                // when packageValue is missing, nonceStr when noncestr is, timeStamp when
                // timestamp is.
                val info = orderInfo as WxAppOrderInfo
                var packageValue = anyToString(getObjValue(orderInfo, "packageValue"), "")
                if (packageValue == "") {
                    packageValue = anyToString(getObjValue(orderInfo, "package"), "")
                }
                var noncestr = anyToString(getObjValue(orderInfo, "noncestr"), "")
                if (noncestr == "") {
                    noncestr = anyToString(getObjValue(orderInfo, "nonceStr"), "")
                }
                var timestamp = anyToString(getObjValue(orderInfo, "timestamp"), "")
                if (timestamp == "") {
                    timestamp = anyToString(getObjValue(orderInfo, "timeStamp"), "")
                }
                // The result always carries the seven keys appid, partnerid, prepayid, package,
                // noncestr, timestamp and sign, and a raw field that reads as "" yields the typed
                // value instead.
                return _uO("appid" to anyToString(getObjValue(orderInfo, "appid"), info.appid), "partnerid" to anyToString(getObjValue(orderInfo, "partnerid"), info.partnerid), "prepayid" to anyToString(getObjValue(orderInfo, "prepayid"), info.prepayid), "package" to (if (packageValue == "") {
                    info.packageValue
                } else {
                    packageValue
                }), "noncestr" to (if (noncestr == "") {
                    info.noncestr
                } else {
                    noncestr
                }), "timestamp" to (if (timestamp == "") {
                    info.timestamp
                } else {
                    timestamp
                }), "sign" to anyToString(getObjValue(orderInfo, "sign"), info.sign))
            }
            // Produces the orderInfo text handed to requestPayment. String orderInfo passes
            // through for every provider; for wxpay a non-string is rebuilt by
            // buildWxpayOrderInfo, for other providers it is serialised as is, and a null
            // orderInfo for a non-wxpay provider gives "".
            val getPaymentOrderInfoText = fun(data: PaymentParamsData__1): String {
                if (data.provider == "wxpay") {
                    if (UTSAndroid.`typeof`(data.orderInfo) == "string") {
                        return data.orderInfo as String
                    }
                    return JSON.stringify(buildWxpayOrderInfo(data.orderInfo))
                }
                if (data.orderInfo == null) {
                    return ""
                }
                if (UTSAndroid.`typeof`(data.orderInfo) == "string") {
                    return data.orderInfo as String
                }
                return JSON.stringify(data.orderInfo)
            }
            // Wraps requestPayment in a promise that settles once; a missing provider or
            // orderInfo, or empty orderInfo text, rejects before the native call.
            val payByProvider = fun(data: PaymentParamsData__1): UTSPromise<Any?> {
                return UTSPromise<Any?>(fun(resolve, reject){
                    if (data.provider == null || data.provider == "" || data.orderInfo == null) {
                        reject(_uO("errmsg" to "支付参数不完整"))
                        return
                    }
                    val orderInfoText = getPaymentOrderInfoText(data)
                    if (orderInfoText == "") {
                        reject(_uO("errmsg" to "支付参数为空"))
                        return
                    }
                    var settled = false
                    fun finishResolve(value: Any?) {
                        if (settled) {
                            return
                        }
                        settled = true
                        resolve(value)
                    }
                    fun finishReject(value: Any?) {
                        if (settled) {
                            return
                        }
                        settled = true
                        reject(value)
                    }
                    // After 45 s with no callback the promise resolves with null rather than
                    // rejecting, so createAndPay moves on to polling the order status just as it
                    // would after a success callback.
                    setTimeout(fun(){
                        finishResolve(null)
                    }, 45000)
                    // A synchronous throw from requestPayment becomes a rejection, so
                    // createAndPay's failure branch still hides the loading dialog and resets
                    // isPaying.
                    try {
                        uni_requestPayment(RequestPaymentOptions(provider = data.provider, orderInfo = orderInfoText, success = fun(res){
                            finishResolve(res)
                        }
                        , fail = fun(err){
                            finishReject(err)
                        }
                        ))
                    }
                     catch (e: Throwable) {
                        finishReject(e)
                    }
                }
)
            }
            // Any of these four statuses counts as paid; every other value, including "", does
            // not.
            val isPaidStatus = fun(status: String): Boolean {
                return status == "PAID" || status == "SHIPPED" || status == "RECEIVED" || status == "DONE"
            }
            // Asks the order endpoint once: resolves false when errno is not 0 or data is null,
            // reads status from data otherwise, and rejects only when the request itself fails.
            val queryOrderPaid = fun(orderId: String): UTSPromise<Boolean> {
                return UTSPromise<Boolean>(fun(resolve, reject){
                    request(paymentOrder + "/" + orderId).then(fun(res: Any?){
                        val backendRes = res as BackendRes
                        if (numberEquals(backendRes.errno, 0) && backendRes.data != null) {
                            resolve(isPaidStatus(anyToString(getObjValue(backendRes.data, "status"), "")))
                        } else {
                            resolve(false)
                        }
                    }
                    , fun(err: Any?){
                        reject(err)
                    }
                    )
                }
)
            }
            // Polls until paid or out of attempts: an unpaid result with retryCount above 1 waits
            // 1500 ms and recurses with one fewer, passing the inner result up. With retryCount 30
            // that is at most 30 queries and 29 waits, about 43.5 s of delay plus request time;
            // retryCount 1 resolves with whatever the single query returns. A failed query at any
            // attempt rejects the whole chain.
            fun gen_waitOrderPaid_fn(orderId: String, retryCount: Number): UTSPromise<Boolean> {
                return UTSPromise<Boolean>(fun(resolve, reject){
                    queryOrderPaid(orderId).then(fun(paid: Boolean){
                        if (!paid && retryCount > 1) {
                            setTimeout(fun(){
                                gen_waitOrderPaid_fn(orderId, retryCount - 1).then(fun(value: Boolean){
                                    resolve(value)
                                }
                                , fun(err: Any?){
                                    reject(err)
                                }
                                )
                            }
                            , 1500)
                            return
                        }
                        resolve(paid)
                    }
                    , fun(err: Any?){
                        reject(err)
                    }
                    )
                }
)
            }
            val waitOrderPaid = ::gen_waitOrderPaid_fn
            // Closes out a payment: whether the order is confirmed paid or polling ends unpaid,
            // isPaying is reset and, after a toast and a short delay, the page redirects to the
            // order detail, which replaces this page. Only a polling error keeps the user here,
            // with isPaying reset so they can try again.
            val confirmPaidStatus = fun(orderId: String) {
                uni_showLoading(ShowLoadingOptions(title = "确认支付结果..."))
                waitOrderPaid(orderId, 30).then(fun(done: Boolean){
                    uni_hideLoading(null)
                    isPaying.value = false
                    if (done) {
                        showSuccessToast("支付成功")
                        setTimeout(fun(){
                            uni_redirectTo(RedirectToOptions(url = "/pages/ucenter/order/detail/detail?id=" + orderId))
                        }
                        , 800)
                    } else {
                        showErrorToast("支付已提交，等待平台确认")
                        setTimeout(fun(){
                            uni_redirectTo(RedirectToOptions(url = "/pages/ucenter/order/detail/detail?id=" + orderId))
                        }
                        , 900)
                    }
                }
                , fun(err: Any?){
                    uni_hideLoading(null)
                    isPaying.value = false
                    showErrorToast("支付结果确认失败")
                }
                )
            }
            // Runs the full payment chain. Guards come first: an in-flight payment, no address (id
            // 0) or unpurchasable goods stop it before any request. Then it creates the order,
            // reads the order id, requests payment parameters for it, invokes the provider and
            // polls status. Every failing step hides the loading dialog, clears isPaying and shows
            // a toast, using the backend errmsg for errno failures and readErrorMessage for
            // transport or provider errors.
            val createAndPay = fun() {
                if (isPaying.value) {
                    return
                }
                if (numberEquals(selectedAddress.value.id, 0)) {
                    showErrorToast("请先选择收货地址")
                    return
                }
                if (!hasAvailableGoods()) {
                    showErrorToast("商品信息加载失败，请返回商品详情重新下单")
                    return
                }
                // Set before the first request so a second tap during the chain returns at the
                // guard above.
                isPaying.value = true
                uni_showLoading(ShowLoadingOptions(title = "支付中..."))
                // The address id goes through backendAddressId, so it can be 0 here even though
                // the guard accepted a positive local id.
                requestJsonText(paymentCreate, _uO("goodsId" to goodsInfo.value.id, "addressId" to backendAddressId(selectedAddress.value), "payMethod" to payMethod.value, "receiverName" to selectedAddress.value.name, "receiverPhone" to selectedAddress.value.phone, "receiverAddress" to fullAddressText(selectedAddress.value)), "POST").then(fun(createText: String){
                    // Errno is checked before the id is extracted, so the backend message is shown
                    // for a rejected creation, while an accepted creation without a quoted id
                    // shows the generic failure.
                    if (numberEquals(readBackendErrno(createText), 0)) {
                        val orderId = parseCreateOrderIdFromText(createText)
                        if (orderId == "") {
                            uni_hideLoading(null)
                            isPaying.value = false
                            showErrorToast("创建订单失败")
                            return
                        }
                        requestJsonText(paymentPay + "/" + orderId, _uO("payMethod" to payMethod.value), "POST").then(fun(payText: String){
                            if (numberEquals(readBackendErrno(payText), 0)) {
                                // On success isPaying stays true and the loading dialog stays
                                // open; confirmPaidStatus shows its own dialog and clears isPaying
                                // when polling ends.
                                payByProvider(parsePaymentParamsFromText(payText)).then(fun(res: Any?){
                                    confirmPaidStatus(orderId)
                                }
                                , fun(err: Any?){
                                    uni_hideLoading(null)
                                    isPaying.value = false
                                    showErrorToast(readErrorMessage(err, "支付已取消或失败"))
                                }
                                )
                            } else {
                                uni_hideLoading(null)
                                isPaying.value = false
                                showErrorToast(readBackendErrmsg(payText, "获取支付参数失败"))
                            }
                        }
                        , fun(err: Any?){
                            uni_hideLoading(null)
                            isPaying.value = false
                            showErrorToast(readErrorMessage(err, "支付失败，请重试"))
                        }
                        )
                    } else {
                        uni_hideLoading(null)
                        isPaying.value = false
                        showErrorToast(readBackendErrmsg(createText, "创建订单失败"))
                    }
                }
                , fun(err: Any?){
                    uni_hideLoading(null)
                    isPaying.value = false
                    showErrorToast(readErrorMessage(err, "支付失败，请重试"))
                }
                )
            }
            // Render function; it reads the refs through unref so the view follows any change to
            // them.
            return fun(): Any {
                // Four cards, the address card, the goods row, a price breakdown and the two
                // payment-method rows, followed by the fixed pay button wired to createAndPay;
                // goods amount and total both show goodsInfo.price and shipping is a fixed label.
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("view", _uM("class" to "section-card", "onClick" to onSelectAddress), _uA(
                        if (unref(selectedAddress).id > 0) {
                            // Shown only when the address id is positive, matching the guard in
                            // createAndPay; the two branches carry keys 0 and 1 so switching
                            // replaces the node instead of patching it.
                            _cE("view", _uM("key" to 0), _uA(
                                _cE("view", _uM("class" to "addr-contact"), _uA(
                                    _cE("text", _uM("class" to "addr-name"), _tD(unref(selectedAddress).name), 1),
                                    _cE("text", _uM("class" to "addr-phone"), _tD(unref(selectedAddress).phone), 1)
                                )),
                                _cE("view", _uM("class" to "addr-detail"), _tD(unref(selectedAddress).province) + _tD(unref(selectedAddress).city) + _tD(unref(selectedAddress).district) + _tD(if (unref(selectedAddress).street != null && unref(selectedAddress).street != "") {
                                    // Unlike fullAddressText, this checks street for null too and
                                    // puts a space before detail.
                                    unref(selectedAddress).street
                                } else {
                                    ""
                                }) + " " + _tD(unref(selectedAddress).detail), 1)
                            ))
                        } else {
                            _cE("view", _uM("key" to 1, "class" to "no-addr"), "请选择收货地址 >")
                        }
                    )),
                    _cE("view", _uM("class" to "section-card"), _uA(
                        _cE("view", _uM("class" to "goods-row"), _uA(
                            _cE("image", _uM("class" to "goods-img", "src" to (if (unref(goodsInfo).picUrl != "") {
                                // An empty picUrl falls back to a bundled static image.
                                unref(goodsInfo).picUrl
                            } else {
                                "/static/images/product-phone.svg"
                            }), "mode" to "aspectFill"), null, 8, _uA(
                                "src"
                            )),
                            _cE("view", _uM("class" to "goods-info"), _uA(
                                _cE("view", _uM("class" to "goods-name"), _tD(unref(goodsInfo).name), 1),
                                _cE("view", _uM("class" to "goods-price"), "￥" + _tD(unref(goodsInfo).price), 1)
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "section-card"), _uA(
                        _cE("view", _uM("class" to "price-row"), _uA(
                            _cE("text", _uM("class" to "price-label"), "商品金额"),
                            _cE("text", _uM("class" to "price-value"), "￥" + _tD(unref(goodsInfo).price), 1)
                        )),
                        _cE("view", _uM("class" to "price-row"), _uA(
                            _cE("text", _uM("class" to "price-label"), "运费"),
                            _cE("text", _uM("class" to "price-value"), "免运费")
                        )),
                        _cE("view", _uM("class" to "price-row total"), _uA(
                            _cE("text", _uM("class" to "price-label"), "合计"),
                            _cE("text", _uM("class" to "price-value total-price"), "￥" + _tD(unref(goodsInfo).price), 1)
                        ))
                    )),
                    _cE("view", _uM("class" to "section-card"), _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            "pay-method-row",
                            if (unref(payMethod) == "ALIPAY") {
                                "active"
                            } else {
                                ""
                            }
                        )), "onClick" to fun(){
                            // Each row sets payMethod to its own value, and the row whose value
                            // matches gets the active class and a check mark; the second row below
                            // works the same with WECHAT.
                            onSelectPayMethod("ALIPAY")
                        }
                        ), _uA(
                            _cE("view", _uM("class" to "pay-method-main"), _uA(
                                _cE("text", _uM("class" to "pay-method-title"), "支付宝"),
                                _cE("text", _uM("class" to "pay-method-desc"), "使用支付宝 App 完成支付")
                            )),
                            _cE("text", _uM("class" to "pay-method-check"), _tD(if (unref(payMethod) == "ALIPAY") {
                                "✓"
                            } else {
                                ""
                            }), 1)
                        ), 10, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to _nC(_uA(
                            "pay-method-row",
                            if (unref(payMethod) == "WECHAT") {
                                "active"
                            } else {
                                ""
                            }
                        )), "onClick" to fun(){
                            onSelectPayMethod("WECHAT")
                        }
                        ), _uA(
                            _cE("view", _uM("class" to "pay-method-main"), _uA(
                                _cE("text", _uM("class" to "pay-method-title"), "微信支付"),
                                _cE("text", _uM("class" to "pay-method-desc"), "使用微信 App 完成支付")
                            )),
                            _cE("text", _uM("class" to "pay-method-check"), _tD(if (unref(payMethod) == "WECHAT") {
                                "✓"
                            } else {
                                ""
                            }), 1)
                        ), 10, _uA(
                            "onClick"
                        ))
                    )),
                    _cE("view", _uM("class" to "pay-btn", "onClick" to createAndPay), "立即支付")
                ))
            }
        }
        /**
         * Normalised once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a fresh map on every read; the price-row and pay-method-title entries hold a base
         * style under "" plus a variant for the total row and for a title inside an active payment
         * row.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#f6f6f6", "paddingBottom" to "120rpx")), "section-card" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to "24rpx", "paddingRight" to "30rpx", "paddingBottom" to "24rpx", "paddingLeft" to "30rpx", "marginBottom" to "16rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "marginLeft" to "20rpx", "marginRight" to "20rpx")), "addr-contact" to _pS(_uM("display" to "flex", "marginBottom" to "10rpx")), "addr-name" to _pS(_uM("fontSize" to "30rpx", "color" to "#333333", "fontWeight" to "bold", "marginRight" to "20rpx")), "addr-phone" to _pS(_uM("fontSize" to "26rpx", "color" to "#666666")), "addr-detail" to _pS(_uM("fontSize" to "26rpx", "color" to "#666666", "lineHeight" to 1.5)), "no-addr" to _pS(_uM("fontSize" to "28rpx", "color" to "#8a5a00", "textAlign" to "center", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0, "fontWeight" to "bold")), "goods-row" to _pS(_uM("display" to "flex")), "goods-img" to _pS(_uM("width" to "160rpx", "height" to "160rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "flexShrink" to 0, "marginRight" to "16rpx")), "goods-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "goods-name" to _pS(_uM("fontSize" to "28rpx", "color" to "#333333", "marginBottom" to "12rpx")), "goods-price" to _pS(_uM("fontSize" to "32rpx", "color" to "#FF5A00", "fontWeight" to "bold")), "price-row" to _uM("" to _uM("display" to "flex", "justifyContent" to "space-between", "paddingTop" to "12rpx", "paddingRight" to 0, "paddingBottom" to "12rpx", "paddingLeft" to 0), ".total" to _uM("borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#f5f5f5", "marginTop" to "8rpx", "paddingTop" to "20rpx")), "price-label" to _pS(_uM("fontSize" to "26rpx", "color" to "#666666")), "price-value" to _pS(_uM("fontSize" to "26rpx", "color" to "#333333")), "total-price" to _pS(_uM("fontSize" to "34rpx", "color" to "#FF5A00", "fontWeight" to "bold")), "pay-method-row" to _pS(_uM("minHeight" to "96rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f4f4f4")), "pay-method-title" to _uM(".pay-method-row.active " to _uM("color" to "#222222", "fontWeight" to "bold"), "" to _uM("fontSize" to "29rpx", "color" to "#333333", "lineHeight" to "40rpx")), "pay-method-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "pay-method-desc" to _pS(_uM("fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "34rpx", "marginTop" to "4rpx")), "pay-method-check" to _pS(_uM("width" to "48rpx", "textAlign" to "right", "color" to "#FF5A00", "fontSize" to "34rpx", "fontWeight" to "bold")), "pay-btn" to _pS(_uM("position" to "fixed", "left" to "30rpx", "right" to "30rpx", "bottom" to "30rpx", "height" to "88rpx", "backgroundImage" to "none", "backgroundColor" to "#FFE14D", "color" to "#222222", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "textAlign" to "center", "lineHeight" to "88rpx", "fontSize" to "32rpx", "fontWeight" to "bold")))
            }
        /**
         * Empty option tables: the page declares no injections, emits, props or local components,
         * and inheritAttrs stays true.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
