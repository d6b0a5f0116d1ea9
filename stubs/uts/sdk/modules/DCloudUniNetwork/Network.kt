// Stand-in for DCloud's uni-app x network module (DCloudUniNetwork): request over okhttp, results posted to the main Looper
package uts.sdk.modules.DCloudUniNetwork

import android.os.Handler
import android.os.Looper
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uO
import io.dcloud.uts.encodeURIComponent
import java.io.IOException
import java.io.InterruptedIOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

open class RequestOptions<T>(
    var url: String,
    var data: Any? = null,
    var header: UTSJSONObject? = null,
    var method: String? = "GET",
    var timeout: Number? = 60000,
    var dataType: String? = "json",
    var responseType: String? = null,
    var success: ((RequestSuccess<T>) -> Unit)? = null,
    var fail: ((RequestFail) -> Unit)? = null
)

// For calls whose untyped callbacks leave T open (GenPagesSearchSearch.kt): the same options, of Any
fun RequestOptions(url: String, data: Any? = null, method: String? = "GET", timeout: Number? = 60000, dataType: String? = "json", responseType: String? = null, success: ((Any?) -> Unit)? = null, fail: ((Any?) -> Unit)? = null): RequestOptions<Any> {
    return RequestOptions<Any>(url = url, data = data, method = method, timeout = timeout, dataType = dataType, responseType = responseType, success = success, fail = fail)
}

open class RequestSuccess<T>(var data: T?, var statusCode: Number, var header: Any?) : UTSObject()

open class RequestFail(var errCode: Number, var errMsg: String) : UTSObject()

open class RequestNetworkListener<T>(val options: RequestOptions<T>, val type: Type, val typeName: String) {
    open fun onSuccess(result: RequestSuccess<T>) {
        onMain { options.success?.invoke(result) }
    }

    open fun onFail(failure: RequestFail) {
        onMain { options.fail?.invoke(failure) }
    }
}

open class UploadFileOptions(var url: String, var filePath: String, var name: String, var header: UTSJSONObject? = null,
    var formData: UTSJSONObject? = null, var success: ((UploadFileSuccess) -> Unit)? = null, var fail: ((UploadFileFail) -> Unit)? = null)

open class UploadFileSuccess(var data: String, var statusCode: Number) : UTSObject()

open class UploadFileFail(var errCode: Number, var errMsg: String) : UTSObject()

open class ConnectSocketOptions(var url: String, var header: UTSJSONObject? = null)

interface SocketTask {
    fun send(options: SendSocketMessageOptions)
    fun close(options: CloseSocketOptions)
    fun onOpen(callback: (OnSocketOpenCallbackResult) -> Unit)
    fun onMessage(callback: (OnSocketMessageCallbackResult) -> Unit)
    fun onClose(callback: (Any) -> Unit)
    fun onError(callback: (Any) -> Unit)
}

open class SendSocketMessageOptions(var data: Any)

open class CloseSocketOptions(var code: Number? = null, var reason: String? = null)

open class OnSocketOpenCallbackResult(var header: Any?) : UTSObject()

open class OnSocketMessageCallbackResult(var data: Any) : UTSObject()

