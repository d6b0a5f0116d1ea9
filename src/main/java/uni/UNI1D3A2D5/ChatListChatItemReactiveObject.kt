/*
 * Wraps one ChatListChatItem in a reactive layer in which every property is overridden, so reads
 * and writes go to the wrapped raw item instead of this object's inherited state. Each getter
 * reads the raw field and passes it through _tRG, along with the property name and the readonly
 * and shallow flags, then returns what that call gives. Each setter first asks __v_canSet, then
 * stores the new value on the raw item and reports the name, old value and new value to _tRS.
 * Wrappers made by __v_clone share one raw item, so a write through one is seen by all.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor receives the raw item's field values, but the accessors below never
 * read or write those inherited values, because every property is overridden to use __v_raw.
 */
@Suppress("USELESS_CAST", "UNCHECKED_CAST", "NAME_SHADOWING", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "CAST_NEVER_SUCCEEDS", "UNUSED_VARIABLE")
class ChatListChatItemReactiveObject(__v_raw: ChatListChatItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatListChatItem(__v_raw.chatId, __v_raw.otherId, __v_raw.otherName, __v_raw.otherAvatar, __v_raw.goodsId, __v_raw.goodsName, __v_raw.goodsImage, __v_raw.lastMsg, __v_raw.lastTime, __v_raw.unread), IUTSReactive<ChatListChatItem> {
    /**
     * The wrapped item that holds the real data; all ten property accessors below read and write
     * it.
     */
    override var __v_raw: ChatListChatItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The constructor parameters have the same names as these properties, so each assignment must
     * go through this to reach the property.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper around the same __v_raw with the given flags, for example one with
     * __v_isReadonly set to true over the item this wrapper already holds.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatListChatItemReactiveObject {
        return ChatListChatItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var chatId: Number
        get() {
            return _tRG(__v_raw, "chatId", __v_raw.chatId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently, and neither the
            // raw item nor _tRS sees it; every setter below uses the same guard.
            if (!__v_canSet("chatId"))  {
                return
            }
            // The old value must be read before the raw field is overwritten, so that _tRS can
            // receive both values.
            var chatId = __v_raw.chatId
            __v_raw.chatId = value
            // _tRS is called only after the raw item already holds the new value.
            _tRS(__v_raw, "chatId", chatId, value)
        }
    override var otherId: String
        get() {
            return _tRG(__v_raw, "otherId", __v_raw.otherId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("otherId"))  {
                return
            }
            var otherId = __v_raw.otherId
            __v_raw.otherId = value
            _tRS(__v_raw, "otherId", otherId, value)
        }
    override var otherName: String
        get() {
            return _tRG(__v_raw, "otherName", __v_raw.otherName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("otherName"))  {
                return
            }
            var otherName = __v_raw.otherName
            __v_raw.otherName = value
            _tRS(__v_raw, "otherName", otherName, value)
        }
    override var otherAvatar: String
        get() {
            return _tRG(__v_raw, "otherAvatar", __v_raw.otherAvatar, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("otherAvatar"))  {
                return
            }
            var otherAvatar = __v_raw.otherAvatar
            __v_raw.otherAvatar = value
            _tRS(__v_raw, "otherAvatar", otherAvatar, value)
        }
    override var goodsId: String
        get() {
            return _tRG(__v_raw, "goodsId", __v_raw.goodsId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goodsId"))  {
                return
            }
            var goodsId = __v_raw.goodsId
            __v_raw.goodsId = value
            _tRS(__v_raw, "goodsId", goodsId, value)
        }
    override var goodsName: String
        get() {
            return _tRG(__v_raw, "goodsName", __v_raw.goodsName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goodsName"))  {
                return
            }
            var goodsName = __v_raw.goodsName
            __v_raw.goodsName = value
            _tRS(__v_raw, "goodsName", goodsName, value)
        }
    override var goodsImage: String
        get() {
            return _tRG(__v_raw, "goodsImage", __v_raw.goodsImage, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goodsImage"))  {
                return
            }
            var goodsImage = __v_raw.goodsImage
            __v_raw.goodsImage = value
            _tRS(__v_raw, "goodsImage", goodsImage, value)
        }
    override var lastMsg: String
        get() {
            return _tRG(__v_raw, "lastMsg", __v_raw.lastMsg, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lastMsg"))  {
                return
            }
            var lastMsg = __v_raw.lastMsg
            __v_raw.lastMsg = value
            _tRS(__v_raw, "lastMsg", lastMsg, value)
        }
    override var lastTime: String
        get() {
            return _tRG(__v_raw, "lastTime", __v_raw.lastTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lastTime"))  {
                return
            }
            var lastTime = __v_raw.lastTime
            __v_raw.lastTime = value
            _tRS(__v_raw, "lastTime", lastTime, value)
        }
    override var unread: Number
        get() {
            return _tRG(__v_raw, "unread", __v_raw.unread, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("unread"))  {
                return
            }
            // For example, clearing an unread count of 3 saves 3 here, sets the raw field to 0,
            // then calls _tRS with "unread", 3 and 0.
            var unread = __v_raw.unread
            __v_raw.unread = value
            _tRS(__v_raw, "unread", unread, value)
        }
}
