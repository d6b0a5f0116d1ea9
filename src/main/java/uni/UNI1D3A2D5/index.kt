/*
 * Holds the state, settings and helpers shared by the app's pages, and builds the app from its
 * page components at the end. Settings are read from JVM system properties on each access, and the
 * endpoint getters concatenate them, so a property set at run time affects the next call. Backend
 * traffic goes through requestText, which delivers the body as text; request, requestPublicText,
 * requestTextWithAuth and requestSupabaseAvatar wrap it in promises. The response readers then
 * turn that text into BackendRes envelopes, arrays or single fields, or pick values out of
 * unparsed bodies by plain text scanning. Login identity is kept both in storage and in
 * globalData, with storage read first, and one chat socket at a time feeds the promises waiting in
 * chatMessageWaiters.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.connectSocket
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.uploadFile
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.UniApp
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.JSON
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.isNaN
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.ConnectSocketOptions
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.OnSocketMessageCallbackResult
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.SocketTask
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// ===== App-wide state =====
open class GlobalDataPost(
    @JsonNotNull
    open var cate: IdNamePair,
    @JsonNotNull
    open var region: IdNamePair
) : UTSObject()
open class GlobalData(
    @JsonNotNull
    open var token: String,
    @JsonNotNull
    open var userInfo: UserInfo,
    @JsonNotNull
    open var addresses: UTSArray<AddressItem>,
    @JsonNotNull
    open var checkoutAddress: AddressItem,
    @JsonNotNull
    open var post: GlobalDataPost
) : UTSObject()
/**
 * The one shared instance, starting in the logged-out state: empty token, the guest greeting as
 * nickname with the default avatar path, no addresses, a blank zero-id checkout address, and
 * zero-id category and region. normalizeDisplayNickName maps that greeting to "". The avatar path
 * is written out as a literal because defaultAvatarImage is declared further down, and top-level
 * properties are initialized in file order, so it would not yet be set here. setLoginData later
 * replaces token and userInfo.
 */
@JvmField
val globalData: GlobalData = GlobalData("", UserInfo("", "Hi,游客", "/static/images/ucenter-avatar.png"), UTSArray<AddressItem>(), AddressItem(0, "", "", "", "", "", "", "", false), GlobalDataPost(IdNamePair(0, ""), IdNamePair(0, "")))
/**
 * Returns the shared object itself, so a caller that changes a field changes what other pages read
 * through globalData.
 */
fun getGlobalData(): GlobalData {
    return globalData
}
// Id of the logged-in user, "" when logged out
@get:JvmName("loginUserIdValue")
val loginUserId: String
    get() {
        // Recomputed on every read through getLoginUserId, so it follows later token and storage
        // changes. The JvmName is needed because the default JVM getter of this property would be
        // getLoginUserId, the same signature as the function of that name declared below.
        return getLoginUserId()
    }

// ===== Data types =====
// the same profile form as ProfileFormData__4, under the names the pages use
typealias ProfileFormData = ProfileFormData__4
/**
 * An alias adds no new type, so a value under any of these names can be passed wherever another of
 * them, or ProfileFormData__4 itself, is expected.
 */
typealias ProfileFormData__2 = ProfileFormData__4
typealias ProfileFormData__3 = ProfileFormData__4
/**
 * One item's full details. Id, price and postTime are held as text and are not parsed here, while
 * browseCount and wantCount are numbers. It extends plain UTSObject, unlike the reactive
 * GoodsRelatedItem below, so the framework does not wrap it for change tracking through
 * __v_create.
 */
open class GoodsDetailInfo(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var price: String,
    @JsonNotNull
    open var primaryPicUrl: String,
    @JsonNotNull
    open var brief: String,
    @JsonNotNull
    open var browseCount: Number,
    @JsonNotNull
    open var postTime: String,
    @JsonNotNull
    open var region: String,
    @JsonNotNull
    open var postageText: String,
    @JsonNotNull
    open var tradeText: String,
    @JsonNotNull
    open var wantCount: Number,
    @JsonNotNull
    open var categoryName: String,
    @JsonNotNull
    open var brand: String,
    @JsonNotNull
    open var condition: String
) : UTSObject()
/**
 * One comment on an item: a numeric id, the commenter's nickname and avatar url, the text, and
 * timeText, a time already formatted as text that nothing in this file parses.
 */
open class GoodsCommentItem(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var nickName: String,
    @JsonNotNull
    open var avatarUrl: String,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var timeText: String
) : UTSObject()
/**
 * The short form of an item, with id, name, price and picture only. It extends UTSReactiveObject,
 * so when a page makes it reactive the framework asks __v_create for a wrapper instead of tracking
 * the plain object.
 */
