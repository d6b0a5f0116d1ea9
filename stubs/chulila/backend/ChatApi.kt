// Backend replacement for 处理拉's server: chats between two users about a goods item, their messages, and the WebSocket relay.
package chulila.backend

import com.google.gson.JsonObject

/** A WsMessage frame, fields in the order of the app's WsMessage class. */
internal fun wsFrame(m: Message) = obj(
    "messageType" to m.type, "chatId" to m.chatId, "messageBody" to m.body, "sendTime" to m.sendTime,
    "senderId" to m.senderId, "receiverId" to m.receiverId, "goodsId" to m.goodsId
)

private fun messageData(m: Message) = obj("id" to m.id).apply { putAll(wsFrame(m)) }

private fun BackendServer.userCard(id: String): LinkedHashMap<String, Any?> {
    val u = store.users[id]
    return obj("userId" to id, "nickName" to u?.nickName.orEmpty(), "avatarUrl" to u?.avatarUrl.orEmpty())
}

private fun BackendServer.goodsCard(id: String): LinkedHashMap<String, Any?> {
    val g = store.goods[id] ?: return obj("id" to id, "name" to "", "price" to "", "primaryPicUrl" to "")
    return shortGoods(g).apply { put("status", if (store.isSold(g)) "SOLD" else "ON_SALE"); put("sellerId", g.sellerId) }
}

/** The chat of two users about a goods item, created (with its type 2 "chat created" message) when new. */
private fun BackendServer.chatBetween(me: String, other: String, goodsId: String): Chat {
    if (other == me) fail("不能和自己聊天")
    if (store.users[other] == null) fail("用户不存在", 404)
    if (goodsId != "") goodsOf(goodsId)
    store.chats.values.firstOrNull { it.has(me) && it.has(other) && it.goodsId == goodsId }?.let { return it }
    val chat = Chat(store.nextId++, me, other, goodsId)
    store.chats[chat.id] = chat
    val created = Message(store.nextId++, chat.id, me, other, goodsId, 2, "", fmtTime(nowMs()))
    chat.messages += created
    push(other, wsFrame(created))
    push(me, wsFrame(created))
    return chat
}

/** Stores a message from [from] and relays it to both users' sockets; the body is kept and sent untouched. */
private fun BackendServer.postMessage(from: String, frame: JsonObject): Message {
    val chatId = frame.str("chatId").toDoubleOrNull()?.toInt() ?: 0
    val chat = if (chatId > 0) {
        store.chats[chatId]?.takeIf { it.has(from) } ?: fail("会话不存在", 404)
    } else {
        chatBetween(from, frame.str("receiverId"), frame.str("goodsId"))
    }
    val type = frame.str("messageType").toDoubleOrNull()?.toInt() ?: 1
    val body = frame["messageBody"]?.takeIf { it.isJsonPrimitive }?.asString ?: ""
    if (type == 1 && body == "") fail("消息不能为空")
    val sendTime = frame.str("sendTime").takeIf { parseTime(it) > 0 } ?: fmtTime(nowMs())
    val to = chat.other(from)
    val m = Message(store.nextId++, chat.id, from, to, chat.goodsId, type, body, sendTime)
    chat.messages += m
    chat.unread[to] = (chat.unread[to] ?: 0) + 1
    push(to, wsFrame(m))
    push(from, wsFrame(m))
    return m
}

/** A frame from a chat socket: type 4 is a heartbeat answered to that socket alone, anything else a message. */
internal fun BackendServer.receiveFrame(from: String, frame: JsonObject, socket: BackendServer.ChatSocket) {
    if (frame.str("messageType") == "4") {
        socket.send(gson.toJson(obj("messageType" to 4, "chatId" to 0, "messageBody" to "", "sendTime" to fmtTime(nowMs()), "senderId" to "", "receiverId" to from, "goodsId" to "")))
        return
    }
    postMessage(from, frame)
}

internal fun BackendServer.chatRoutes() {
    route("GET", "/api/chat/index") { r ->
        val u = me(r)
        store.chats.values.filter { it.has(u.id) }.sortedByDescending { it.messages.last().id }.take(r.int("size", 30).coerceIn(1, 100)).map { c ->
            val last = c.messages.last()
            obj(
                "chatId" to c.id, "otherSide" to userCard(c.other(u.id)), "goods" to goodsCard(c.goodsId),
                "lastChat" to obj("chatId" to c.id, "goodsId" to c.goodsId, "messageType" to last.type, "messageBody" to last.body, "sendTime" to last.sendTime),
                "unreadCount" to (c.unread[u.id] ?: 0)
            )
        }
    }
    route("GET", "/api/chat/form") { r ->
        val u = me(r)
        val chatId = r.int("chatId", 0)
        val chat = if (chatId > 0) store.chats[chatId]?.takeIf { it.has(u.id) } ?: fail("会话不存在", 404) else chatBetween(u.id, r.s("userId"), r.s("goodsId"))
        chat.unread.remove(u.id)
        obj(
            "chatId" to chat.id, "otherSide" to userCard(chat.other(u.id)), "goods" to goodsCard(chat.goodsId),
            "messages" to chat.messages.takeLast(r.int("size", 200).coerceIn(1, 500)).map { messageData(it) }
        )
    }
    route("POST", "/api/chat/send") { r -> messageData(postMessage(me(r).id, r.body)) }
    route("POST", "/api/chat/read/{chatId}") { r ->
        val u = me(r)
        val chat = store.chats[r.p("chatId").toIntOrNull() ?: 0]?.takeIf { it.has(u.id) } ?: fail("会话不存在", 404)
        chat.unread.remove(u.id)
        obj("chatId" to chat.id)
    }
}
