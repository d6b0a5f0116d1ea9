/*
 * Holds one chat message as a reactive object, with every field marked @JsonNotNull. Besides its
 * text, sending time and status, it has fields for image, location, goods and transfer content.
 * __v_create wraps the instance in a ChatMessageReactiveObject.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * fromMe and recalled default to false, but fields without defaults come after them, so a caller
 * that leaves out either one must pass the later arguments by name.
 */
@Suppress("USELESS_CAST", "INAPPLICABLE_JVM_NAME")
open class ChatMessage (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var text: String,
    @JsonNotNull
    open var rawText: String,
    @JsonNotNull
    open var sentAtMs: Number,
    @JsonNotNull
    open var fromMe: Boolean = false,
    @JsonNotNull
    open var status: String,
    @JsonNotNull
    open var messageType: Number,
    @JsonNotNull
    open var contentType: String,
    @JsonNotNull
    open var recalled: Boolean = false,
    @JsonNotNull
    open var imageUrl: String,
    @JsonNotNull
    open var locationTitle: String,
    @JsonNotNull
    open var locationAddress: String,
    @JsonNotNull
    open var locationLatitude: Number,
    @JsonNotNull
    open var locationLongitude: Number,
    @JsonNotNull
    open var locationMapImage: String,
    @JsonNotNull
    open var goodsId: String,
    @JsonNotNull
    open var goodsTitle: String,
    @JsonNotNull
    open var goodsImage: String,
    @JsonNotNull
    open var transferId: String,
    @JsonNotNull
    open var transferAmount: String,
    @JsonNotNull
    open var transferAccount: String,
    @JsonNotNull
    open var transferReceiver: String,
    @JsonNotNull
    open var transferPayStatus: String
) : UTSReactiveObject() {
    /**
     * Passes this instance itself, together with the three flags, to the ChatMessageReactiveObject
     * constructor.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ChatMessageReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