open class GoodsRelatedItem(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var price: String,
    @JsonNotNull
    open var primaryPicUrl: String
) : UTSReactiveObject() {
    /**
     * Called by the reactivity layer rather than by page code; the readonly, shallow and skip
     * flags pass through unchanged to GoodsRelatedItemReactiveObject, which wraps this instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return GoodsRelatedItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
// the same goods row as SearchGoodsItem, and the same pair as IdNamePair, under the names the pages use
typealias PostedGoodsItem = SearchGoodsItem
typealias PostRegionItem = IdNamePair
/**
 * Data for starting a payment. Order id, provider and status are required text, while orderInfo
 * has no fixed type and may be null, so a reader has to check its shape before use.
 */
open class PaymentParamsData__1(
    @JsonNotNull
    open var orderId: String,
    @JsonNotNull
    open var provider: String,
    open var orderInfo: Any?,
    @JsonNotNull
    open var status: String
) : UTSObject()
/**
 * A shown label paired with the value that is stored or sent for it; both are text, so numeric
 * choices are kept as strings too.
 */
open class OptionItem(
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var value: String
) : UTSObject()
// a courier of the ship page: code as the logistics API knows it, name shown
open class CourierOption(
    @JsonNotNull
    open var code: String,
    @JsonNotNull
    open var name: String
) : UTSObject()

// ===== Settings and API endpoints =====
// API root of the backend, e.g. http://127.0.0.1:8100/api
val apiRoot: String
    get() {
        // Read from the system property chulila.api on every access, with the local fallback when
        // it is unset. The endpoint getters below concatenate it at call time, so changing the
        // property redirects the calls made after the change. A trailing slash in the property
        // would end up doubled in every path, since paths are appended with a leading slash.
        return System.getProperty("chulila.api", "http://127.0.0.1:8100/api")
    }
val supabaseConfig: SupabaseClientConfig
    get() {
        // Builds a new SupabaseClientConfig on every read from the properties chulila.supabase.url
        // and chulila.supabase.key, each with a local fallback. requestSupabaseAvatar sends this
        // key both as the apikey header and as a Bearer token.
        return SupabaseClientConfig(System.getProperty("chulila.supabase.url", "http://127.0.0.1:8100"), System.getProperty("chulila.supabase.key", "local-anon-key"))
    }
// Chat WebSocket on the host of the API root; the token is appended
val chatSocketUrl: String
    get() {
        // java.net.URI throws URISyntaxException when apiRoot is malformed, and this getter does
        // not catch it, so the exception reaches wsConnect.
        val uri = java.net.URI(apiRoot)
        return (if ("https".equals(uri.scheme, ignoreCase = true)) "wss://" else "ws://") + uri.rawAuthority + "/ws/chat?token="
    }
// The key of the map place search (getMapPlaceSearch()), setting chulila.map.ak
val baiduMapAk: String
    get() {
        return System.getProperty("chulila.map.ak", "local-map-ak")
    }
/**
 * These are getters, not stored strings, so each one reflects apiRoot at the moment it is read;
 * with a root ending in /api, authSmsCode becomes that root followed by /auth/sms/code.
 */
val authSmsCode: String get() = apiRoot + "/auth/sms/code"
val authSmsLoginToken: String get() = apiRoot + "/auth/sms/login"
val authLogin: String get() = apiRoot + "/auth/login"
val authSetPassword: String get() = apiRoot + "/auth/password"
/**
 * The JvmName avoids a JVM signature clash: the default getter of this property would be
 * getUserProfile, which the function below already uses to return this same value.
 */
@get:JvmName("userProfileValue")
val userProfile: String get() = apiRoot + "/user/profile"
/**
 * Renamed for the same reason as userProfile: the function getUserVerification below would
 * otherwise clash with this property's default getter.
 */
@get:JvmName("userVerificationValue")
val userVerification: String get() = apiRoot + "/user/verification"
val userVerificationCardInit: String get() = apiRoot + "/user/verification/card/init"
val userVerificationCardResult: String get() = apiRoot + "/user/verification/card/result"
val catalogList: String get() = apiRoot + "/catalog/index"
val catalogCurrent: String get() = apiRoot + "/catalog/current"
val regionList: String get() = apiRoot + "/region/list"
val goodsList: String get() = apiRoot + "/goods/list"
val goodsIndex: String get() = apiRoot + "/goods/index"
val goodsLocal: String get() = apiRoot + "/goods/local"
/**
 * Renamed because the default getter name getGoodsDetail is taken by the function below that
 * returns this value.
 */
@get:JvmName("goodsDetailValue")
val goodsDetail: String get() = apiRoot + "/goods/detail"
val goodsRelated: String get() = apiRoot + "/goods/related"
val goodsWantSet: String get() = apiRoot + "/goods/want"
val searchResult: String get() = apiRoot + "/search/result"
val commentPost: String get() = apiRoot + "/comment/post"
val collectSet: String get() = apiRoot + "/collect/set"
val footprintRecord: String get() = apiRoot + "/footprint/record"
val footprintList: String get() = apiRoot + "/footprint/list"
val postedList: String get() = apiRoot + "/goods/posted"
/**
 * The payment getters share the apiRoot prefix and differ only in the last path segment; the
 * order-state calls further down (receive, refund, cancel, ship, logistics) follow the same
 * /payment pattern as functions.
 */
val paymentCreate: String get() = apiRoot + "/payment/create"
val paymentPay: String get() = apiRoot + "/payment/pay"
val paymentOrder: String get() = apiRoot + "/payment/order"
val goodsPost: String get() = apiRoot + "/goods/post"
val aiGoodsDescribe: String get() = apiRoot + "/ai/goods/describe"
// ship page: receiver address of an order, courier pickup (and its cancel), self-ship, no shipping needed
val paymentShipAddress: String get() = apiRoot + "/payment/ship/address"
val shipPickup: String get() = apiRoot + "/ship/pickup"
val shipPickupCancel: String get() = apiRoot + "/ship/pickup/cancel"
val shipManual: String get() = apiRoot + "/ship/manual"
val shipNone: String get() = apiRoot + "/ship/none"
/**
 * Function form of userProfile, returning the same string at call time.
 */
fun getUserProfile(): String {
    return userProfile
}
/**
 * Like the getter properties above, these functions concatenate apiRoot when called and keep
 * nothing, so a changed chulila.api property takes effect on the next call.
 */
fun getUserPage(): String {
    return apiRoot + "/user/page"
}
fun getUploadImage(): String {
    return apiRoot + "/upload/image"
}
fun getUserVerification(): String {
    return userVerification
}
fun getUserAddress(): String {
    return apiRoot + "/user/address"
}
fun getGoodsDetail(): String {
    return goodsDetail
}
fun getCollectList(): String {
    return apiRoot + "/collect/list"
}
fun getChatIndex(): String {
    return apiRoot + "/chat/index"
}
fun getChatForm(): String {
    return apiRoot + "/chat/form"
}
fun getChatSend(): String {
    return apiRoot + "/chat/send"
}
fun getSellerAlipayPayee(): String {
    return apiRoot + "/seller/alipay/payee"
}
fun getPaymentTransfer(): String {
    return apiRoot + "/payment/transfer"
}
// Map services (place search, static map image, web map) on this machine: setting chulila.map.url, default the host of the API root
val mapServerUrl: String
    get() {
        return System.getProperty("chulila.map.url", "http://" + java.net.URI(apiRoot).rawAuthority)
    }
fun getMapPlaceSearch(): String {
    return mapServerUrl + "/place/v2/search"
}
/**
 * Re-reads mapServerUrl, and with it the system property, on every call, as the other two map
 * functions do.
 */
fun getMapStaticImage(): String {
    return mapServerUrl + "/staticimage/v2"
}
fun getMapWebMarker(): String {
    return mapServerUrl + "/marker"
}
/**
 * The two sides of a trade list their orders from separate paths; pages pick the buyer or seller
 * one by role.
 */
fun getPaymentBuyerList(): String {
    return apiRoot + "/payment/buyer/list"
}
fun getPaymentSellerList(): String {
    return apiRoot + "/payment/seller/list"
}
fun getPaymentReceive(): String {
    return apiRoot + "/payment/receive"
}
fun getPaymentRefund(): String {
    return apiRoot + "/payment/refund"
}
fun getPaymentCancel(): String {
    return apiRoot + "/payment/cancel"
}
fun getPaymentShip(): String {
    return apiRoot + "/payment/ship"
}
fun getPaymentLogistics(): String {
    return apiRoot + "/payment/logistics"
}
fun getSellerAlipayAccount(): String {
    return apiRoot + "/seller/alipay"
}
fun getSellerAlipayEnable(): String {
    return apiRoot + "/seller/alipay/enable"
}
fun getSellerAlipayDisable(): String {
    return apiRoot + "/seller/alipay/disable"
}
/**
 * The wx endpoints mirror the alipay ones: account, enable and disable, under /seller/wx instead
 * of /seller/alipay.
 */
fun getSellerWxAccount(): String {
    return apiRoot + "/seller/wx"
}
fun getSellerWxEnable(): String {
    return apiRoot + "/seller/wx/enable"
}
fun getSellerWxDisable(): String {
    return apiRoot + "/seller/wx/disable"
}

// ===== Requests =====
fun storageText(key: String): String {
    // getStorageSync returns whatever type was stored. Only a String passes, so a missing key, a
    // stored number or a stored object all read as "", and a caller cannot tell a missing key from
    // a stored empty string.
    val value = getStorageSync(key)
    if (value is String) {
        return value
    }
    return ""
}
fun currentToken(): String {
    // Storage comes before globalData: after setLoginData both hold the same token, but if the
    // storage key is removed the token left in globalData is still returned until it is reset
    // there too.
    val token = storageText("token")
    if (token != "") {
        return token
    }
    return globalData.token
}
// JSON request header, with the stored token as Authorization when logged in
fun requestHeader(): UTSJSONObject {
    // The token goes out exactly as stored, with no Bearer prefix added here; if the stored token
    // already starts with "Bearer ", that text is sent as part of the header. getUserIdFromToken
    // accepts both forms.
    val token = currentToken()
    if (token == "") {
        return _uO("Content-Type" to "application/json")
    }
    return _uO("Content-Type" to "application/json", "Authorization" to token)
}
// One uni.request whose body is handed over as text
fun requestText(url: String, data: Any?, method: String, type: TypeToken<Any>, typeName: TypeToken<Any>, header: UTSJSONObject, success: (statusCode: Number, text: String) -> Unit, fail: (error: Any?) -> Unit) {
    // dataType and responseType are both "text", so the body reaches success unparsed, and the
    // timeout is 30000 ms. A response with any HTTP status, including 4xx and 5xx, comes back
    // through success with its status code, while fail is reached when no response arrives, such
    // as on timeout or a broken connection.
    val options = RequestOptions<Any>(url = url, data = data, header = header, method = method, timeout = 30000, dataType = "text", responseType = "text", success = fun(res: RequestSuccess<Any>) {
        // responseToText turns res.data into a String whatever type the network layer delivered,
        // so callers handle text alone.
        success(res.statusCode, responseToText(res.data))
    }, fail = fun(err: RequestFail) {
        fail(err)
    })
    // The request is started on the shared NetworkManager with a listener built from the options,
    // the Java type of `type` and the raw class name of `typeName`; each caller passes its own
    // pair of TypeToken subclasses for these.
    NetworkManager.getInstance().request(options, RequestNetworkListener(options, type.getType(), typeName.getRawType().name))
}
// Backend call: resolves with the {errno, errmsg, data} envelope as BackendRes, rejects on network failure or a body that is no envelope
fun request(url: String, data: Any = _uO(), method: String = "GET"): UTSPromise<Any> {
    return UTSPromise<Any>(fun(resolve, reject) {
        // The HTTP status is not checked on this path: a 500 whose body is a valid envelope still
        // resolves, so callers must test errno of the BackendRes.
        requestText(url, data, method, IndexRequestLambdaInlinedRequestClosure13x1(), IndexRequestLambdaInlinedRequestClosure13x2(), requestHeader(), fun(statusCode: Number, text: String) {
            // Only a body that is no envelope rejects, with the status code as errno and the raw
            // text as data; for example status 502 with an HTML page rejects with errno 502 and
            // that page.
            val res = backendResOf(text)
            if (res != null) {
                resolve(res)
            } else {
                reject(_uO("errno" to statusCode, "errmsg" to "请求失败", "data" to text))
            }
        }, fun(error: Any?) {
            // Network-level failures reject with the RequestFail object itself, which has no errno
            // field of the envelope form, so a rejection handler has to accept both shapes.
            reject(error)
        })
    })
}
// Raw response text; sends the token when there is one
fun requestPublicText(url: String, data: Any, method: String): UTSPromise<String> {
    // Resolves with the body text whatever the status code. requestHeader still adds Authorization
    // when a token exists, so "public" here means only that no login is demanded.
    return UTSPromise<String>(fun(resolve, reject) {
        requestText(url, data, method, IndexRequestPublicTextLambdaInlinedRequestClosure16x1(), IndexRequestPublicTextLambdaInlinedRequestClosure16x2(), requestHeader(), fun(_: Number, text: String) {
            resolve(text)
        }, fun(error: Any?) {
            reject(error)
        })
    })
}
// Raw response text of a call that needs the login token
fun requestTextWithAuth(url: String, data: Any, method: String): UTSPromise<String> {
    return UTSPromise<String>(fun(resolve, reject) {
        // Checked before anything is sent, so a logged-out call rejects at once with errno 501 and
        // makes no network traffic. currentToken counts a token held only in globalData as logged
        // in.
        if (currentToken() == "") {
            reject(_uO("errno" to 501, "errmsg" to "请先登录"))
            return
        }
        // Like requestPublicText, a response resolves with its text whatever the status, so a 401
        // from the backend reaches the caller as text rather than as a rejection.
        requestText(url, data, method, IndexRequestTextWithAuthLambdaInlinedRequestClosure19x1(), IndexRequestTextWithAuthLambdaInlinedRequestClosure19x2(), requestHeader(), fun(_: Number, text: String) {
            resolve(text)
        }, fun(error: Any?) {
            reject(error)
        })
    })
}
// Uploads a local file as form field "file"; resolves with the parsed response ({errno, data: {url}})
fun uploadImage(url: String, filePath: String): UTSPromise<Any> {
    // Unlike request, the status matters here: the promise resolves only on status 200 with a body
    // that parses to a JSON object.
    return UTSPromise<Any>(fun(resolve, reject) {
        val token = currentToken()
        // Authorization carries the raw token as in requestHeader, and no Content-Type is set, so
        // uploadFile chooses the multipart encoding itself. The file goes in the form field named
        // file.
        uploadFile(UploadFileOptions(url = url, filePath = filePath, name = "file", header = if (token != "") _uO("Authorization" to token) else _uO(), success = fun(res: UploadFileSuccess) {
            val body = jsonObjectOf(res.data)
            // Both conditions are needed: a 200 with a plain-text body, or a 413 with a JSON body,
            // rejects with errno set to the status code and the raw body as data.
            if (numberEquals(res.statusCode, 200) && body != null) {
                resolve(body)
            } else {
                reject(_uO("errno" to res.statusCode, "errmsg" to "上传失败", "data" to res.data))
            }
        }, fail = fun(err: UploadFileFail) {
            reject(err)
        }))
    })
}
fun syncProfileForm(form: ProfileFormData): UTSPromise<String> {
    // Maps the local form to the backend's field names: intro is sent as bio and the other five
    // keep their names. The promise resolves with raw text, so a caller reads errno itself, for
    // example with backendResOf.
    return requestPublicText(getUserProfile(), _uO("nickName" to form.nickName, "avatarUrl" to form.avatarUrl, "phone" to form.phone, "bio" to form.intro, "gender" to form.gender, "birthday" to form.birthday), "POST")
}

// ===== Response reading =====
// The text of a response, request result, error or data object (objects as compact JSON)
fun responseToText(res: Any?): String {
    // Order matters: null is checked first, then a String is returned as is so text is not
    // JSON-quoted again, then a RequestSuccess is unwrapped to its data and read recursively.
    if (res == null) {
        return ""
    }
    if (res is String) {
        return res
    }
    if (res is RequestSuccess<*>) {
        return responseToText(res.data)
    }
    try {
        // Other values become compact JSON; if stringify throws, the result is "", the same as for
        // null.
        return JSON.stringify(res)
    } catch (e: Throwable) {
        return ""
    }
}
// An object as UTSJSONObject: as is, parsed from JSON text, or through a JSON round trip; null when it is none
fun jsonObjectOf(value: Any?): UTSJSONObject? {
    // null gives null, and an existing UTSJSONObject is returned as the same instance, not a copy.
    if (value == null || value is UTSJSONObject) {
        return value as UTSJSONObject?
    }
    try {
        // A String is parsed directly; any other value is first stringified and then parsed, which
        // turns a typed object such as a UTSObject subclass into a UTSJSONObject with the same
        // fields.
        val parsed = JSON.parse<Any>(if (value is String) value else JSON.stringify(value))
        if (parsed is UTSJSONObject) {
            // Only a parsed object is returned: the text "{\"a\":1}" gives an object with a = 1,
            // while "[1]", "5", a quoted string or text that fails to parse give null.
            return parsed
        }
    } catch (e: Throwable) {}
    return null
}
fun backendResOf(data: Any?): BackendRes? {
    // An existing BackendRes is returned unchanged, so the function can be applied to its own
    // result.
    if (data is BackendRes) {
        return data
    }
    val obj = jsonObjectOf(data)
    // An object counts as an envelope when errno is a Number: {"errno":0,"data":[1]} gives
    // BackendRes(0, "", [1]), while {"code":0} or {"errno":"0"} gives null.
    if (obj == null || obj["errno"] !is Number) {
        return null
    }
    val errmsg = obj["errmsg"]
    // errmsg falls back to "" when missing or not text, and data to an empty object when missing
    // or JSON null, so readers of data need no null check.
    return BackendRes(obj["errno"] as Number, if (errmsg is String) errmsg else "", obj["data"] ?: _uO())
}
fun normalizeResponseData(data: Any?): BackendRes {
    // A body that is not an envelope becomes errno -1 with a parse-failure message, so the result
    // is non-null and callers can branch on errno alone.
    return backendResOf(data) ?: BackendRes(-1, "响应解析失败", _uO())
}
fun responseStatusCode(response: RequestSuccess<Any>): Number {
    return response.statusCode
}
fun responseBodyData(response: RequestSuccess<Any>): Any? {
    return response.data
}
// The list of a response: `data` itself or its list/rows/records
fun backendArray(data: Any?): UTSArray<Any> {
    // An array passed in is returned as is; the cast does not check the element types.
    if (data is UTSArray<*>) {
        return data as UTSArray<Any>
    }
    val obj = jsonObjectOf(data) ?: return UTSArray()
    val inner = obj["data"]
    // Next tried: the data field of an object when it is itself an array, the plain {errno,
    // data:[...]} form.
    if (inner is UTSArray<*>) {
        return inner as UTSArray<Any>
    }
    val keys = _uA("list", "rows", "records")
    for (i in 0 until keys.size) {
        // Then list, rows and records in that order, each looked up first inside the data object
        // and then at the top level. {"data":{"rows":[a]}} returns [a], {"list":[b]} returns [b],
        // and {"data":{}} or non-object input returns an empty array.
        val list = jsonObjectOf(inner)?.get(keys[i]) ?: obj[keys[i]]
        if (list is UTSArray<*>) {
            return list as UTSArray<Any>
        }
    }
    return UTSArray()
}
// Field `key` of the response's data object
fun backendField(obj: Any?, key: String): Any? {
    // Two steps: the data object of the response, then key inside it. {"data":{"id":7}} with key
    // id gives 7; a missing response, a data that is not an object or a missing key gives null.
    return jsonObjectOf(jsonObjectOf(obj)?.get("data"))?.get(key)
}
fun objectStringField(obj: Any?, key: String): String {
    // Only String values count, so a field holding the number 12 gives "" here; fieldText falls
    // back to objectNumberStringField for that case.
    val value = jsonObjectOf(obj)?.get(key)
    if (value is String) {
        return value
    }
    return ""
}
// A number (or boolean) field as text; numeric strings are taken as they are
fun objectNumberStringField(obj: Any?, key: String): String {
    val value = jsonObjectOf(obj)?.get(key)
    if (value is Number) {
        // A number is written in base 10 through the UTS toString helper, and a boolean becomes
        // true or false.
        return value.toString(10)
    }
    if (value is Boolean) {
        return value.toString()
    }
    // A string is accepted when parseFloat of it is a number, and then returned trimmed: " 42 "
    // gives "42", while "abc" or a blank string gives "".
    if (value is String && value.trim() != "" && !isNaN(parseFloat(value))) {
        return value.trim()
    }
    return ""
}
// Index where the value of the first `"key":` at or after `from` starts, -1 when there is none
fun jsonValueStart(text: String, key: String, from: Number): Int {
    val quoted = "\"" + key + "\""
    // A negative `from` is clamped to 0, and a fractional one is cut to an integer by toInt.
    var index = text.indexOf(quoted, Math.max(from.toInt(), 0))
    while (index >= 0) {
        var cursor = index + quoted.length
        // Whitespace is skipped and then a colon is required, so a matching quoted string that is
        // a value rather than a key is passed over: in {"a":"name","name":1} a search for name
        // skips the value "name" and returns the index of the 1.
        while (cursor < text.length && text[cursor].isWhitespace()) {
            cursor++
        }
        if (cursor < text.length && text[cursor] == ':') {
            cursor++
            while (cursor < text.length && text[cursor].isWhitespace()) {
                cursor++
            }
            // The returned index points at the first non-blank character of the value, such as its
            // opening quote, bracket or digit. Nesting is not tracked, so the first match may
            // belong to a nested object.
            return cursor
        }
        // The search resumes one character after the rejected match, so overlapping occurrences
        // are not missed.
        index = text.indexOf(quoted, index + 1)
    }
    return -1
}
// Index of the bracket closing the one at `start`, skipping strings; -1 when unbalanced
fun jsonBlockEnd(text: String, start: Int): Int {
    // One depth counter covers braces and brackets together; the index of the character that
    // brings it back to zero is returned.
    var depth = 0
    var inString = false
    var i = start
    while (i < text.length) {
        val ch = text[i]
        // Characters inside strings are ignored, and a backslash skips the next character so an
        // escaped quote does not end the string. On {"a":[1,"]"]} from index 0 the ] inside quotes
        // is ignored and the final } is returned.
        if (inString) {
            if (ch == '\\') {
                i++
            } else if (ch == '"') {
                inString = false
            }
        } else if (ch == '"') {
            inString = true
        } else if (ch == '{' || ch == '[') {
            depth++
        } else if (ch == '}' || ch == ']') {
            depth--
            if (depth == 0) {
                return i
            }
        }
        i++
    }
    return -1
}
// Text scan: the string value of the first `"key":"..."` at or after `from`, unescaped; "" when it is not a string
fun readJsonStringAt(text: String, key: String, from: Number): String {
    val start = jsonValueStart(text, key, from)
    // The value must start with a quote, so a number, null, object or array under the key gives ""
    // rather than its text.
    if (start < 0 || start >= text.length || text[start] != '"') {
        return ""
    }
    val value = StringBuilder()
    var i = start + 1
    while (i < text.length && text[i] != '"') {
        var ch = text[i]
        // \n, \t and \r become their control characters, and any other escaped character, such as
        // \", \\ or \/, is kept as the character itself, so "a\/b" reads as a/b.
        if (ch == '\\' && i + 1 < text.length) {
            i++
            ch = text[i]
            if (ch == 'u' && i + 4 < text.length) {
                ch = text.substring(i + 1, i + 5).toIntOrNull(16)?.toChar() ?: ch
                i += 4
            } else if (ch == 'n') {
                ch = '\n'
            } else if (ch == 't') {
                ch = '\t'
            } else if (ch == 'r') {
                ch = '\r'
            }
        }
        value.append(ch)
        i++
    }
    // The loop reaches the end of the text only when no closing quote was found, and then the
    // result is "" rather than a partial value.
    return if (i < text.length) value.toString() else ""
}
// Text scan: the unquoted number (or true/false) of the first `"key":` at or after `from`, as text
fun readJsonNumberAt(text: String, key: String, from: Number): String {
    val start = jsonValueStart(text, key, from)
    if (start < 0) {
        return ""
    }
    for (literal in _uA("true", "false")) {
        // true and false are matched at the value start and returned as written.
        if (text.startsWith(literal, start)) {
            return literal
        }
    }
    var end = start
    // Otherwise the run of characters from the set -+.0123456789eE is returned: "price": 12.50,
    // gives "12.50", while "price":"12" or "price":null gives "" because the first character is
    // outside the set.
    while (end < text.length && "-+.0123456789eE".indexOf(text[end]) >= 0) {
        end++
    }
    return text.substring(start, end)
}
// Text scan: the `[...]` value of `"key":`, "" when there is none
fun extractJsonArrayText(text: String, key: String): String {
    // Occurrences of the key are tried in order, and the first whose value begins with [ wins;
    // {"list":null,"data":{"list":[1,2]}} returns "[1,2]".
    var start = jsonValueStart(text, key, 0)
    while (start >= 0) {
        if (start < text.length && text[start] == '[') {
            val end = jsonBlockEnd(text, start)
            // An unbalanced array returns "" at once instead of trying a later occurrence of the
            // key.
            return if (end > start) text.substring(start, end + 1) else ""
        }
        // Searching again from the current value start finds the next occurrence, because the key
        // text of this one lies before that index.
        start = jsonValueStart(text, key, start)
    }
    return ""
}
// Text scan: the `{...}` object starting at (or first after) `start`, "" when there is none
fun extractJsonObjectAt(text: String, start: Number): String {
    // The object is the first { at or after `start`, so an index from jsonValueStart for an
    // object-valued key yields that object's text, braces included.
    val open = text.indexOf('{', Math.max(start.toInt(), 0))
    if (open < 0) {
        return ""
    }
    val end = jsonBlockEnd(text, open)
    return if (end > open) text.substring(open, end + 1) else ""
}
fun isBrokenText(text: String): Boolean {
    val value = text.trim()
    // Flags text not fit to show: the literal words null or undefined after trimming, text
    // containing U+FFFD, the replacement character a decoder emits for bytes it cannot read, or
    // text containing a double question mark. Blank text is not flagged.
    return value == "null" || value == "undefined" || value.indexOf('\uFFFD') >= 0 || value.indexOf("??") >= 0
}
// Goods of a list response: the array under `key`, read field by field
fun parseSimpleGoodsList(res: Any?, key: String): UTSArray<RemoteSimpleGoodsItem> {
    val list = UTSArray<RemoteSimpleGoodsItem>()
    // The whole response is read as one object and the array is taken directly under `key`, not
    // under data; a missing key or a non-array value gives an empty list.
    val items = jsonObjectOf(responseToText(res))?.get(key)
    if (items !is UTSArray<*>) {
        return list
    }
    for (i in 0 until items.size) {
        val item = jsonObjectOf(items[i])
        // Every field goes through fieldText, so numeric ids and prices become text (12 becomes
        // "12") and missing fields become "". An element that is not an object still yields an
        // item, with every field "".
        list.push(RemoteSimpleGoodsItem(id = fieldText(item, "id"), name = fieldText(item, "name"), price = fieldText(item, "price"), primaryPicUrl = fieldText(item, "primaryPicUrl"), region = fieldText(item, "region"), postageText = fieldText(item, "postageText"), sellerName = fieldText(item, "sellerName"), sellerUserId = fieldText(item, "sellerUserId"), sellerAvatarUrl = fieldText(item, "sellerAvatarUrl")))
    }
    return list
}
fun fieldText(obj: Any?, key: String): String {
    // A non-empty string wins even when it holds a number; an empty string falls through to the
    // number reading, which then returns "" as well unless the field is numeric.
    val text = objectStringField(obj, key)
    if (text != "") {
        return text
    }
    return objectNumberStringField(obj, key)
}

// ===== Login identity =====
// User id from the token: claim user_id, userId, sub or id of the JWT payload; "" when none
fun getUserIdFromToken(token: String): String {
    var jwt = token.trim()
    // An optional "Bearer " prefix is removed, so a header value and a bare token give the same
    // id.
    if (jwt.startsWith("Bearer ")) {
        jwt = jwt.substring(7).trim()
    }
    val parts = jwt.split(".")
    // A JWT has exactly three dot-separated parts; any other count, including an opaque token with
    // no dots, gives "".
    if (parts.size != 3) {
        return ""
    }
    try {
        // Only the middle part is decoded, from base64url after trimming padding, which the URL
        // decoder accepts either way. Decoding and JSON errors are caught below, so a malformed
        // token gives "".
        val payload = jsonObjectOf(String(java.util.Base64.getUrlDecoder().decode(parts[1].trimEnd('=')), Charsets.UTF_8))
        // Claims are tried in this order and the first that passes isValidUserId wins: a payload
        // {"sub":"guest_1","id":42} returns "42", because the guest id is rejected and the number
        // is read as text.
        val keys = _uA("user_id", "userId", "sub", "id")
        for (i in 0 until keys.size) {
            val id = fieldText(payload, keys[i])
            if (isValidUserId(id)) {
                return id
            }
        }
    } catch (e: Throwable) {}
    return ""
}
// Rejects empty ids, placeholders and guest ids
fun isValidUserId(id: String): Boolean {
    val text = id.trim()
    // Input is trimmed first, so " 1001 " is valid; empty text and the listed placeholder words
    // are rejected.
    if (text == "" || text == "0" || text == "null" || text == "undefined" || text == "NaN") {
        return false
    }
    // Ids beginning with any of these three prefixes are treated as not belonging to a real
    // logged-in account, so "guest_7" fails.
    return !text.startsWith("guest") && !text.startsWith("fallback_seller_") && !text.startsWith("seed_seller_")
}
// Ids of the logged-in account, best first; empty when logged out
fun getLoginUserIdCandidates(): UTSArray<String> {
    val ids = UTSArray<String>()
    val token = currentToken()
    // Without a token the list is empty even when ids remain in storage, so a logged-out user has
    // no id.
    if (token == "") {
        return ids
    }
    // Candidates in order: the stored loginUserId, the token's claim, userId inside the stored
    // userInfo, which setLoginData writes as JSON text and is parsed here, and the in-memory
    // userInfo.
    val candidates = _uA(storageText("loginUserId"), getUserIdFromToken(token), objectStringField(storageText("userInfo"), "userId"), globalData.userInfo.userId)
    for (i in 0 until candidates.size) {
        val id = candidates[i].trim()
        // Trimmed, filtered and de-duplicated: with loginUserId "7", a token claim "7" and a
        // stored userInfo id "9", the result is ["7", "9"].
        if (isValidUserId(id) && ids.indexOf(id) < 0) {
            ids.push(id)
        }
    }
    return ids
}
fun getLoginUserId(): String {
    val ids = getLoginUserIdCandidates()
    // The first candidate wins, so a leftover loginUserId from an earlier account outranks the
    // token's claim; clearLegacyIdentityStorage removes such a leftover.
    return if (ids.size > 0) ids[0] else ""
}
// Stores the login: token and userInfo in storage and in globalData
fun setLoginData(userInfo: UserInfo, token: String) {
    // Storage is written before globalData. loginUserId is not set here, so afterwards the id
    // comes from an older stored loginUserId if one remains, else from the token or userInfo.
    setStorageSync("token", token)
    setStorageSync("userInfo", JSON.stringify(userInfo))
    globalData.token = token
    globalData.userInfo = userInfo
}
// Removes identity keys a previous account left behind
fun clearLegacyIdentityStorage(userId: String) {
    val storedId = storageText("loginUserId")
    // A stored id is kept only when it equals the given one; passing "" removes any stored
    // loginUserId, since a non-empty stored id cannot equal it.
    if (storedId != "" && storedId != userId) {
        removeStorageSync("loginUserId")
    }
    val keys = _uA("openId", "open_id", "loginOpenId", "login_open_id")
    // The four open-id keys are removed without any comparison.
    for (i in 0 until keys.size) {
        removeStorageSync(keys[i])
    }
}
// Nickname fit for display, "" for empty names, placeholders and phone numbers
fun normalizeDisplayNickName(name: String): String {
    val text = name.trim()
    // Empty text, null-like words, the guest greetings and the login prompt give "", including the
    // nickname globalData starts with.
    if (text == "" || text == "null" || text == "undefined" || text == "Hi,游客" || text == "游客" || text == "点击登录") {
        return ""
    }
    // Spaces and every "+86" are removed before the phone test.
    val digits = text.replace(" ", "").replace("+86", "")
    // Seven or more characters that are all digits or * count as a phone number: "138****5678" and
    // "+86 138 0000 0000" give "", while "Tom1234567" is kept because of its letters.
    if (digits.length >= 7 && digits.all { it.isDigit() || it == '*' }) {
        return ""
    }
    return text
}
// Display nickname, else one made from the user id
fun resolveDisplayNickName(nickName: String, userId: String): String {
    val name = normalizeDisplayNickName(nickName)
    // A usable name is returned as is; with neither a usable name nor a valid id, the result is
    // "".
    if (name != "" || !isValidUserId(userId)) {
        return name
    }
    val id = userId.trim().replace("-", "")
    // The fallback is the fixed prefix plus the last six characters of the id without hyphens: id
    // 3f2a-91c0-77be becomes 3f2a91c077be and ends in c077be; an id shorter than six characters is
    // used whole.
    return "用户" + id.substring(Math.max(id.length - 6, 0))
}

// ===== Profile form (storage key profileFormData) =====
fun readProfileForm(): ProfileFormData {
    // Missing or unparsable storage gives a form of six empty strings; only string fields are
    // read, so a number stored under a key reads as "".
    val obj = jsonObjectOf(storageText("profileFormData"))
    return ProfileFormData(objectStringField(obj, "nickName"), objectStringField(obj, "avatarUrl"), objectStringField(obj, "phone"), objectStringField(obj, "intro"), objectStringField(obj, "gender"), objectStringField(obj, "birthday"))
}
fun writeProfileForm(form: ProfileFormData) {
    // Writes the whole form as JSON text under the key readProfileForm reads, replacing the
    // previous form.
    setStorageSync("profileFormData", JSON.stringify(form))
}
// Phone shown as bound when none is set: the login mobile, kept as boundPhone
fun ensureDefaultBoundPhone(): String {
    val keys = _uA("boundPhone", "loginMobile", "registeredPhone", "registeredMobile")
    for (i in 0 until keys.size) {
        // Keys are tried in order and the first non-blank value wins, so an existing boundPhone is
        // preferred over the login mobile.
        val phone = storageText(keys[i]).trim()
        if (phone != "") {
            // The trimmed value is written back as boundPhone, so the next call stops at the first
            // key; with only loginMobile set to " 123", boundPhone becomes "123". When no key
            // holds a value nothing is written and "" is returned.
            setStorageSync("boundPhone", phone)
            return phone
        }
    }
    return ""
}

// ===== UI and routing =====
fun showErrorToast(message: String) {
    // Shows the message as a toast with no icon; nothing waits for it to close.
    showToast(ShowToastOptions(title = message, icon = "none"))
}
fun showSuccessToast(message: String) {
    // Same toast with the success icon.
    showToast(ShowToastOptions(title = message, icon = "success"))
}
// Query parameter of the page url, "" when missing
fun routeParam(options: OnLoadOptions, key: String): String {
    val value: Any? = options[key]
    // A missing key gives ""; any other value is converted with toString, so a number arrives as
    // its text.
    return if (value == null) "" else value.toString()
}

// ===== Images and defaults =====
@JvmField
val defaultAvatarImage: String = "/static/images/ucenter-avatar.png"
val defaultGoodsImage: String = "/static/images/product-phone.svg"
@JvmField
val defaultIconImage: String = "/static/icons/home-categories/cat-01-all.png"
@JvmField
val safeGoodsImages: UTSArray<String> = _uA(defaultGoodsImage, "/static/logo.png")
fun getDefaultAvatarImage(): String {
    return defaultAvatarImage
}
fun getDefaultIconImage(): String {
    return defaultIconImage
}
fun getSafeGoodsImages(): UTSArray<String> {
    return safeGoodsImages
}
// A url an image can load from: remote, static asset or local file
fun isUsableImageUrl(url: String): Boolean {
    // A prefix test only: http, https, root-relative static paths and file URLs pass, while a
    // relative path like images/a.png, an empty string or a data: URL fails.
    return url.startsWith("http://") || url.startsWith("https://") || url.startsWith("/") || url.startsWith("file://")
}
fun safeAvatarUrl(url: String): String {
    // Cleaning comes first, so a URL cut from JSON text with escaped slashes still passes the
    // prefix test.
    val text = cleanImageUrl(url)
    return if (isUsableImageUrl(text)) text else defaultAvatarImage
}
fun safeGoodsImageUrl(url: String, index: Number): String {
    val text = cleanImageUrl(url)
    // Math.abs keeps a negative index in range, and the modulo cycles through the pool: index 3
    // with two pictures picks 3 % 2 = 1, the second one.
    return if (isUsableImageUrl(text)) text else safeGoodsImages[Math.abs(index.toInt()) % safeGoodsImages.size]
}
fun safeIconUrl(url: String, index: Number): String {
    val text = cleanImageUrl(url)
    // An unusable URL maps to the single default icon.
    return if (isUsableImageUrl(text)) text else defaultIconImage
}
// A url cut out of response text: without quotes, escapes and blanks
fun cleanImageUrl(url: String): String {
    // Order matters: \/ becomes / before the remaining backslashes are dropped, so "a\/b" gives
    // "a/b"; then quotes and outer blanks are removed, turning ' "\/static\/x.png" ' into
    // /static/x.png.
    return url.replace("\\/", "/").replace("\\", "").replace("\"", "").trim()
}

// ===== Offline data =====
val fallbackGoods: UTSArray<UTSJSONObject> = _uA(
    _uO("id" to 90001, "name" to "九成新 iPhone 13 128G", "price" to "2899.00", "primaryPicUrl" to defaultGoodsImage, "sellerName" to "数码小站", "brief" to "自用一年，电池健康 88%，无拆无修"),
    _uO("id" to 90002, "name" to "小米空气净化器 4", "price" to "399.00", "primaryPicUrl" to defaultGoodsImage, "sellerName" to "家居闲置", "brief" to "滤芯半年前更换，功能正常"),
    _uO("id" to 90003, "name" to "《三体》全三册", "price" to "45.00", "primaryPicUrl" to defaultGoodsImage, "sellerName" to "书虫", "brief" to "正版，只看过一遍"),
    _uO("id" to 90004, "name" to "捷安特山地车", "price" to "680.00", "primaryPicUrl" to defaultGoodsImage, "sellerName" to "骑行爱好者", "brief" to "车况良好，送车锁")
)
/**
 * Offline category tree. Child ids extend their parent's id by two digits, such as 1201 to 1203
 * under 12, which keeps ids distinct across parents and children so findCategoryName can search
 * both levels in one pass.
 */
val fallbackCategories: UTSArray<FallbackCateParent> = _uA(
    FallbackCateParent(12, "手机", 0, "/static/icons/home-categories/cat-02-phone.png", 1, _uA(FallbackCateChild(1201, "苹果", 12, "", 1), FallbackCateChild(1202, "安卓手机", 12, "", 2), FallbackCateChild(1203, "手机配件", 12, "", 3))),
    FallbackCateParent(1, "数码", 0, "/static/icons/home-categories/cat-03-digital.png", 2, _uA(FallbackCateChild(101, "相机", 1, "", 1), FallbackCateChild(102, "耳机音箱", 1, "", 2), FallbackCateChild(103, "智能手表", 1, "", 3))),
    FallbackCateParent(11, "电脑", 0, "/static/icons/home-categories/cat-04-computer.png", 3, _uA(FallbackCateChild(1101, "笔记本", 11, "", 1), FallbackCateChild(1102, "平板", 11, "", 2), FallbackCateChild(1103, "电脑配件", 11, "", 3))),
    FallbackCateParent(43, "家电", 0, "/static/icons/home-categories/cat-09-appliance.png", 4, _uA(FallbackCateChild(4301, "厨房电器", 43, "", 1), FallbackCateChild(4302, "生活电器", 43, "", 2))),
    FallbackCateParent(23, "家具", 0, "/static/icons/home-categories/cat-08-furniture.png", 5, _uA(FallbackCateChild(2301, "桌椅", 23, "", 1), FallbackCateChild(2302, "收纳", 23, "", 2))),
    FallbackCateParent(67, "图书", 0, "/static/icons/home-categories/cat-16-book.png", 6, _uA(FallbackCateChild(6701, "小说", 67, "", 1), FallbackCateChild(6702, "教材", 67, "", 2))),
    FallbackCateParent(53, "其他", 0, "/static/icons/home-categories/cat-01-all.png", 7, _uA(FallbackCateChild(5301, "卡券", 53, "", 1), FallbackCateChild(5302, "技能服务", 53, "", 2)))
)
// Offline second-level categories of `parentId`
fun getFallbackSubCategories(parentId: Number): UTSArray<FallbackCateItem> {
    val items = UTSArray<FallbackCateItem>()
    for (i in 0 until fallbackCategories.size) {
        val parent = fallbackCategories[i]
        // numberEquals matches an id given as Int or as Double; an unknown id or a child id gives
        // an empty list.
        if (numberEquals(parent.id, parentId)) {
            for (j in 0 until parent.children.size) {
                val child = parent.children[j]
                // Children are copied in stored order, so 11 yields 1101, 1102 and 1103; sortOrder
                // is carried over but not used to sort here.
                items.push(FallbackCateItem(child.id, child.name, child.iconUrl, child.sortOrder))
            }
        }
    }
    return items
}
// Name of an offline category, "" when unknown
fun findCategoryName(categoryId: Number): String {
    for (i in 0 until fallbackCategories.size) {
        val parent = fallbackCategories[i]
        // Each parent is checked before its children, in declaration order: 1202 returns that
        // child's name, 12 the parent's name, and 99 gives "".
        if (numberEquals(parent.id, categoryId)) {
            return parent.name
        }
        for (j in 0 until parent.children.size) {
            if (numberEquals(parent.children[j].id, categoryId)) {
                return parent.children[j].name
            }
        }
    }
    return ""
}
// First part of the large `suggestionCities` literal of the address form; no present page reads that list
fun __uts_large_suggestionCities_build_0() {}

// ===== Supabase avatars =====
val supabaseAvatarCache: io.dcloud.uts.Map<String, String> = _uM()
/**
 * Reads only what fetchSupabaseAvatarUrl stored and sends no request, so a user not yet fetched,
 * or one with no avatar, gives "". Nothing in this file removes entries.
 */
fun cachedSupabaseAvatarUrl(userId: String): String {
    return supabaseAvatarCache[userId] ?: ""
}
// Avatar url of a user from the Supabase profiles table, "" when none
fun requestSupabaseAvatar(userId: String): UTSPromise<String> {
    return UTSPromise<String>(fun(resolve, reject) {
        val config = supabaseConfig
        // The row is selected with the filter id=eq. followed by the URL-encoded id, and only
        // avatar_url is requested; if encoding yields null the raw id is used.
        val url = config.supabaseUrl + "/rest/v1/profiles?select=avatar_url&id=eq." + (encodeURIComponent(userId) ?: userId)
        // The configured key goes both as apikey and as a Bearer token, and the user's login token
        // is not sent.
        requestText(url, null, "GET", IndexRequestSupabaseAvatarLambdaInlinedRequestClosure49x1(), IndexRequestSupabaseAvatarLambdaInlinedRequestClosure49x2(), _uO("apikey" to config.supabaseKey, "Authorization" to "Bearer " + config.supabaseKey), fun(statusCode: Number, text: String) {
            // Any status other than 200 rejects with the status as errno and the body text as
            // errmsg.
            if (!numberEquals(statusCode, 200)) {
                reject(_uO("errno" to statusCode, "errmsg" to text))
                return
            }
            // The body is an array of rows; the text scan takes avatar_url of the first row, so
            // later rows are ignored, and an empty array, a null value or an unusable URL resolves
            // with "".
            val avatarUrl = cleanImageUrl(readJsonStringAt(text, "avatar_url", 0))
            resolve(if (isUsableImageUrl(avatarUrl)) avatarUrl else "")
        }, fun(error: Any?) {
            reject(error)
        })
    })
}
fun fetchSupabaseAvatarUrl(userId: String): UTSPromise<String> {
    return UTSPromise<String>(fun(resolve, reject) {
        // Invalid ids resolve with "" at once, with no request.
        if (!isValidUserId(userId)) {
            resolve("")
            return
        }
        requestSupabaseAvatar(userId).then(fun(url: String) {
            if (url != "") {
                // Only non-empty URLs are cached, so a user without an avatar is queried again on
                // the next call; the cache is not read here before requesting.
                supabaseAvatarCache[userId] = url
            }
            resolve(url)
        }, fun(error: Any) {
            reject(error)
        })
    })
}

// ===== Chat WebSocket =====
var chatSocket: SocketTask? = null
// Callbacks waiting for the next message; null tells them the socket is gone
var chatMessageWaiters = UTSArray<(WsMessage?) -> Unit>()
fun notifyChatMessageWaiters(message: WsMessage?) {
    // The list is swapped for a fresh one before the callbacks run, so each waiter is called once,
    // and a waiter that registers again from inside its callback waits for the next message
    // instead of receiving this one again.
    val waiters = chatMessageWaiters
    chatMessageWaiters = UTSArray()
    for (i in 0 until waiters.size) {
        waiters[i](message)
    }
}
fun parseWsMessage(data: Any): WsMessage {
    val obj = jsonObjectOf(data)
    val messageType = obj?.get("messageType")
    val chatId = obj?.get("chatId")
    // A non-numeric messageType or chatId becomes 0, and the text fields go through fieldText so
    // numeric ids arrive as text; data that is not a JSON object yields zeros and empty strings
    // rather than an error.
    return WsMessage(if (messageType is Number) messageType else 0, if (chatId is Number) chatId else 0, fieldText(obj, "messageBody"), fieldText(obj, "sendTime"), fieldText(obj, "senderId"), fieldText(obj, "receiverId"), fieldText(obj, "goodsId"))
}
// Opens the chat socket of the logged-in user unless it is open
fun wsConnect() {
    val token = currentToken()
    // Returns while a socket exists or when logged out, so repeated calls share one connection.
    if (chatSocket != null || token == "") {
        return
    }
    // The token travels URL-encoded in the query string of chatSocketUrl; if encoding yields null,
    // the raw token is appended.
    val task = connectSocket(ConnectSocketOptions(url = chatSocketUrl + (encodeURIComponent(token) ?: token)))
    // chatSocket is set before the handlers are attached, so a nested call during setup sees the
    // socket and returns.
    chatSocket = task
    val closed = fun(_: Any) {
        // Only the current task clears chatSocket, so a late close from an older task leaves a
        // newer socket in place, though it still wakes the waiters with null.
        if (chatSocket === task) {
            chatSocket = null
        }
        notifyChatMessageWaiters(null)
    }
    task.onMessage(fun(res: OnSocketMessageCallbackResult) {
        // Every incoming message is parsed and handed to the waiters present at that moment.
        notifyChatMessageWaiters(parseWsMessage(res.data))
    })
    // Close and error share one handler; both end pending listenChatIndex promises with a
    // rejection, and the next wsConnect call opens a new socket.
    task.onClose(closed)
    task.onError(closed)
}
// Resolves with the next WsMessage; rejects when there is no socket or it closes
fun listenChatIndex(): UTSPromise<Any> {
    return UTSPromise<Any>(fun(resolve, reject) {
        wsConnect()
        // wsConnect sets chatSocket synchronously whenever a token exists, so this is null only
        // when there is no token.
        if (chatSocket == null) {
            reject(_uO("errmsg" to "聊天未连接"))
            return
        }
        // One promise receives one message: a caller that keeps listening calls again after each
        // result, and a message arriving while no waiter is registered reaches nobody.
        chatMessageWaiters.push(fun(message: WsMessage?) {
            if (message != null) {
                resolve(message)
            } else {
                reject(_uO("errmsg" to "聊天连接已断开"))
            }
        })
    })
}

// ===== Orders =====
// An unpaid order is cancelled after this time (ms)
val unpaidOrderTimeout: Long = 30 * 60 * 1000
// Status after the time rules: an unpaid order older than unpaidOrderTimeout is CANCELED
fun effectiveOrderStatus(statusCode: String, createTime: String): String {
    // Only UNPAID can change; every other status passes through as given.
    if (statusCode != "UNPAID") {
        return statusCode
    }
    try {
        // The first 19 characters are read as yyyy-MM-dd HH:mm:ss after replacing T with a space,
        // so ISO text with a T separator and trailing millis or zone still parses, in the device's
        // default time zone.
        val created = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createTime.replace("T", " ").substring(0, 19))
        // Strictly more than 30 minutes, that is 1,800,000 ms: an order created 30 min 1 s ago
        // becomes CANCELED, one 29 minutes old stays UNPAID. A time shorter than 19 characters or
        // unparsable throws, and the catch leaves UNPAID.
        if (created != null && System.currentTimeMillis() - created.time > unpaidOrderTimeout) {
            return "CANCELED"
        }
    } catch (e: Throwable) {}
    return statusCode
}
/**
 * One storage key per role and user: role buyer with user 7 gives deletedOrders_buyer_7, so
 * accounts on the same device keep separate hidden lists.
 */
