/*
 * Captures formatTransferCardStatus and, for each ChatMessage, passes it with the message to
 * gen_openTransferMessage_fn.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesChatChatFormChatFormCompanionSetupOpenTransferMessageClosure1x1(
	private val formatTransferCardStatus: KFunction<String>,
	): (ChatMessage) -> kotlin.Unit {
	override fun invoke(message: ChatMessage) {
		return GenPagesChatChatFormChatForm.gen_openTransferMessage_fn(formatTransferCardStatus, message)
	}
}
