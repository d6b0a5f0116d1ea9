// Backend replacement for 处理拉's server: HTTP API, uploads, chat WebSocket, Supabase-style reads and place search on one loopback port.
package chulila.backend

import com.google.gson.JsonObject
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoWSD
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.net.URLDecoder
import java.nio.file.Files

/** What a handler may return instead of data for the {errno, errmsg, data} envelope: a body of its own. */
internal class Raw(val mime: String, val bytes: ByteArray, val status: NanoHTTPD.Response.Status = NanoHTTPD.Response.Status.OK)

internal class Req(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: JsonObject,
    val origin: String,
    val files: Map<String, Pair<String, String>>
) {
    var params: Map<String, String> = emptyMap()

    /** A path segment of the route, e.g. {id}. */
    fun p(name: String): String = params[name] ?: ""

    /** A field of the JSON body, else of the query string. */
    fun s(key: String): String = if (body.has(key)) body.str(key) else (query[key] ?: "").trim()

    fun int(key: String, def: Int): Int = s(key).toDoubleOrNull()?.toInt() ?: def

    fun bool(key: String): Boolean? = when (s(key).lowercase()) {
        "true", "1" -> true
        "false", "0" -> false
        else -> null
    }
}

private class Route(val method: String, pattern: String, val handler: (Req) -> Any?) {
    val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
    val regex = Regex("^" + pattern.replace(Regex("\\{\\w+}"), "([^/]+)") + "$")
}

class BackendServer private constructor(requestedPort: Int) {
    private val http = Http(requestedPort)
    private val routes = mutableListOf<Route>()
    internal val lock = Any()
    internal val store = Store()
    internal val uploadDir: File = Files.createTempDirectory("chulila-uploads").toFile()
    private val sockets = HashMap<String, MutableSet<ChatSocket>>()

    /** The loopback port the server listens on. */
    val port: Int get() = http.listeningPort

    init {
        userRoutes()
        goodsRoutes()
        orderRoutes()
        chatRoutes()
        restRoutes()
    }

    fun stop() {
        http.stop()
        uploadDir.deleteRecursively()
    }

    internal fun route(method: String, pattern: String, handler: (Req) -> Any?) {
        routes += Route(method, pattern, handler)
    }

    /** The logged-in user of the request (Authorization header, bare or Bearer), or errno 501. */
    internal fun me(r: Req): User = store.userOfToken(r.headers["authorization"]) ?: fail("请先登录", 501)

    internal fun meOrNull(r: Req): User? = store.userOfToken(r.headers["authorization"])

    private fun envelope(errno: Int, errmsg: String, data: Any?) = obj("errno" to errno, "errmsg" to errmsg, "data" to (data ?: obj()))

    private fun respond(status: NanoHTTPD.Response.Status, mime: String, bytes: ByteArray): NanoHTTPD.Response =
        NanoHTTPD.newFixedLengthResponse(status, mime, ByteArrayInputStream(bytes), bytes.size.toLong())

    private fun json(status: NanoHTTPD.Response.Status, value: Any?) =
        respond(status, "application/json; charset=utf-8", gson.toJson(value).toByteArray(Charsets.UTF_8))

    private fun handle(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val method = session.method.name
        val path = session.uri
        val headers = session.headers
        val contentType = headers["content-type"] ?: ""
        val files = HashMap<String, Pair<String, String>>()
        var body = JsonObject()
        try {
            if (contentType.startsWith("multipart/form-data")) {
                val tmp = HashMap<String, String>()
                session.parseBody(tmp)
                for ((field, file) in tmp) files[field] = file to (session.parameters[field]?.firstOrNull() ?: "")
            } else if (method != "GET" && method != "HEAD") {
                val text = readBody(session)
                if (contentType.startsWith("application/x-www-form-urlencoded")) {
                    for (pair in text.split("&").filter { it.contains("=") }) {
                        body.addProperty(URLDecoder.decode(pair.substringBefore("="), "UTF-8"), URLDecoder.decode(pair.substringAfter("="), "UTF-8"))
                    }
                } else if (text.isNotBlank()) {
                    val parsed = parseJson(text)
                    if (parsed.isJsonObject) body = parsed.asJsonObject
                }
            }
        } catch (e: Exception) {
            return json(NanoHTTPD.Response.Status.OK, envelope(400, "请求格式错误", null))
        }
        val query = session.parameters.filterValues { it.isNotEmpty() }.mapValues { it.value[0] }
        val origin = "http://" + (headers["host"] ?: "127.0.0.1:$port")
        val req = Req(method, path, query, headers, body, origin, files)
        if (method == "GET" && path.startsWith("/upload/")) return serveUpload(path.removePrefix("/upload/"))
        for (route in routes) {
            val m = route.regex.find(path) ?: continue
            if (route.method != method) continue
            req.params = route.names.zip(m.groupValues.drop(1)).toMap()
            return try {
                val result = synchronized(lock) { route.handler(req) }
                if (result is Raw) respond(result.status, result.mime, result.bytes) else json(NanoHTTPD.Response.Status.OK, envelope(0, "", result))
            } catch (e: ApiError) {
                json(NanoHTTPD.Response.Status.OK, envelope(e.errno, e.errmsg, null))
            } catch (e: Exception) {
                e.printStackTrace()
                json(NanoHTTPD.Response.Status.INTERNAL_ERROR, envelope(500, "服务器错误", null))
            }
        }
        return json(NanoHTTPD.Response.Status.NOT_FOUND, envelope(404, "接口不存在", null))
    }