fun deletedOrdersKey(role: String, userId: String): String {
    return "deletedOrders_" + role + "_" + userId
}
fun deletedOrderIds(role: String, userId: String): UTSArray<Any?> {
    try {
        // A missing key, non-array JSON or a parse failure give an empty list.
        val ids = JSON.parse<Any>(storageText(deletedOrdersKey(role, userId)))
        if (ids is UTSArray<*>) {
            return ids as UTSArray<Any?>
        }
    } catch (e: Throwable) {}
    return UTSArray()
}
fun isOrderDeletedLocally(role: String, userId: String, orderId: String): Boolean {
    // Compared against a String, so the list must hold ids as text, as saveDeletedOrderId stores
    // them.
    return deletedOrderIds(role, userId).indexOf(orderId) >= 0
}
// Hides an order of `role` ("buyer" or "seller") for this user on this device
fun saveDeletedOrderId(role: String, userId: String, orderId: String) {
    val ids = deletedOrderIds(role, userId)
    // Read, change and write of the whole list: empty ids and duplicates are ignored, and storage
    // is written only when the list grows.
    if (orderId != "" && ids.indexOf(orderId) < 0) {
        ids.push(orderId)
        setStorageSync(deletedOrdersKey(role, userId), JSON.stringify(ids))
    }
}

