/*
 * A stateless singleton that forwards a server time string to gen_parseServerTimeToMs_fn and
 * returns the Number it produces.
 */
package uni.UNI1D3A2D5

internal object GenPagesChatChatFormChatFormCompanionSetupParseServerTimeToMsClosure1x1 : (kotlin.String) -> kotlin.Number {
	override fun invoke(value: String): Number {
		return GenPagesChatChatFormChatForm.gen_parseServerTimeToMs_fn(value)
	}
}
