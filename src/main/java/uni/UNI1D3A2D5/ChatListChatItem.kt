/*
 * Holds one chat list entry with ten required fields, each marked @JsonNotNull; chatId and unread
 * are Numbers and the rest are Strings.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ChatListChatItem (@JsonNotNull
open var chatId: Number, @JsonNotNull
open var otherId: String, @JsonNotNull
open var otherName: String, @JsonNotNull
open var otherAvatar: String, @JsonNotNull
open var goodsId: String, @JsonNotNull
open var goodsName: String, @JsonNotNull
open var goodsImage: String, @JsonNotNull
open var lastMsg: String, @JsonNotNull
open var lastTime: String, @JsonNotNull
open var unread: Number
): UTSReactiveObject() {
    /**
     * Wraps this entry in ChatListChatItemReactiveObject with the given readonly, shallow and skip
     * flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ChatListChatItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