// ===== Components and routes =====
val GenAppClass = CreateVueComponent(GenApp::class.java, fun(): VueComponentOptions {
    // The app root takes only a name, the type app and its styles, with no setup function, unlike
    // the page registrations below.
    return VueComponentOptions(name = "", type = "app", styles = GenApp.styles)
}, fun(instance, renderer): GenApp {
    // The root factory uses only the framework instance; the renderer is not passed on.
    return GenApp(instance)
})
/**
 * Each page registration below follows one pattern: the options lambda copies the page class's
 * static inheritAttrs, inject, props, propsNeedCastKeys, emits, components and styles, and the
 * second lambda builds the page from the framework's instance and renderer. createApp refers to
 * these values in its route table.
 */
val GenPagesIndexIndexClass = CreateVueComponent(GenPagesIndexIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesIndexIndex.inheritAttrs, type = "page", inject = GenPagesIndexIndex.inject, props = GenPagesIndexIndex.props, propsNeedCastKeys = GenPagesIndexIndex.propsNeedCastKeys, emits = GenPagesIndexIndex.emits, components = GenPagesIndexIndex.components, styles = GenPagesIndexIndex.styles, setup = fun(component: VueComponent): Any? {
        // setup receives the generic VueComponent and casts it to the page class that the factory
        // below produced.
        return GenPagesIndexIndex.setup(component as GenPagesIndexIndex)
    })
}, fun(instance, renderer): GenPagesIndexIndex {
    return GenPagesIndexIndex(instance, renderer)
})

