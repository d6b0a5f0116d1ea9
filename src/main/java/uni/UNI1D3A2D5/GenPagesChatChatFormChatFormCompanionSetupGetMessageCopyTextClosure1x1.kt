/*
 * Wraps genGetMessageCopyTextFn as a ChatMessage-to-String function, passing the held
 * formatTransferCardStatus reference ahead of the message.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesChatChatFormChatFormCompanionSetupGetMessageCopyTextClosure1x1(private val formatTransferCardStatus: KFunction<String>):  (ChatMessage) -> String {
	override fun invoke(p0: ChatMessage): String {
		return GenPagesChatChatFormChatForm.genGetMessageCopyTextFn(formatTransferCardStatus, p0);
	}
}
