/*
 * Stateless singleton that passes a string to genIsLocationMessageTextFn and returns its Boolean.
 */
package uni.UNI1D3A2D5

internal object GenPagesChatChatFormChatFormCompanionSetupIsLocationMessageTextClosure1x1:  (String) -> Boolean {
	override fun invoke(p0: String): Boolean {
		return GenPagesChatChatFormChatForm.genIsLocationMessageTextFn(p0);
	}
}