/**
 * Category page, registered the same way as the home page; createApp flags its route true, as it
 * does for the home page.
 */
val GenPagesCategoryIndexIndexClass = CreateVueComponent(GenPagesCategoryIndexIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesCategoryIndexIndex.inheritAttrs, type = "page", inject = GenPagesCategoryIndexIndex.inject, props = GenPagesCategoryIndexIndex.props, propsNeedCastKeys = GenPagesCategoryIndexIndex.propsNeedCastKeys, emits = GenPagesCategoryIndexIndex.emits, components = GenPagesCategoryIndexIndex.components, styles = GenPagesCategoryIndexIndex.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesCategoryIndexIndex.setup(component as GenPagesCategoryIndexIndex)
    })
}, fun(instance, renderer): GenPagesCategoryIndexIndex {
    return GenPagesCategoryIndexIndex(instance, renderer)
})

val GenPagesUcenterIndexIndexClass = CreateVueComponent(GenPagesUcenterIndexIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterIndexIndex.inheritAttrs, type = "page", inject = GenPagesUcenterIndexIndex.inject, props = GenPagesUcenterIndexIndex.props, propsNeedCastKeys = GenPagesUcenterIndexIndex.propsNeedCastKeys, emits = GenPagesUcenterIndexIndex.emits, components = GenPagesUcenterIndexIndex.components, styles = GenPagesUcenterIndexIndex.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterIndexIndex.setup(component as GenPagesUcenterIndexIndex)
    })
}, fun(instance, renderer): GenPagesUcenterIndexIndex {
    return GenPagesUcenterIndexIndex(instance, renderer)
})

/**
 * Chat list page, another route flagged true in createApp.
 */
val GenPagesChatChatIndexChatIndexClass = CreateVueComponent(GenPagesChatChatIndexChatIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesChatChatIndexChatIndex.inheritAttrs, type = "page", inject = GenPagesChatChatIndexChatIndex.inject, props = GenPagesChatChatIndexChatIndex.props, propsNeedCastKeys = GenPagesChatChatIndexChatIndex.propsNeedCastKeys, emits = GenPagesChatChatIndexChatIndex.emits, components = GenPagesChatChatIndexChatIndex.components, styles = GenPagesChatChatIndexChatIndex.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesChatChatIndexChatIndex.setup(component as GenPagesChatChatIndexChatIndex)
    })
}, fun(instance, renderer): GenPagesChatChatIndexChatIndex {
    return GenPagesChatChatIndexChatIndex(instance, renderer)
})
/**
 * Chat conversation page; it is an ordinary route in createApp, not one flagged true.
 */
val GenPagesChatChatFormChatFormClass = CreateVueComponent(GenPagesChatChatFormChatForm::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesChatChatFormChatForm.inheritAttrs, type = "page", inject = GenPagesChatChatFormChatForm.inject, props = GenPagesChatChatFormChatForm.props, propsNeedCastKeys = GenPagesChatChatFormChatForm.propsNeedCastKeys, emits = GenPagesChatChatFormChatForm.emits, components = GenPagesChatChatFormChatForm.components, styles = GenPagesChatChatFormChatForm.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesChatChatFormChatForm.setup(component as GenPagesChatChatFormChatForm)
    })
}, fun(instance, renderer): GenPagesChatChatFormChatForm {
    return GenPagesChatChatFormChatForm(instance, renderer)
})
val GenPagesChatLocationLocationClass = CreateVueComponent(GenPagesChatLocationLocation::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesChatLocationLocation.inheritAttrs, type = "page", inject = GenPagesChatLocationLocation.inject, props = GenPagesChatLocationLocation.props, propsNeedCastKeys = GenPagesChatLocationLocation.propsNeedCastKeys, emits = GenPagesChatLocationLocation.emits, components = GenPagesChatLocationLocation.components, styles = GenPagesChatLocationLocation.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesChatLocationLocation.setup(component as GenPagesChatLocationLocation)
    })
}, fun(instance, renderer): GenPagesChatLocationLocation {
    return GenPagesChatLocationLocation(instance, renderer)
})

val GenPagesCategoryListListClass = CreateVueComponent(GenPagesCategoryListList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesCategoryListList.inheritAttrs, type = "page", inject = GenPagesCategoryListList.inject, props = GenPagesCategoryListList.props, propsNeedCastKeys = GenPagesCategoryListList.propsNeedCastKeys, emits = GenPagesCategoryListList.emits, components = GenPagesCategoryListList.components, styles = GenPagesCategoryListList.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesCategoryListList.setup(component as GenPagesCategoryListList)
    })
}, fun(instance, renderer): GenPagesCategoryListList {
    return GenPagesCategoryListList(instance, renderer)
})

val GenPagesSearchSearchClass = CreateVueComponent(GenPagesSearchSearch::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesSearchSearch.inheritAttrs, type = "page", inject = GenPagesSearchSearch.inject, props = GenPagesSearchSearch.props, propsNeedCastKeys = GenPagesSearchSearch.propsNeedCastKeys, emits = GenPagesSearchSearch.emits, components = GenPagesSearchSearch.components, styles = GenPagesSearchSearch.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesSearchSearch.setup(component as GenPagesSearchSearch)
    })
}, fun(instance, renderer): GenPagesSearchSearch {
    return GenPagesSearchSearch(instance, renderer)
})

val GenPagesGoodsGoodsClass = CreateVueComponent(GenPagesGoodsGoods::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesGoodsGoods.inheritAttrs, type = "page", inject = GenPagesGoodsGoods.inject, props = GenPagesGoodsGoods.props, propsNeedCastKeys = GenPagesGoodsGoods.propsNeedCastKeys, emits = GenPagesGoodsGoods.emits, components = GenPagesGoodsGoods.components, styles = GenPagesGoodsGoods.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesGoodsGoods.setup(component as GenPagesGoodsGoods)
    })
}, fun(instance, renderer): GenPagesGoodsGoods {
    return GenPagesGoodsGoods(instance, renderer)
})

val GenPagesUserUserClass = CreateVueComponent(GenPagesUserUser::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUserUser.inheritAttrs, type = "page", inject = GenPagesUserUser.inject, props = GenPagesUserUser.props, propsNeedCastKeys = GenPagesUserUser.propsNeedCastKeys, emits = GenPagesUserUser.emits, components = GenPagesUserUser.components, styles = GenPagesUserUser.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUserUser.setup(component as GenPagesUserUser)
    })
}, fun(instance, renderer): GenPagesUserUser {
    return GenPagesUserUser(instance, renderer)
})

val GenPagesPaymentCheckoutCheckoutClass = CreateVueComponent(GenPagesPaymentCheckoutCheckout::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesPaymentCheckoutCheckout.inheritAttrs, type = "page", inject = GenPagesPaymentCheckoutCheckout.inject, props = GenPagesPaymentCheckoutCheckout.props, propsNeedCastKeys = GenPagesPaymentCheckoutCheckout.propsNeedCastKeys, emits = GenPagesPaymentCheckoutCheckout.emits, components = GenPagesPaymentCheckoutCheckout.components, styles = GenPagesPaymentCheckoutCheckout.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesPaymentCheckoutCheckout.setup(component as GenPagesPaymentCheckoutCheckout)
    })
}, fun(instance, renderer): GenPagesPaymentCheckoutCheckout {
    return GenPagesPaymentCheckoutCheckout(instance, renderer)
})

val GenPagesPostCategoryCategoryClass = CreateVueComponent(GenPagesPostCategoryCategory::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesPostCategoryCategory.inheritAttrs, type = "page", inject = GenPagesPostCategoryCategory.inject, props = GenPagesPostCategoryCategory.props, propsNeedCastKeys = GenPagesPostCategoryCategory.propsNeedCastKeys, emits = GenPagesPostCategoryCategory.emits, components = GenPagesPostCategoryCategory.components, styles = GenPagesPostCategoryCategory.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesPostCategoryCategory.setup(component as GenPagesPostCategoryCategory)
    })
}, fun(instance, renderer): GenPagesPostCategoryCategory {
    return GenPagesPostCategoryCategory(instance, renderer)
})

val GenPagesPostRegionRegionClass = CreateVueComponent(GenPagesPostRegionRegion::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesPostRegionRegion.inheritAttrs, type = "page", inject = GenPagesPostRegionRegion.inject, props = GenPagesPostRegionRegion.props, propsNeedCastKeys = GenPagesPostRegionRegion.propsNeedCastKeys, emits = GenPagesPostRegionRegion.emits, components = GenPagesPostRegionRegion.components, styles = GenPagesPostRegionRegion.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesPostRegionRegion.setup(component as GenPagesPostRegionRegion)
    })
}, fun(instance, renderer): GenPagesPostRegionRegion {
    return GenPagesPostRegionRegion(instance, renderer)
})

val GenPagesCommonWebviewWebviewClass = CreateVueComponent(GenPagesCommonWebviewWebview::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesCommonWebviewWebview.inheritAttrs, type = "page", inject = GenPagesCommonWebviewWebview.inject, props = GenPagesCommonWebviewWebview.props, propsNeedCastKeys = GenPagesCommonWebviewWebview.propsNeedCastKeys, emits = GenPagesCommonWebviewWebview.emits, components = GenPagesCommonWebviewWebview.components, styles = GenPagesCommonWebviewWebview.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesCommonWebviewWebview.setup(component as GenPagesCommonWebviewWebview)
    })
}, fun(instance, renderer): GenPagesCommonWebviewWebview {
    return GenPagesCommonWebviewWebview(instance, renderer)
})

val GenPagesAuthAuthClass = CreateVueComponent(GenPagesAuthAuth::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesAuthAuth.inheritAttrs, type = "page", inject = GenPagesAuthAuth.inject, props = GenPagesAuthAuth.props, propsNeedCastKeys = GenPagesAuthAuth.propsNeedCastKeys, emits = GenPagesAuthAuth.emits, components = GenPagesAuthAuth.components, styles = GenPagesAuthAuth.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesAuthAuth.setup(component as GenPagesAuthAuth)
    })
}, fun(instance, renderer): GenPagesAuthAuth {
    return GenPagesAuthAuth(instance, renderer)
})

val GenPagesAuthAgreementAgreementClass = CreateVueComponent(GenPagesAuthAgreementAgreement::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesAuthAgreementAgreement.inheritAttrs, type = "page", inject = GenPagesAuthAgreementAgreement.inject, props = GenPagesAuthAgreementAgreement.props, propsNeedCastKeys = GenPagesAuthAgreementAgreement.propsNeedCastKeys, emits = GenPagesAuthAgreementAgreement.emits, components = GenPagesAuthAgreementAgreement.components, styles = GenPagesAuthAgreementAgreement.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesAuthAgreementAgreement.setup(component as GenPagesAuthAgreementAgreement)
    })
}, fun(instance, renderer): GenPagesAuthAgreementAgreement {
    return GenPagesAuthAgreementAgreement(instance, renderer)
})

val GenPagesUcenterSettingsSettingsClass = CreateVueComponent(GenPagesUcenterSettingsSettings::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterSettingsSettings.inheritAttrs, type = "page", inject = GenPagesUcenterSettingsSettings.inject, props = GenPagesUcenterSettingsSettings.props, propsNeedCastKeys = GenPagesUcenterSettingsSettings.propsNeedCastKeys, emits = GenPagesUcenterSettingsSettings.emits, components = GenPagesUcenterSettingsSettings.components, styles = GenPagesUcenterSettingsSettings.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterSettingsSettings.setup(component as GenPagesUcenterSettingsSettings)
    })
}, fun(instance, renderer): GenPagesUcenterSettingsSettings {
    return GenPagesUcenterSettingsSettings(instance, renderer)
})

val GenPagesUcenterProfileProfileClass = CreateVueComponent(GenPagesUcenterProfileProfile::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterProfileProfile.inheritAttrs, type = "page", inject = GenPagesUcenterProfileProfile.inject, props = GenPagesUcenterProfileProfile.props, propsNeedCastKeys = GenPagesUcenterProfileProfile.propsNeedCastKeys, emits = GenPagesUcenterProfileProfile.emits, components = GenPagesUcenterProfileProfile.components, styles = GenPagesUcenterProfileProfile.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterProfileProfile.setup(component as GenPagesUcenterProfileProfile)
    })
}, fun(instance, renderer): GenPagesUcenterProfileProfile {
    return GenPagesUcenterProfileProfile(instance, renderer)
})

val GenPagesUcenterUsernameUsernameClass = CreateVueComponent(GenPagesUcenterUsernameUsername::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterUsernameUsername.inheritAttrs, type = "page", inject = GenPagesUcenterUsernameUsername.inject, props = GenPagesUcenterUsernameUsername.props, propsNeedCastKeys = GenPagesUcenterUsernameUsername.propsNeedCastKeys, emits = GenPagesUcenterUsernameUsername.emits, components = GenPagesUcenterUsernameUsername.components, styles = GenPagesUcenterUsernameUsername.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterUsernameUsername.setup(component as GenPagesUcenterUsernameUsername)
    })
}, fun(instance, renderer): GenPagesUcenterUsernameUsername {
    return GenPagesUcenterUsernameUsername(instance, renderer)
})

