/*
 * Stateless singleton that passes a string to genIsRecallMessageFn and returns its Boolean.
 */
package uni.UNI1D3A2D5

internal object GenPagesChatChatFormChatFormCompanionSetupIsRecallMessageClosure1x1:  (String) -> Boolean {
	override fun invoke(p0: String): Boolean {
		return GenPagesChatChatFormChatForm.genIsRecallMessageFn(p0);
	}
}
