/*
 * Stateless singleton that forwards a string to genGetRecallIdFn and returns its Number result.
 */
package uni.UNI1D3A2D5

internal object GenPagesChatChatFormChatFormCompanionSetupGetRecallIdClosure1x1:  (String) -> Number {
	override fun invoke(p0: String): Number {
		return GenPagesChatChatFormChatForm.genGetRecallIdFn(p0);
	}
}