val GenPagesUcenterProfileIntroProfileIntroClass = CreateVueComponent(GenPagesUcenterProfileIntroProfileIntro::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterProfileIntroProfileIntro.inheritAttrs, type = "page", inject = GenPagesUcenterProfileIntroProfileIntro.inject, props = GenPagesUcenterProfileIntroProfileIntro.props, propsNeedCastKeys = GenPagesUcenterProfileIntroProfileIntro.propsNeedCastKeys, emits = GenPagesUcenterProfileIntroProfileIntro.emits, components = GenPagesUcenterProfileIntroProfileIntro.components, styles = GenPagesUcenterProfileIntroProfileIntro.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterProfileIntroProfileIntro.setup(component as GenPagesUcenterProfileIntroProfileIntro)
    })
}, fun(instance, renderer): GenPagesUcenterProfileIntroProfileIntro {
    return GenPagesUcenterProfileIntroProfileIntro(instance, renderer ?: "")
})

val GenPagesUcenterProfileBirthdayProfileBirthdayClass = CreateVueComponent(GenPagesUcenterProfileBirthdayProfileBirthday::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterProfileBirthdayProfileBirthday.inheritAttrs, type = "page", inject = GenPagesUcenterProfileBirthdayProfileBirthday.inject, props = GenPagesUcenterProfileBirthdayProfileBirthday.props, propsNeedCastKeys = GenPagesUcenterProfileBirthdayProfileBirthday.propsNeedCastKeys, emits = GenPagesUcenterProfileBirthdayProfileBirthday.emits, components = GenPagesUcenterProfileBirthdayProfileBirthday.components, styles = GenPagesUcenterProfileBirthdayProfileBirthday.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterProfileBirthdayProfileBirthday.setup(component as GenPagesUcenterProfileBirthdayProfileBirthday)
    })
}, fun(instance, renderer): GenPagesUcenterProfileBirthdayProfileBirthday {
    return GenPagesUcenterProfileBirthdayProfileBirthday(instance, renderer ?: "")
})

val GenPagesUcenterProfileGenderProfileGenderClass = CreateVueComponent(GenPagesUcenterProfileGenderProfileGender::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterProfileGenderProfileGender.inheritAttrs, type = "page", inject = GenPagesUcenterProfileGenderProfileGender.inject, props = GenPagesUcenterProfileGenderProfileGender.props, propsNeedCastKeys = GenPagesUcenterProfileGenderProfileGender.propsNeedCastKeys, emits = GenPagesUcenterProfileGenderProfileGender.emits, components = GenPagesUcenterProfileGenderProfileGender.components, styles = GenPagesUcenterProfileGenderProfileGender.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterProfileGenderProfileGender.setup(component as GenPagesUcenterProfileGenderProfileGender)
    })
}, fun(instance, renderer): GenPagesUcenterProfileGenderProfileGender {
    return GenPagesUcenterProfileGenderProfileGender(instance, renderer)
})

val GenPagesUcenterPhoneBindingPhoneBindingClass = CreateVueComponent(GenPagesUcenterPhoneBindingPhoneBinding::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterPhoneBindingPhoneBinding.inheritAttrs, type = "page", inject = GenPagesUcenterPhoneBindingPhoneBinding.inject, props = GenPagesUcenterPhoneBindingPhoneBinding.props, propsNeedCastKeys = GenPagesUcenterPhoneBindingPhoneBinding.propsNeedCastKeys, emits = GenPagesUcenterPhoneBindingPhoneBinding.emits, components = GenPagesUcenterPhoneBindingPhoneBinding.components, styles = GenPagesUcenterPhoneBindingPhoneBinding.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterPhoneBindingPhoneBinding.setup(component as GenPagesUcenterPhoneBindingPhoneBinding)
    })
}, fun(instance, renderer): GenPagesUcenterPhoneBindingPhoneBinding {
    return GenPagesUcenterPhoneBindingPhoneBinding(instance, renderer)
})

val GenPagesUcenterAccountSecurityAccountSecurityClass = CreateVueComponent(GenPagesUcenterAccountSecurityAccountSecurity::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterAccountSecurityAccountSecurity.inheritAttrs, type = "page", inject = GenPagesUcenterAccountSecurityAccountSecurity.inject, props = GenPagesUcenterAccountSecurityAccountSecurity.props, propsNeedCastKeys = GenPagesUcenterAccountSecurityAccountSecurity.propsNeedCastKeys, emits = GenPagesUcenterAccountSecurityAccountSecurity.emits, components = GenPagesUcenterAccountSecurityAccountSecurity.components, styles = GenPagesUcenterAccountSecurityAccountSecurity.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterAccountSecurityAccountSecurity.setup(component as GenPagesUcenterAccountSecurityAccountSecurity)
    })
}, fun(instance, renderer): GenPagesUcenterAccountSecurityAccountSecurity {
    return GenPagesUcenterAccountSecurityAccountSecurity(instance, renderer)
})

val GenPagesUcenterSecurityCenterSecurityCenterClass = CreateVueComponent(GenPagesUcenterSecurityCenterSecurityCenter::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterSecurityCenterSecurityCenter.inheritAttrs, type = "page", inject = GenPagesUcenterSecurityCenterSecurityCenter.inject, props = GenPagesUcenterSecurityCenterSecurityCenter.props, propsNeedCastKeys = GenPagesUcenterSecurityCenterSecurityCenter.propsNeedCastKeys, emits = GenPagesUcenterSecurityCenterSecurityCenter.emits, components = GenPagesUcenterSecurityCenterSecurityCenter.components, styles = GenPagesUcenterSecurityCenterSecurityCenter.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterSecurityCenterSecurityCenter.setup(component as GenPagesUcenterSecurityCenterSecurityCenter)
    })
}, fun(instance, renderer): GenPagesUcenterSecurityCenterSecurityCenter {
    return GenPagesUcenterSecurityCenterSecurityCenter(instance, renderer)
})

val GenPagesUcenterSecurityRecordsSecurityRecordsClass = CreateVueComponent(GenPagesUcenterSecurityRecordsSecurityRecords::class.java, fun(): VueComponentOptions {
    // No setup entry is given for this page, unlike most registrations here; the options carry
    // only the static members.
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterSecurityRecordsSecurityRecords.inheritAttrs, type = "page", inject = GenPagesUcenterSecurityRecordsSecurityRecords.inject, props = GenPagesUcenterSecurityRecordsSecurityRecords.props, propsNeedCastKeys = GenPagesUcenterSecurityRecordsSecurityRecords.propsNeedCastKeys, emits = GenPagesUcenterSecurityRecordsSecurityRecords.emits, components = GenPagesUcenterSecurityRecordsSecurityRecords.components, styles = GenPagesUcenterSecurityRecordsSecurityRecords.styles)
}, fun(instance, renderer): GenPagesUcenterSecurityRecordsSecurityRecords {
    return GenPagesUcenterSecurityRecordsSecurityRecords(instance, renderer)
})

val GenPagesUcenterSecurityQuestionSecurityQuestionClass = CreateVueComponent(GenPagesUcenterSecurityQuestionSecurityQuestion::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterSecurityQuestionSecurityQuestion.inheritAttrs, type = "page", inject = GenPagesUcenterSecurityQuestionSecurityQuestion.inject, props = GenPagesUcenterSecurityQuestionSecurityQuestion.props, propsNeedCastKeys = GenPagesUcenterSecurityQuestionSecurityQuestion.propsNeedCastKeys, emits = GenPagesUcenterSecurityQuestionSecurityQuestion.emits, components = GenPagesUcenterSecurityQuestionSecurityQuestion.components, styles = GenPagesUcenterSecurityQuestionSecurityQuestion.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterSecurityQuestionSecurityQuestion.setup(component as GenPagesUcenterSecurityQuestionSecurityQuestion)
    })
}, fun(instance, renderer): GenPagesUcenterSecurityQuestionSecurityQuestion {
    return GenPagesUcenterSecurityQuestionSecurityQuestion(instance, renderer ?: "")
})

val GenPagesUcenterPasswordPasswordClass = CreateVueComponent(GenPagesUcenterPasswordPassword::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterPasswordPassword.inheritAttrs, type = "page", inject = GenPagesUcenterPasswordPassword.inject, props = GenPagesUcenterPasswordPassword.props, propsNeedCastKeys = GenPagesUcenterPasswordPassword.propsNeedCastKeys, emits = GenPagesUcenterPasswordPassword.emits, components = GenPagesUcenterPasswordPassword.components, styles = GenPagesUcenterPasswordPassword.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterPasswordPassword.setup(component as GenPagesUcenterPasswordPassword)
    })
}, fun(instance, renderer): GenPagesUcenterPasswordPassword {
    return GenPagesUcenterPasswordPassword(instance, renderer ?: "")
})

val GenPagesUcenterAlipayBindingAlipayBindingClass = CreateVueComponent(GenPagesUcenterAlipayBindingAlipayBinding::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterAlipayBindingAlipayBinding.inheritAttrs, type = "page", inject = GenPagesUcenterAlipayBindingAlipayBinding.inject, props = GenPagesUcenterAlipayBindingAlipayBinding.props, propsNeedCastKeys = GenPagesUcenterAlipayBindingAlipayBinding.propsNeedCastKeys, emits = GenPagesUcenterAlipayBindingAlipayBinding.emits, components = GenPagesUcenterAlipayBindingAlipayBinding.components, styles = GenPagesUcenterAlipayBindingAlipayBinding.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterAlipayBindingAlipayBinding.setup(component as GenPagesUcenterAlipayBindingAlipayBinding)
    })
}, fun(instance, renderer): GenPagesUcenterAlipayBindingAlipayBinding {
    return GenPagesUcenterAlipayBindingAlipayBinding(instance, renderer)
})

val GenPagesUcenterWxReceiveWxReceiveClass = CreateVueComponent(GenPagesUcenterWxReceiveWxReceive::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterWxReceiveWxReceive.inheritAttrs, type = "page", inject = GenPagesUcenterWxReceiveWxReceive.inject, props = GenPagesUcenterWxReceiveWxReceive.props, propsNeedCastKeys = GenPagesUcenterWxReceiveWxReceive.propsNeedCastKeys, emits = GenPagesUcenterWxReceiveWxReceive.emits, components = GenPagesUcenterWxReceiveWxReceive.components, styles = GenPagesUcenterWxReceiveWxReceive.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterWxReceiveWxReceive.setup(component as GenPagesUcenterWxReceiveWxReceive)
    })
}, fun(instance, renderer): GenPagesUcenterWxReceiveWxReceive {
    return GenPagesUcenterWxReceiveWxReceive(instance, renderer)
})

val GenPagesUcenterCancelAccountCancelAccountClass = CreateVueComponent(GenPagesUcenterCancelAccountCancelAccount::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterCancelAccountCancelAccount.inheritAttrs, type = "page", inject = GenPagesUcenterCancelAccountCancelAccount.inject, props = GenPagesUcenterCancelAccountCancelAccount.props, propsNeedCastKeys = GenPagesUcenterCancelAccountCancelAccount.propsNeedCastKeys, emits = GenPagesUcenterCancelAccountCancelAccount.emits, components = GenPagesUcenterCancelAccountCancelAccount.components, styles = GenPagesUcenterCancelAccountCancelAccount.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterCancelAccountCancelAccount.setup(component as GenPagesUcenterCancelAccountCancelAccount)
    })
}, fun(instance, renderer): GenPagesUcenterCancelAccountCancelAccount {
    return GenPagesUcenterCancelAccountCancelAccount(instance, renderer)
})

val GenPagesUcenterRealNameRealNameClass = CreateVueComponent(GenPagesUcenterRealNameRealName::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterRealNameRealName.inheritAttrs, type = "page", inject = GenPagesUcenterRealNameRealName.inject, props = GenPagesUcenterRealNameRealName.props, propsNeedCastKeys = GenPagesUcenterRealNameRealName.propsNeedCastKeys, emits = GenPagesUcenterRealNameRealName.emits, components = GenPagesUcenterRealNameRealName.components, styles = GenPagesUcenterRealNameRealName.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterRealNameRealName.setup(component as GenPagesUcenterRealNameRealName)
    })
}, fun(instance, renderer): GenPagesUcenterRealNameRealName {
    return GenPagesUcenterRealNameRealName(instance, renderer)
})

val GenPagesUcenterRealNameApplyClass = CreateVueComponent(GenPagesUcenterRealNameApply::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterRealNameApply.inheritAttrs, type = "page", inject = GenPagesUcenterRealNameApply.inject, props = GenPagesUcenterRealNameApply.props, propsNeedCastKeys = GenPagesUcenterRealNameApply.propsNeedCastKeys, emits = GenPagesUcenterRealNameApply.emits, components = GenPagesUcenterRealNameApply.components, styles = GenPagesUcenterRealNameApply.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterRealNameApply.setup(component as GenPagesUcenterRealNameApply)
    })
}, fun(instance, renderer): GenPagesUcenterRealNameApply {
    return GenPagesUcenterRealNameApply(instance, renderer)
})

val GenPagesUcenterRealNameMethodClass = CreateVueComponent(GenPagesUcenterRealNameMethod::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterRealNameMethod.inheritAttrs, type = "page", inject = GenPagesUcenterRealNameMethod.inject, props = GenPagesUcenterRealNameMethod.props, propsNeedCastKeys = GenPagesUcenterRealNameMethod.propsNeedCastKeys, emits = GenPagesUcenterRealNameMethod.emits, components = GenPagesUcenterRealNameMethod.components, styles = GenPagesUcenterRealNameMethod.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterRealNameMethod.setup(component as GenPagesUcenterRealNameMethod)
    })
}, fun(instance, renderer): GenPagesUcenterRealNameMethod {
    return GenPagesUcenterRealNameMethod(instance, renderer)
})

val GenPagesUcenterMediaSettingsMediaSettingsClass = CreateVueComponent(GenPagesUcenterMediaSettingsMediaSettings::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterMediaSettingsMediaSettings.inheritAttrs, type = "page", inject = GenPagesUcenterMediaSettingsMediaSettings.inject, props = GenPagesUcenterMediaSettingsMediaSettings.props, propsNeedCastKeys = GenPagesUcenterMediaSettingsMediaSettings.propsNeedCastKeys, emits = GenPagesUcenterMediaSettingsMediaSettings.emits, components = GenPagesUcenterMediaSettingsMediaSettings.components, styles = GenPagesUcenterMediaSettingsMediaSettings.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterMediaSettingsMediaSettings.setup(component as GenPagesUcenterMediaSettingsMediaSettings)
    })
}, fun(instance, renderer): GenPagesUcenterMediaSettingsMediaSettings {
    return GenPagesUcenterMediaSettingsMediaSettings(instance, renderer)
})

