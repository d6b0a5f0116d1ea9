/*
 * A stateless singleton that turns any Number into a String through gen_pad2_fn.
 */
package uni.UNI1D3A2D5

internal object GenPagesChatChatFormChatFormCompanionSetupPad2Closure1x1 : (Number) -> kotlin.String {
	override fun invoke(value: Number): String {
		return GenPagesChatChatFormChatForm.gen_pad2_fn(value)
	}
}
