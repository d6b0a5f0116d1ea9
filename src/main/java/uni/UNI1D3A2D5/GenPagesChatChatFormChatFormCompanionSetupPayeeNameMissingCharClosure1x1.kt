package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

/**
 * Captures normalizedPayeeName and returns the String that gen_payeeNameMissingChar_fn produces
 * for it and the given index.
 */
internal class GenPagesChatChatFormChatFormCompanionSetupPayeeNameMissingCharClosure1x1(
	private val normalizedPayeeName: KFunction<String>,
	): (kotlin.String) -> kotlin.String {
	/**
	 * index is a String here, not a Number.
	 */
	override fun invoke(index: String): String {
		return GenPagesChatChatFormChatForm.gen_payeeNameMissingChar_fn(normalizedPayeeName, index)
	}
}