val GenPagesUcenterNotificationSettingsNotificationSettingsClass = CreateVueComponent(GenPagesUcenterNotificationSettingsNotificationSettings::class.java, fun(): VueComponentOptions {
    // Registered without a setup entry, like the security records page above.
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterNotificationSettingsNotificationSettings.inheritAttrs, type = "page", inject = GenPagesUcenterNotificationSettingsNotificationSettings.inject, props = GenPagesUcenterNotificationSettingsNotificationSettings.props, propsNeedCastKeys = GenPagesUcenterNotificationSettingsNotificationSettings.propsNeedCastKeys, emits = GenPagesUcenterNotificationSettingsNotificationSettings.emits, components = GenPagesUcenterNotificationSettingsNotificationSettings.components, styles = GenPagesUcenterNotificationSettingsNotificationSettings.styles)
}, fun(instance, renderer): GenPagesUcenterNotificationSettingsNotificationSettings {
    return GenPagesUcenterNotificationSettingsNotificationSettings(instance, renderer)
})

val GenPagesUcenterMinorModeMinorModeClass = CreateVueComponent(GenPagesUcenterMinorModeMinorMode::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterMinorModeMinorMode.inheritAttrs, type = "page", inject = GenPagesUcenterMinorModeMinorMode.inject, props = GenPagesUcenterMinorModeMinorMode.props, propsNeedCastKeys = GenPagesUcenterMinorModeMinorMode.propsNeedCastKeys, emits = GenPagesUcenterMinorModeMinorMode.emits, components = GenPagesUcenterMinorModeMinorMode.components, styles = GenPagesUcenterMinorModeMinorMode.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterMinorModeMinorMode.setup(component as GenPagesUcenterMinorModeMinorMode)
    })
}, fun(instance, renderer): GenPagesUcenterMinorModeMinorMode {
    return GenPagesUcenterMinorModeMinorMode(instance, renderer)
})

val GenPagesUcenterInfoCollectionInfoCollectionClass = CreateVueComponent(GenPagesUcenterInfoCollectionInfoCollection::class.java, fun(): VueComponentOptions {
    // Registered without a setup entry.
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterInfoCollectionInfoCollection.inheritAttrs, type = "page", inject = GenPagesUcenterInfoCollectionInfoCollection.inject, props = GenPagesUcenterInfoCollectionInfoCollection.props, propsNeedCastKeys = GenPagesUcenterInfoCollectionInfoCollection.propsNeedCastKeys, emits = GenPagesUcenterInfoCollectionInfoCollection.emits, components = GenPagesUcenterInfoCollectionInfoCollection.components, styles = GenPagesUcenterInfoCollectionInfoCollection.styles)
}, fun(instance, renderer): GenPagesUcenterInfoCollectionInfoCollection {
    return GenPagesUcenterInfoCollectionInfoCollection(instance, renderer)
})

val GenPagesUcenterPaymentMethodPaymentMethodClass = CreateVueComponent(GenPagesUcenterPaymentMethodPaymentMethod::class.java, fun(): VueComponentOptions {
    // Registered without a setup entry; the receive-method page right after it passes one.
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterPaymentMethodPaymentMethod.inheritAttrs, type = "page", inject = GenPagesUcenterPaymentMethodPaymentMethod.inject, props = GenPagesUcenterPaymentMethodPaymentMethod.props, propsNeedCastKeys = GenPagesUcenterPaymentMethodPaymentMethod.propsNeedCastKeys, emits = GenPagesUcenterPaymentMethodPaymentMethod.emits, components = GenPagesUcenterPaymentMethodPaymentMethod.components, styles = GenPagesUcenterPaymentMethodPaymentMethod.styles)
}, fun(instance, renderer): GenPagesUcenterPaymentMethodPaymentMethod {
    return GenPagesUcenterPaymentMethodPaymentMethod(instance, renderer)
})

val GenPagesUcenterReceiveMethodReceiveMethodClass = CreateVueComponent(GenPagesUcenterReceiveMethodReceiveMethod::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterReceiveMethodReceiveMethod.inheritAttrs, type = "page", inject = GenPagesUcenterReceiveMethodReceiveMethod.inject, props = GenPagesUcenterReceiveMethodReceiveMethod.props, propsNeedCastKeys = GenPagesUcenterReceiveMethodReceiveMethod.propsNeedCastKeys, emits = GenPagesUcenterReceiveMethodReceiveMethod.emits, components = GenPagesUcenterReceiveMethodReceiveMethod.components, styles = GenPagesUcenterReceiveMethodReceiveMethod.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterReceiveMethodReceiveMethod.setup(component as GenPagesUcenterReceiveMethodReceiveMethod)
    })
}, fun(instance, renderer): GenPagesUcenterReceiveMethodReceiveMethod {
    return GenPagesUcenterReceiveMethodReceiveMethod(instance, renderer)
})

val GenPagesUcenterClearCacheClearCacheClass = CreateVueComponent(GenPagesUcenterClearCacheClearCache::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterClearCacheClearCache.inheritAttrs, type = "page", inject = GenPagesUcenterClearCacheClearCache.inject, props = GenPagesUcenterClearCacheClearCache.props, propsNeedCastKeys = GenPagesUcenterClearCacheClearCache.propsNeedCastKeys, emits = GenPagesUcenterClearCacheClearCache.emits, components = GenPagesUcenterClearCacheClearCache.components, styles = GenPagesUcenterClearCacheClearCache.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterClearCacheClearCache.setup(component as GenPagesUcenterClearCacheClearCache)
    })
}, fun(instance, renderer): GenPagesUcenterClearCacheClearCache {
    return GenPagesUcenterClearCacheClearCache(instance, renderer)
})

val GenPagesUcenterPrivacySettingsPrivacySettingsClass = CreateVueComponent(GenPagesUcenterPrivacySettingsPrivacySettings::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterPrivacySettingsPrivacySettings.inheritAttrs, type = "page", inject = GenPagesUcenterPrivacySettingsPrivacySettings.inject, props = GenPagesUcenterPrivacySettingsPrivacySettings.props, propsNeedCastKeys = GenPagesUcenterPrivacySettingsPrivacySettings.propsNeedCastKeys, emits = GenPagesUcenterPrivacySettingsPrivacySettings.emits, components = GenPagesUcenterPrivacySettingsPrivacySettings.components, styles = GenPagesUcenterPrivacySettingsPrivacySettings.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterPrivacySettingsPrivacySettings.setup(component as GenPagesUcenterPrivacySettingsPrivacySettings)
    })
}, fun(instance, renderer): GenPagesUcenterPrivacySettingsPrivacySettings {
    return GenPagesUcenterPrivacySettingsPrivacySettings(instance, renderer)
})

val GenPagesUcenterBlacklistBlacklistClass = CreateVueComponent(GenPagesUcenterBlacklistBlacklist::class.java, fun(): VueComponentOptions {
    // Registered without a setup entry.
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterBlacklistBlacklist.inheritAttrs, type = "page", inject = GenPagesUcenterBlacklistBlacklist.inject, props = GenPagesUcenterBlacklistBlacklist.props, propsNeedCastKeys = GenPagesUcenterBlacklistBlacklist.propsNeedCastKeys, emits = GenPagesUcenterBlacklistBlacklist.emits, components = GenPagesUcenterBlacklistBlacklist.components, styles = GenPagesUcenterBlacklistBlacklist.styles)
}, fun(instance, renderer): GenPagesUcenterBlacklistBlacklist {
    return GenPagesUcenterBlacklistBlacklist(instance, renderer)
})

val GenPagesUcenterInfoSharingInfoSharingClass = CreateVueComponent(GenPagesUcenterInfoSharingInfoSharing::class.java, fun(): VueComponentOptions {
    // Registered without a setup entry.
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterInfoSharingInfoSharing.inheritAttrs, type = "page", inject = GenPagesUcenterInfoSharingInfoSharing.inject, props = GenPagesUcenterInfoSharingInfoSharing.props, propsNeedCastKeys = GenPagesUcenterInfoSharingInfoSharing.propsNeedCastKeys, emits = GenPagesUcenterInfoSharingInfoSharing.emits, components = GenPagesUcenterInfoSharingInfoSharing.components, styles = GenPagesUcenterInfoSharingInfoSharing.styles)
}, fun(instance, renderer): GenPagesUcenterInfoSharingInfoSharing {
    return GenPagesUcenterInfoSharingInfoSharing(instance, renderer)
})

val GenPagesUcenterAboutAboutClass = CreateVueComponent(GenPagesUcenterAboutAbout::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterAboutAbout.inheritAttrs, type = "page", inject = GenPagesUcenterAboutAbout.inject, props = GenPagesUcenterAboutAbout.props, propsNeedCastKeys = GenPagesUcenterAboutAbout.propsNeedCastKeys, emits = GenPagesUcenterAboutAbout.emits, components = GenPagesUcenterAboutAbout.components, styles = GenPagesUcenterAboutAbout.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterAboutAbout.setup(component as GenPagesUcenterAboutAbout)
    })
}, fun(instance, renderer): GenPagesUcenterAboutAbout {
    return GenPagesUcenterAboutAbout(instance, renderer)
})

val GenPagesUcenterAuthorizationAuthorizationClass = CreateVueComponent(GenPagesUcenterAuthorizationAuthorization::class.java, fun(): VueComponentOptions {
    // Registered without a setup entry.
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterAuthorizationAuthorization.inheritAttrs, type = "page", inject = GenPagesUcenterAuthorizationAuthorization.inject, props = GenPagesUcenterAuthorizationAuthorization.props, propsNeedCastKeys = GenPagesUcenterAuthorizationAuthorization.propsNeedCastKeys, emits = GenPagesUcenterAuthorizationAuthorization.emits, components = GenPagesUcenterAuthorizationAuthorization.components, styles = GenPagesUcenterAuthorizationAuthorization.styles)
}, fun(instance, renderer): GenPagesUcenterAuthorizationAuthorization {
    return GenPagesUcenterAuthorizationAuthorization(instance, renderer)
})

val GenPagesUcenterLoginDevicesLoginDevicesClass = CreateVueComponent(GenPagesUcenterLoginDevicesLoginDevices::class.java, fun(): VueComponentOptions {
    // Registered without a setup entry; the login alerts page after it passes one.
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterLoginDevicesLoginDevices.inheritAttrs, type = "page", inject = GenPagesUcenterLoginDevicesLoginDevices.inject, props = GenPagesUcenterLoginDevicesLoginDevices.props, propsNeedCastKeys = GenPagesUcenterLoginDevicesLoginDevices.propsNeedCastKeys, emits = GenPagesUcenterLoginDevicesLoginDevices.emits, components = GenPagesUcenterLoginDevicesLoginDevices.components, styles = GenPagesUcenterLoginDevicesLoginDevices.styles)
}, fun(instance, renderer): GenPagesUcenterLoginDevicesLoginDevices {
    return GenPagesUcenterLoginDevicesLoginDevices(instance, renderer)
})

val GenPagesUcenterLoginAlertsLoginAlertsClass = CreateVueComponent(GenPagesUcenterLoginAlertsLoginAlerts::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterLoginAlertsLoginAlerts.inheritAttrs, type = "page", inject = GenPagesUcenterLoginAlertsLoginAlerts.inject, props = GenPagesUcenterLoginAlertsLoginAlerts.props, propsNeedCastKeys = GenPagesUcenterLoginAlertsLoginAlerts.propsNeedCastKeys, emits = GenPagesUcenterLoginAlertsLoginAlerts.emits, components = GenPagesUcenterLoginAlertsLoginAlerts.components, styles = GenPagesUcenterLoginAlertsLoginAlerts.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterLoginAlertsLoginAlerts.setup(component as GenPagesUcenterLoginAlertsLoginAlerts)
    })
}, fun(instance, renderer): GenPagesUcenterLoginAlertsLoginAlerts {
    return GenPagesUcenterLoginAlertsLoginAlerts(instance, renderer)
})

val GenPagesUcenterAddressAddressClass = CreateVueComponent(GenPagesUcenterAddressAddress::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterAddressAddress.inheritAttrs, type = "page", inject = GenPagesUcenterAddressAddress.inject, props = GenPagesUcenterAddressAddress.props, propsNeedCastKeys = GenPagesUcenterAddressAddress.propsNeedCastKeys, emits = GenPagesUcenterAddressAddress.emits, components = GenPagesUcenterAddressAddress.components, styles = GenPagesUcenterAddressAddress.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterAddressAddress.setup(component as GenPagesUcenterAddressAddress)
    })
}, fun(instance, renderer): GenPagesUcenterAddressAddress {
    return GenPagesUcenterAddressAddress(instance, renderer)
})

val GenPagesUcenterAddressFormFormClass = CreateVueComponent(GenPagesUcenterAddressFormForm::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterAddressFormForm.inheritAttrs, type = "page", inject = GenPagesUcenterAddressFormForm.inject, props = GenPagesUcenterAddressFormForm.props, propsNeedCastKeys = GenPagesUcenterAddressFormForm.propsNeedCastKeys, emits = GenPagesUcenterAddressFormForm.emits, components = GenPagesUcenterAddressFormForm.components, styles = GenPagesUcenterAddressFormForm.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterAddressFormForm.setup(component as GenPagesUcenterAddressFormForm)
    })
}, fun(instance, renderer): GenPagesUcenterAddressFormForm {
    return GenPagesUcenterAddressFormForm(instance, renderer)
})

val GenPagesUcenterCollectCollectClass = CreateVueComponent(GenPagesUcenterCollectCollect::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterCollectCollect.inheritAttrs, type = "page", inject = GenPagesUcenterCollectCollect.inject, props = GenPagesUcenterCollectCollect.props, propsNeedCastKeys = GenPagesUcenterCollectCollect.propsNeedCastKeys, emits = GenPagesUcenterCollectCollect.emits, components = GenPagesUcenterCollectCollect.components, styles = GenPagesUcenterCollectCollect.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterCollectCollect.setup(component as GenPagesUcenterCollectCollect)
    })
}, fun(instance, renderer): GenPagesUcenterCollectCollect {
    return GenPagesUcenterCollectCollect(instance, renderer)
})