open class NetworkManager {
    // GET (and HEAD) send data as the query string, other methods as the body: a String as it is, anything else as JSON
    fun <T> request(options: RequestOptions<T>, listener: RequestNetworkListener<T>) {
        val method = (options.method ?: "GET").uppercase()
        val contentType = headerValue(options.header, "Content-Type") ?: "application/json"
        val data = options.data
        val call: Call
        try {
            val builder = Request.Builder().headers(headersOf(options.header))
            if (method == "GET" || method == "HEAD") {
                builder.url(withQuery(options.url, data)).method(method, null)
            } else {
                val text = if (data == null) "" else if (data is String) data else JSON.stringify(data)
                builder.url(options.url).method(method, text.toByteArray().toRequestBody(contentType.toMediaTypeOrNull()))
            }
            val timeout = (options.timeout ?: 60000).toLong()
            call = httpClient.newBuilder().callTimeout(timeout, TimeUnit.MILLISECONDS).readTimeout(timeout, TimeUnit.MILLISECONDS).build().newCall(builder.build())
        } catch (e: IllegalArgumentException) {
            listener.onFail(RequestFail(600009, "request:fail " + e.message))
            return
        }
        val parseJson = options.dataType != "text" && options.responseType != "text"
        call.enqueueCounted(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener.onFail(requestFail(e))
            }

            override fun onResponse(call: Call, response: Response) {
                val text = try {
                    response.use { it.body?.string() ?: "" }
                } catch (e: IOException) {
                    listener.onFail(requestFail(e))
                    return
                }
                @Suppress("UNCHECKED_CAST")
                val body = (if (parseJson) jsonOrText(text) else text) as T?
                listener.onSuccess(RequestSuccess(body, response.code, headersObject(response.headers)))
            }
        })
    }

    companion object {
        @JvmField
        val instance = NetworkManager()

        fun getInstance(): NetworkManager {
            return instance
        }
    }
}

fun <T> request(options: RequestOptions<T>): Any? {
    NetworkManager.instance.request(options, RequestNetworkListener(options, Any::class.java, "java.lang.Object"))
    // This always gives null, where uni-app x's uni.request returns a RequestTask whose abort can
    // cancel the call.
    return null
}

internal val httpClient = OkHttpClient()

// Requests and uploads under way, until their answer is posted to the main Looper: the host's `wait` lets them finish
val requestsInFlight = AtomicInteger()

internal fun Call.enqueueCounted(callback: Callback) {
    requestsInFlight.incrementAndGet()
    enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) = try { callback.onFailure(call, e) } finally { requestsInFlight.decrementAndGet() }

        override fun onResponse(call: Call, response: Response) = try { callback.onResponse(call, response) } finally { requestsInFlight.decrementAndGet() }
    })
}

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

// Runs the callback on the main Looper, where pages change their state
internal fun onMain(block: () -> Unit) {
    mainHandler.post(block)
}

internal fun headerValue(header: UTSJSONObject?, name: String): String? {
    val entry = header?.entries?.firstOrNull { it.key.equals(name, ignoreCase = true) && it.value != null }
    return if (entry == null) null else textOf(entry.value)
}

internal fun headersOf(header: UTSJSONObject?): Headers {
    val builder = Headers.Builder()
    header?.forEach { (name, value) -> if (value != null) builder.addUnsafeNonAscii(name, textOf(value)) }
    return builder.build()
}

internal fun headersObject(headers: Headers): UTSJSONObject {
    val result = _uO()
    headers.forEach { (name, value) -> result.put(name, value) }
    return result
}

internal fun textOf(value: Any?): String {
    return if (value is String) value else JSON.stringify(value)
}

private fun withQuery(url: String, data: Any?): String {
    if (data == null) {
        return url
    }
    val fields = if (data is String) null else (if (data is kotlin.collections.Map<*, *>) data else JSON.parse(JSON.stringify(data))) as? kotlin.collections.Map<*, *>
    val query = fields?.entries?.filter { it.value != null }?.joinToString("&") {
        encodeURIComponent(it.key.toString()) + "=" + encodeURIComponent(textOf(it.value))
    } ?: textOf(data)
    if (query == "") {
        return url
    }
    return url + (if (url.contains("?")) "&" else "?") + query
}

private fun jsonOrText(text: String): Any? {
    val parsed = try {
        JSON.parse<Any>(text)
    } catch (e: Throwable) {
        null
    }
    return if (parsed != null || text.trim() == "null") parsed else text
}

private fun requestFail(e: IOException): RequestFail {
    return if (e is InterruptedIOException) RequestFail(5, "request:fail timeout") else RequestFail(600003, "request:fail " + e.message)
}
