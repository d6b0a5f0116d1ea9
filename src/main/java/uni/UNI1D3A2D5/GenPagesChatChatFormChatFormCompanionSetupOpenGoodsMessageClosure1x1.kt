/*
 * A stateless singleton that passes each ChatMessage on to gen_openGoodsMessage_fn. Every caller
 * shares this one instance.
 */
package uni.UNI1D3A2D5

internal object GenPagesChatChatFormChatFormCompanionSetupOpenGoodsMessageClosure1x1 : (ChatMessage) -> kotlin.Unit {
	override fun invoke(message: ChatMessage) {
		return GenPagesChatChatFormChatForm.gen_openGoodsMessage_fn(message)
	}
}