val GenPagesUcenterFootprintFootprintClass = CreateVueComponent(GenPagesUcenterFootprintFootprint::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterFootprintFootprint.inheritAttrs, type = "page", inject = GenPagesUcenterFootprintFootprint.inject, props = GenPagesUcenterFootprintFootprint.props, propsNeedCastKeys = GenPagesUcenterFootprintFootprint.propsNeedCastKeys, emits = GenPagesUcenterFootprintFootprint.emits, components = GenPagesUcenterFootprintFootprint.components, styles = GenPagesUcenterFootprintFootprint.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterFootprintFootprint.setup(component as GenPagesUcenterFootprintFootprint)
    })
}, fun(instance, renderer): GenPagesUcenterFootprintFootprint {
    return GenPagesUcenterFootprintFootprint(instance, renderer)
})

val GenPagesUcenterPostedPostedClass = CreateVueComponent(GenPagesUcenterPostedPosted::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterPostedPosted.inheritAttrs, type = "page", inject = GenPagesUcenterPostedPosted.inject, props = GenPagesUcenterPostedPosted.props, propsNeedCastKeys = GenPagesUcenterPostedPosted.propsNeedCastKeys, emits = GenPagesUcenterPostedPosted.emits, components = GenPagesUcenterPostedPosted.components, styles = GenPagesUcenterPostedPosted.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterPostedPosted.setup(component as GenPagesUcenterPostedPosted)
    })
}, fun(instance, renderer): GenPagesUcenterPostedPosted {
    return GenPagesUcenterPostedPosted(instance, renderer)
})

val GenPagesUcenterSoldSoldClass = CreateVueComponent(GenPagesUcenterSoldSold::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterSoldSold.inheritAttrs, type = "page", inject = GenPagesUcenterSoldSold.inject, props = GenPagesUcenterSoldSold.props, propsNeedCastKeys = GenPagesUcenterSoldSold.propsNeedCastKeys, emits = GenPagesUcenterSoldSold.emits, components = GenPagesUcenterSoldSold.components, styles = GenPagesUcenterSoldSold.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterSoldSold.setup(component as GenPagesUcenterSoldSold)
    })
}, fun(instance, renderer): GenPagesUcenterSoldSold {
    return GenPagesUcenterSoldSold(instance, renderer)
})

/**
 * Ship page registration, in the same form as the order pages around it.
 */
val GenPagesUcenterShipShipClass = CreateVueComponent(GenPagesUcenterShipShip::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterShipShip.inheritAttrs, type = "page", inject = GenPagesUcenterShipShip.inject, props = GenPagesUcenterShipShip.props, propsNeedCastKeys = GenPagesUcenterShipShip.propsNeedCastKeys, emits = GenPagesUcenterShipShip.emits, components = GenPagesUcenterShipShip.components, styles = GenPagesUcenterShipShip.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterShipShip.setup(component as GenPagesUcenterShipShip)
    })
}, fun(instance, renderer): GenPagesUcenterShipShip {
    return GenPagesUcenterShipShip(instance, renderer)
})
val GenPagesUcenterBoughtBoughtClass = CreateVueComponent(GenPagesUcenterBoughtBought::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterBoughtBought.inheritAttrs, type = "page", inject = GenPagesUcenterBoughtBought.inject, props = GenPagesUcenterBoughtBought.props, propsNeedCastKeys = GenPagesUcenterBoughtBought.propsNeedCastKeys, emits = GenPagesUcenterBoughtBought.emits, components = GenPagesUcenterBoughtBought.components, styles = GenPagesUcenterBoughtBought.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterBoughtBought.setup(component as GenPagesUcenterBoughtBought)
    })
}, fun(instance, renderer): GenPagesUcenterBoughtBought {
    return GenPagesUcenterBoughtBought(instance, renderer)
})
/**
 * The post page, declared late in this file but flagged true in createApp alongside the other four
 * tab routes.
 */
val GenPagesPostPostPostClass = CreateVueComponent(GenPagesPostPostPost::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesPostPostPost.inheritAttrs, type = "page", inject = GenPagesPostPostPost.inject, props = GenPagesPostPostPost.props, propsNeedCastKeys = GenPagesPostPostPost.propsNeedCastKeys, emits = GenPagesPostPostPost.emits, components = GenPagesPostPostPost.components, styles = GenPagesPostPostPost.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesPostPostPost.setup(component as GenPagesPostPostPost)
    })
}, fun(instance, renderer): GenPagesPostPostPost {
    return GenPagesPostPostPost(instance, renderer)
})
val GenPagesUcenterIncomeIncomeClass = CreateVueComponent(GenPagesUcenterIncomeIncome::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterIncomeIncome.inheritAttrs, type = "page", inject = GenPagesUcenterIncomeIncome.inject, props = GenPagesUcenterIncomeIncome.props, propsNeedCastKeys = GenPagesUcenterIncomeIncome.propsNeedCastKeys, emits = GenPagesUcenterIncomeIncome.emits, components = GenPagesUcenterIncomeIncome.components, styles = GenPagesUcenterIncomeIncome.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterIncomeIncome.setup(component as GenPagesUcenterIncomeIncome)
    })
}, fun(instance, renderer): GenPagesUcenterIncomeIncome {
    return GenPagesUcenterIncomeIncome(instance, renderer)
})
val GenPagesUcenterOrderOrderClass = CreateVueComponent(GenPagesUcenterOrderOrder::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterOrderOrder.inheritAttrs, type = "page", inject = GenPagesUcenterOrderOrder.inject, props = GenPagesUcenterOrderOrder.props, propsNeedCastKeys = GenPagesUcenterOrderOrder.propsNeedCastKeys, emits = GenPagesUcenterOrderOrder.emits, components = GenPagesUcenterOrderOrder.components, styles = GenPagesUcenterOrderOrder.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterOrderOrder.setup(component as GenPagesUcenterOrderOrder)
    })
}, fun(instance, renderer): GenPagesUcenterOrderOrder {
    return GenPagesUcenterOrderOrder(instance, renderer)
})
val GenPagesUcenterOrderDetailDetailClass = CreateVueComponent(GenPagesUcenterOrderDetailDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", inheritAttrs = GenPagesUcenterOrderDetailDetail.inheritAttrs, type = "page", inject = GenPagesUcenterOrderDetailDetail.inject, props = GenPagesUcenterOrderDetailDetail.props, propsNeedCastKeys = GenPagesUcenterOrderDetailDetail.propsNeedCastKeys, emits = GenPagesUcenterOrderDetailDetail.emits, components = GenPagesUcenterOrderDetailDetail.components, styles = GenPagesUcenterOrderDetailDetail.styles, setup = fun(component: VueComponent): Any? {
        return GenPagesUcenterOrderDetailDetail.setup(component as GenPagesUcenterOrderDetailDetail)
    })
}, fun(instance, renderer): GenPagesUcenterOrderDetailDetail {
    // Order detail page, the last registration and the last route in createApp.
    return GenPagesUcenterOrderDetailDetail(instance, renderer)
})
// The route table in pages.json order, the entry page pages/index/index (tab) first
fun createApp(): UniApp {
    // Routes are listed in this fixed order with pages/index/index first; the five flagged true
    // are home, category, ucenter, chat list and post, and the others are plain pages. Each path
    // is paired with one of the component values above.
    return UniApp(GenAppClass, _uA(
        UniPageRoute("pages/index/index", GenPagesIndexIndexClass, true),
        UniPageRoute("pages/category/index/index", GenPagesCategoryIndexIndexClass, true),
        UniPageRoute("pages/ucenter/index/index", GenPagesUcenterIndexIndexClass, true),
        UniPageRoute("pages/chat/chatIndex/chatIndex", GenPagesChatChatIndexChatIndexClass, true),
        UniPageRoute("pages/post/post/post", GenPagesPostPostPostClass, true),
        UniPageRoute("pages/chat/chatForm/chatForm", GenPagesChatChatFormChatFormClass),
        UniPageRoute("pages/chat/location/location", GenPagesChatLocationLocationClass),
        UniPageRoute("pages/category/list/list", GenPagesCategoryListListClass),
        UniPageRoute("pages/search/search", GenPagesSearchSearchClass),
        UniPageRoute("pages/goods/goods", GenPagesGoodsGoodsClass),
        UniPageRoute("pages/user/user", GenPagesUserUserClass),
        UniPageRoute("pages/payment/checkout/checkout", GenPagesPaymentCheckoutCheckoutClass),
        UniPageRoute("pages/post/category/category", GenPagesPostCategoryCategoryClass),
        UniPageRoute("pages/post/region/region", GenPagesPostRegionRegionClass),
        UniPageRoute("pages/common/webview/webview", GenPagesCommonWebviewWebviewClass),
        UniPageRoute("pages/auth/auth", GenPagesAuthAuthClass),
        UniPageRoute("pages/auth/agreement/agreement", GenPagesAuthAgreementAgreementClass),
        UniPageRoute("pages/ucenter/settings/settings", GenPagesUcenterSettingsSettingsClass),
        UniPageRoute("pages/ucenter/profile/profile", GenPagesUcenterProfileProfileClass),
        UniPageRoute("pages/ucenter/username/username", GenPagesUcenterUsernameUsernameClass),
        UniPageRoute("pages/ucenter/profileIntro/profileIntro", GenPagesUcenterProfileIntroProfileIntroClass),
        UniPageRoute("pages/ucenter/profileBirthday/profileBirthday", GenPagesUcenterProfileBirthdayProfileBirthdayClass),
        UniPageRoute("pages/ucenter/profileGender/profileGender", GenPagesUcenterProfileGenderProfileGenderClass),
        UniPageRoute("pages/ucenter/phoneBinding/phoneBinding", GenPagesUcenterPhoneBindingPhoneBindingClass),
        UniPageRoute("pages/ucenter/accountSecurity/accountSecurity", GenPagesUcenterAccountSecurityAccountSecurityClass),
        UniPageRoute("pages/ucenter/securityCenter/securityCenter", GenPagesUcenterSecurityCenterSecurityCenterClass),
        UniPageRoute("pages/ucenter/securityRecords/securityRecords", GenPagesUcenterSecurityRecordsSecurityRecordsClass),
        UniPageRoute("pages/ucenter/securityQuestion/securityQuestion", GenPagesUcenterSecurityQuestionSecurityQuestionClass),
        UniPageRoute("pages/ucenter/password/password", GenPagesUcenterPasswordPasswordClass),
        UniPageRoute("pages/ucenter/alipayBinding/alipayBinding", GenPagesUcenterAlipayBindingAlipayBindingClass),
        UniPageRoute("pages/ucenter/wxReceive/wxReceive", GenPagesUcenterWxReceiveWxReceiveClass),
        UniPageRoute("pages/ucenter/cancelAccount/cancelAccount", GenPagesUcenterCancelAccountCancelAccountClass),
        UniPageRoute("pages/ucenter/realName/realName", GenPagesUcenterRealNameRealNameClass),
        UniPageRoute("pages/ucenter/realName/apply", GenPagesUcenterRealNameApplyClass),
        UniPageRoute("pages/ucenter/realName/method", GenPagesUcenterRealNameMethodClass),
        UniPageRoute("pages/ucenter/mediaSettings/mediaSettings", GenPagesUcenterMediaSettingsMediaSettingsClass),
        UniPageRoute("pages/ucenter/notificationSettings/notificationSettings", GenPagesUcenterNotificationSettingsNotificationSettingsClass),
        UniPageRoute("pages/ucenter/minorMode/minorMode", GenPagesUcenterMinorModeMinorModeClass),
        UniPageRoute("pages/ucenter/infoCollection/infoCollection", GenPagesUcenterInfoCollectionInfoCollectionClass),
        UniPageRoute("pages/ucenter/paymentMethod/paymentMethod", GenPagesUcenterPaymentMethodPaymentMethodClass),
        UniPageRoute("pages/ucenter/receiveMethod/receiveMethod", GenPagesUcenterReceiveMethodReceiveMethodClass),
        UniPageRoute("pages/ucenter/clearCache/clearCache", GenPagesUcenterClearCacheClearCacheClass),
        UniPageRoute("pages/ucenter/privacySettings/privacySettings", GenPagesUcenterPrivacySettingsPrivacySettingsClass),
        UniPageRoute("pages/ucenter/blacklist/blacklist", GenPagesUcenterBlacklistBlacklistClass),
        UniPageRoute("pages/ucenter/infoSharing/infoSharing", GenPagesUcenterInfoSharingInfoSharingClass),
        UniPageRoute("pages/ucenter/about/about", GenPagesUcenterAboutAboutClass),
        UniPageRoute("pages/ucenter/authorization/authorization", GenPagesUcenterAuthorizationAuthorizationClass),
        UniPageRoute("pages/ucenter/loginDevices/loginDevices", GenPagesUcenterLoginDevicesLoginDevicesClass),
        UniPageRoute("pages/ucenter/loginAlerts/loginAlerts", GenPagesUcenterLoginAlertsLoginAlertsClass),
        UniPageRoute("pages/ucenter/address/address", GenPagesUcenterAddressAddressClass),
        UniPageRoute("pages/ucenter/address/form/form", GenPagesUcenterAddressFormFormClass),
        UniPageRoute("pages/ucenter/collect/collect", GenPagesUcenterCollectCollectClass),
        UniPageRoute("pages/ucenter/footprint/footprint", GenPagesUcenterFootprintFootprintClass),
        UniPageRoute("pages/ucenter/posted/posted", GenPagesUcenterPostedPostedClass),
        UniPageRoute("pages/ucenter/sold/sold", GenPagesUcenterSoldSoldClass),
        UniPageRoute("pages/ucenter/ship/ship", GenPagesUcenterShipShipClass),
        UniPageRoute("pages/ucenter/bought/bought", GenPagesUcenterBoughtBoughtClass),
        UniPageRoute("pages/ucenter/income/income", GenPagesUcenterIncomeIncomeClass),
        UniPageRoute("pages/ucenter/order/order", GenPagesUcenterOrderOrderClass),
        UniPageRoute("pages/ucenter/order/detail/detail", GenPagesUcenterOrderDetailDetailClass)
    ))
}
