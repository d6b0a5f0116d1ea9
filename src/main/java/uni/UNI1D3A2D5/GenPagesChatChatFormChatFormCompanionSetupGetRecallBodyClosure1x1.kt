/*
 * Stateless singleton that forwards a string to genGetRecallBodyFn and returns its String result.
 */
package uni.UNI1D3A2D5

internal object GenPagesChatChatFormChatFormCompanionSetupGetRecallBodyClosure1x1:  (String) -> String {
	override fun invoke(p0: String): String {
		return GenPagesChatChatFormChatForm.genGetRecallBodyFn(p0);
	}
}