    private fun readBody(session: NanoHTTPD.IHTTPSession): String {
        val length = session.headers["content-length"]?.toIntOrNull() ?: return ""
        val buf = ByteArray(length)
        var off = 0
        while (off < length) {
            val n = session.inputStream.read(buf, off, length - off)
            if (n < 0) break
            off += n
        }
        return String(buf, 0, off, Charsets.UTF_8)
    }

    private fun serveUpload(name: String): NanoHTTPD.Response {
        val file = File(uploadDir, name)
        if (name.contains("/") || name.contains("..") || !file.isFile) return json(NanoHTTPD.Response.Status.NOT_FOUND, envelope(404, "文件不存在", null))
        val mime = when (file.extension.lowercase()) {
            "png" -> "image/png"
            "gif" -> "image/gif"
            "webp" -> "image/webp"
            else -> "image/jpeg"
        }
        return respond(NanoHTTPD.Response.Status.OK, mime, file.readBytes())
    }

    /** Keeps an uploaded file under a new name and gives its URL under /upload/. */
    internal fun saveUpload(r: Req): String {
        val (tmp, original) = r.files["file"] ?: r.files.values.firstOrNull() ?: fail("请选择要上传的图片")
        val ext = original.substringAfterLast('.', "jpg").lowercase().takeIf { it.matches(Regex("[a-z0-9]{1,5}")) } ?: "jpg"
        val name = hex(24) + "." + ext
        File(tmp).copyTo(File(uploadDir, name))
        return r.origin + "/upload/" + name
    }

    // --- chat WebSocket: /ws/chat?token=<token>; frames are WsMessage JSON ---

    /** Sends a frame to every open socket of the user. */
    internal fun push(userId: String, frame: Any) {
        val text = gson.toJson(frame)
        for (socket in sockets[userId]?.toList() ?: emptyList()) {
            try {
                socket.send(text)
            } catch (e: IOException) {
                sockets[userId]?.remove(socket)
            }
        }
    }

    internal inner class ChatSocket(handshake: NanoHTTPD.IHTTPSession) : NanoWSD.WebSocket(handshake) {
        private val userId: String? = synchronized(lock) {
            val token = handshake.parameters["token"]?.firstOrNull() ?: handshake.headers["authorization"]
            if (handshake.uri != "/ws/chat") null else store.userOfToken(token)?.id
        }

        override fun onOpen() {
            if (userId == null) {
                close(NanoWSD.WebSocketFrame.CloseCode.PolicyViolation, "请先登录", false)
                return
            }
            synchronized(lock) { sockets.getOrPut(userId) { mutableSetOf() }.add(this) }
        }

        override fun onClose(code: NanoWSD.WebSocketFrame.CloseCode?, reason: String?, initiatedByRemote: Boolean) {
            if (userId != null) synchronized(lock) { sockets[userId]?.remove(this) }
        }

        override fun onMessage(message: NanoWSD.WebSocketFrame) {
            val from = userId ?: return
            try {
                synchronized(lock) { receiveFrame(from, parseJson(message.textPayload).asJsonObject, this) }
            } catch (e: ApiError) {
                System.err.println("chat frame refused: " + e.errmsg)
            } catch (e: Exception) {
                System.err.println("chat frame not understood: " + e)
            }
        }

        override fun onPong(pong: NanoWSD.WebSocketFrame?) {}

        override fun onException(exception: IOException?) {
            if (userId != null) synchronized(lock) { sockets[userId]?.remove(this) }
        }
    }

    private inner class Http(port: Int) : NanoWSD("127.0.0.1", port) {
        override fun serveHttp(session: IHTTPSession): Response = handle(session)

        override fun openWebSocket(handshake: IHTTPSession): WebSocket = ChatSocket(handshake)

        override fun useGzipWhenAccepted(r: Response): Boolean = false
    }

    companion object {
        /** Starts the server on 127.0.0.1:[port] (0 = any free port). */
        @JvmStatic
        fun start(port: Int): BackendServer {
            val server = BackendServer(port)
            // no read timeout: chat sockets stay open while idle
            server.http.start(0, true)
            return server
        }
    }
}
