/*
 * Wraps a ChatMessage so that each of its 23 properties is read and written through the wrapped
 * __v_raw object rather than through fields of the wrapper. Each getter passes the raw object, the
 * property name, the raw value and the readonly and shallow flags to _tRG, and returns what that
 * call gives back. Each setter first asks __v_canSet with the same name, then stores into __v_raw,
 * then passes the old and new values to _tRS. The flags are fixed for each instance, and __v_clone
 * gives the same raw message under other flags.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The 23 values handed to the ChatMessage constructor are copied from __v_raw when the wrapper is
 * built. The overridden accessors below never read them, so later writes made directly on __v_raw
 * still show through this wrapper.
 */
class ChatMessageReactiveObject(__v_raw: ChatMessage, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatMessage(__v_raw.id, __v_raw.text, __v_raw.rawText, __v_raw.sentAtMs, __v_raw.fromMe, __v_raw.status, __v_raw.messageType, __v_raw.contentType, __v_raw.recalled, __v_raw.imageUrl, __v_raw.locationTitle, __v_raw.locationAddress, __v_raw.locationLatitude, __v_raw.locationLongitude, __v_raw.locationMapImage, __v_raw.goodsId, __v_raw.goodsTitle, __v_raw.goodsImage, __v_raw.transferId, __v_raw.transferAmount, __v_raw.transferAccount, __v_raw.transferReceiver, __v_raw.transferPayStatus), IUTSReactive<ChatMessage> {
    /**
     * Every accessor reads and writes this one object. It is a var, so reassigning it sends every
     * later read and write of this wrapper to a different message.
     */
    override var __v_raw: ChatMessage = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Builds a new wrapper over the same __v_raw reference with the given flags. A write through
     * either wrapper changes the message that both of them read, and this object's own flags stay
     * as they are.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatMessageReactiveObject {
        return ChatMessageReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Like every property below, id has no backing field of its own: get and set both go to
     * __v_raw.id. The string key "id" must stay equal to the property name, so that _tRG, _tRS and
     * __v_canSet receive the matching name.
     */
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns silently. Nothing is thrown, __v_raw
            // keeps its value, and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before the assignment. If this line moved below it, _tRS would
            // receive the new value twice.
            var oldValue = __v_raw.id
            val newValue = value
            __v_raw.id = newValue
            // _tRS runs only after __v_raw already holds the new value. It also runs when newValue
            // equals oldValue, since nothing here compares them.
            _tRS(__v_raw, "id", oldValue, newValue)
        }
    override var text: String
        get() {
            return _tRG(__v_raw, "text", __v_raw.text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("text")) {
                return
            }
            // For example, setting text from "hi" to "hello" captures "hi" here, stores "hello" in
            // __v_raw.text and then calls _tRS(__v_raw, "text", "hi", "hello").
            var oldValue = __v_raw.text
            val newValue = value
            __v_raw.text = newValue
            _tRS(__v_raw, "text", oldValue, newValue)
        }
    override var rawText: String
        get() {
            return _tRG(__v_raw, "rawText", __v_raw.rawText, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("rawText")) {
                return
            }
            var oldValue = __v_raw.rawText
            val newValue = value
            __v_raw.rawText = newValue
            _tRS(__v_raw, "rawText", oldValue, newValue)
        }
    /**
     * Typed as Number, so the setter stores whatever numeric value it is given, unchanged and with
     * no range check.
     */
    override var sentAtMs: Number
        get() {
            return _tRG(__v_raw, "sentAtMs", __v_raw.sentAtMs, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sentAtMs")) {
                return
            }
            var oldValue = __v_raw.sentAtMs
            val newValue = value
            __v_raw.sentAtMs = newValue
            _tRS(__v_raw, "sentAtMs", oldValue, newValue)
        }
    override var fromMe: Boolean
        get() {
            return _tRG(__v_raw, "fromMe", __v_raw.fromMe, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("fromMe")) {
                return
            }
            var oldValue = __v_raw.fromMe
            val newValue = value
            __v_raw.fromMe = newValue
            _tRS(__v_raw, "fromMe", oldValue, newValue)
        }
    override var status: String
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            var oldValue = __v_raw.status
            val newValue = value
            __v_raw.status = newValue
            _tRS(__v_raw, "status", oldValue, newValue)
        }
    override var messageType: Number
        get() {
            // Like every getter, this passes the stored value together with both flags and returns
            // _tRG's result rather than the raw field directly.
            return _tRG(__v_raw, "messageType", __v_raw.messageType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("messageType")) {
                return
            }
            var oldValue = __v_raw.messageType
            val newValue = value
            __v_raw.messageType = newValue
            _tRS(__v_raw, "messageType", oldValue, newValue)
        }
    override var contentType: String
        get() {
            return _tRG(__v_raw, "contentType", __v_raw.contentType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("contentType")) {
                return
            }
            var oldValue = __v_raw.contentType
            val newValue = value
            __v_raw.contentType = newValue
            _tRS(__v_raw, "contentType", oldValue, newValue)
        }
    override var recalled: Boolean
        get() {
            return _tRG(__v_raw, "recalled", __v_raw.recalled, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("recalled")) {
                return
            }
            var oldValue = __v_raw.recalled
            val newValue = value
            __v_raw.recalled = newValue
            _tRS(__v_raw, "recalled", oldValue, newValue)
        }
    override var imageUrl: String
        get() {
            return _tRG(__v_raw, "imageUrl", __v_raw.imageUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("imageUrl")) {
                return
            }
            var oldValue = __v_raw.imageUrl
            val newValue = value
            __v_raw.imageUrl = newValue
            _tRS(__v_raw, "imageUrl", oldValue, newValue)
        }
    override var locationTitle: String
        get() {
            return _tRG(__v_raw, "locationTitle", __v_raw.locationTitle, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("locationTitle")) {
                return
            }
            var oldValue = __v_raw.locationTitle
            val newValue = value
            __v_raw.locationTitle = newValue
            _tRS(__v_raw, "locationTitle", oldValue, newValue)
        }
    override var locationAddress: String
        get() {
            return _tRG(__v_raw, "locationAddress", __v_raw.locationAddress, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("locationAddress")) {
                return
            }
            var oldValue = __v_raw.locationAddress
            val newValue = value
            __v_raw.locationAddress = newValue
            _tRS(__v_raw, "locationAddress", oldValue, newValue)
        }
    /**
     * Latitude and longitude are separate properties, so moving a location takes two setter calls.
     * Each call has its own __v_canSet check and its own _tRS call, so one can succeed while the
     * other is refused.
     */
    override var locationLatitude: Number
        get() {
            return _tRG(__v_raw, "locationLatitude", __v_raw.locationLatitude, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("locationLatitude")) {
                return
            }
            var oldValue = __v_raw.locationLatitude
            val newValue = value
            __v_raw.locationLatitude = newValue
            _tRS(__v_raw, "locationLatitude", oldValue, newValue)
        }
    override var locationLongitude: Number
        get() {
            return _tRG(__v_raw, "locationLongitude", __v_raw.locationLongitude, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("locationLongitude")) {
                return
            }
            var oldValue = __v_raw.locationLongitude
            val newValue = value
            __v_raw.locationLongitude = newValue
            _tRS(__v_raw, "locationLongitude", oldValue, newValue)
        }
    override var locationMapImage: String
        get() {
            return _tRG(__v_raw, "locationMapImage", __v_raw.locationMapImage, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("locationMapImage")) {
                return
            }
            var oldValue = __v_raw.locationMapImage
            val newValue = value
            __v_raw.locationMapImage = newValue
            _tRS(__v_raw, "locationMapImage", oldValue, newValue)
        }
    override var goodsId: String
        get() {
            return _tRG(__v_raw, "goodsId", __v_raw.goodsId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goodsId")) {
                return
            }
            var oldValue = __v_raw.goodsId
            val newValue = value
            __v_raw.goodsId = newValue
            _tRS(__v_raw, "goodsId", oldValue, newValue)
        }
    override var goodsTitle: String
        get() {
            return _tRG(__v_raw, "goodsTitle", __v_raw.goodsTitle, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goodsTitle")) {
                return
            }
            var oldValue = __v_raw.goodsTitle
            val newValue = value
            __v_raw.goodsTitle = newValue
            _tRS(__v_raw, "goodsTitle", oldValue, newValue)
        }
    override var goodsImage: String
        get() {
            return _tRG(__v_raw, "goodsImage", __v_raw.goodsImage, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goodsImage")) {
                return
            }
            var oldValue = __v_raw.goodsImage
            val newValue = value
            __v_raw.goodsImage = newValue
            _tRS(__v_raw, "goodsImage", oldValue, newValue)
        }
    override var transferId: String
        get() {
            return _tRG(__v_raw, "transferId", __v_raw.transferId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("transferId")) {
                return
            }
            var oldValue = __v_raw.transferId
            val newValue = value
            __v_raw.transferId = newValue
            _tRS(__v_raw, "transferId", oldValue, newValue)
        }
    override var transferAmount: String
        get() {
            return _tRG(__v_raw, "transferAmount", __v_raw.transferAmount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("transferAmount")) {
                return
            }
            var oldValue = __v_raw.transferAmount
            val newValue = value
            __v_raw.transferAmount = newValue
            _tRS(__v_raw, "transferAmount", oldValue, newValue)
        }
    override var transferAccount: String
        get() {
            return _tRG(__v_raw, "transferAccount", __v_raw.transferAccount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("transferAccount")) {
                return
            }
            var oldValue = __v_raw.transferAccount
            val newValue = value
            __v_raw.transferAccount = newValue
            _tRS(__v_raw, "transferAccount", oldValue, newValue)
        }
    override var transferReceiver: String
        get() {
            return _tRG(__v_raw, "transferReceiver", __v_raw.transferReceiver, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("transferReceiver")) {
                return
            }
            var oldValue = __v_raw.transferReceiver
            val newValue = value
            __v_raw.transferReceiver = newValue
            _tRS(__v_raw, "transferReceiver", oldValue, newValue)
        }
    /**
     * This is the last of the accessor pairs. A new ChatMessage field needs a constructor argument
     * in the super call and a pair like this one, with its own name as the key, to be routed
     * through __v_raw.
     */
    override var transferPayStatus: String
        get() {
            return _tRG(__v_raw, "transferPayStatus", __v_raw.transferPayStatus, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("transferPayStatus")) {
                return
            }
            var oldValue = __v_raw.transferPayStatus
            val newValue = value
            __v_raw.transferPayStatus = newValue
            _tRS(__v_raw, "transferPayStatus", oldValue, newValue)
        }
}
