// Stand-in for DCloud's uni-app x network APIs (uni.request, uni.uploadFile, uni.connectSocket) over okhttp; callbacks run on the main Looper
package io.dcloud.uniapp.extapi

import io.dcloud.uts.JSON
import io.dcloud.uts._uO
import java.io.File
import java.io.IOException
import java.net.URLConnection
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import uts.sdk.modules.DCloudUniNetwork.CloseSocketOptions
import uts.sdk.modules.DCloudUniNetwork.ConnectSocketOptions
import uts.sdk.modules.DCloudUniNetwork.OnSocketMessageCallbackResult
import uts.sdk.modules.DCloudUniNetwork.OnSocketOpenCallbackResult
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.SendSocketMessageOptions
import uts.sdk.modules.DCloudUniNetwork.SocketTask
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.headersObject
import uts.sdk.modules.DCloudUniNetwork.headersOf
import uts.sdk.modules.DCloudUniNetwork.httpClient
import uts.sdk.modules.DCloudUniNetwork.enqueueCounted
import uts.sdk.modules.DCloudUniNetwork.onMain
import uts.sdk.modules.DCloudUniNetwork.textOf

/**
 * Hands uni.request to the network module unchanged, while uploadFile and connectSocket run on
 * okhttp and post their callbacks through onMain, and neither ever calls an options complete
 * callback, which uni-app x calls after success or fail.
 */
fun <T> request(options: RequestOptions<T>): Any? {
    return uts.sdk.modules.DCloudUniNetwork.request(options)
}

// multipart/form-data POST: the formData fields, then the file under options.name
fun uploadFile(options: UploadFileOptions): Any? {
    val file = File(options.filePath.removePrefix("file://"))
    val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
    val form = MultipartBody.Builder().setType(MultipartBody.FORM)
    options.formData?.forEach { (key, value) -> if (value != null) form.addFormDataPart(key, textOf(value)) }
    form.addFormDataPart(options.name, file.name, file.asRequestBody(type.toMediaTypeOrNull()))
    val call = try {
        httpClient.newCall(Request.Builder().url(options.url).headers(headersOf(options.header)).post(form.build()).build())
    } catch (e: IllegalArgumentException) {
        onMain { options.fail?.invoke(UploadFileFail(600009, "uploadFile:fail " + e.message)) }
        return null
    }
    call.enqueueCounted(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            onMain { options.fail?.invoke(UploadFileFail(600003, "uploadFile:fail " + e.message)) }
        }

        override fun onResponse(call: Call, response: Response) {
            val text = try {
                response.use { it.body?.string() ?: "" }
            } catch (e: IOException) {
                onFailure(call, e)
                return
            }
            onMain { options.success?.invoke(UploadFileSuccess(text, response.code)) }
        }
    })
    // uni.uploadFile returns an UploadTask for abort and progress events, but this gives null, so
    // an upload cannot be watched or cancelled.
    return null
}

fun connectSocket(options: ConnectSocketOptions): SocketTask {
    val task = UniSocketTask()
    val request = try {
        Request.Builder().url(options.url).headers(headersOf(options.header)).build()
    } catch (e: IllegalArgumentException) {
        onMain { task.error?.invoke(_uO("errMsg" to "connectSocket:fail " + e.message)) }
        return task
    }
    task.socket = socketClient.newWebSocket(request, task.listener)
    return task
}

// a socket stays open while idle: no read timeout
private val socketClient by lazy { httpClient.newBuilder().readTimeout(0, java.util.concurrent.TimeUnit.MILLISECONDS).build() }

private class UniSocketTask : SocketTask {
    var socket: WebSocket? = null
    var open: ((OnSocketOpenCallbackResult) -> Unit)? = null
    var message: ((OnSocketMessageCallbackResult) -> Unit)? = null
    var closed: ((Any) -> Unit)? = null
    var error: ((Any) -> Unit)? = null

    val listener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            val header = headersObject(response.headers)
            onMain { open?.invoke(OnSocketOpenCallbackResult(header)) }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            onMain { message?.invoke(OnSocketMessageCallbackResult(text)) }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, reason)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            onMain { closed?.invoke(_uO("code" to code, "reason" to reason)) }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            onMain { error?.invoke(_uO("errMsg" to "connectSocket:fail " + t.message)) }
        }
    }

    /**
     * send and close ignore the options' success, fail and complete callbacks, which uni-app x's
     * SocketTask calls.
     */
    override fun send(options: SendSocketMessageOptions) {
        val data = options.data
        socket?.send(if (data is String) data else JSON.stringify(data))
    }

    override fun close(options: CloseSocketOptions) {
        socket?.close(options.code?.toInt() ?: 1000, options.reason)
    }

    override fun onOpen(callback: (OnSocketOpenCallbackResult) -> Unit) {
        open = callback
    }

    override fun onMessage(callback: (OnSocketMessageCallbackResult) -> Unit) {
        message = callback
    }

    override fun onClose(callback: (Any) -> Unit) {
        closed = callback
    }

    override fun onError(callback: (Any) -> Unit) {
        error = callback
    }
}
