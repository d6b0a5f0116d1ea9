/*
 * Describes one WebSocket chat message: a numeric type and chat id, the body and send time as
 * text, and sender, receiver and goods ids as strings. All seven fields are required.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// WebSocket 消息类型
open class WsMessage(messageType: Number, chatId: Number, messageBody: String, sendTime: String, senderId: String, receiverId: String, goodsId: String) : UTSObject() {
    @JsonNotNull
    var messageType: Number = messageType

    @JsonNotNull
    var chatId: Number = chatId

    @JsonNotNull
    var messageBody: String = messageBody

    @JsonNotNull
    var sendTime: String = sendTime

    @JsonNotNull
    var senderId: String = senderId

    @JsonNotNull
    var receiverId: String = receiverId

    @JsonNotNull
    var goodsId: String = goodsId
}
