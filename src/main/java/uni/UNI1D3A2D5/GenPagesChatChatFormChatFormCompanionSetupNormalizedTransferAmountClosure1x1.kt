/*
 * Captures the transferAmount ref itself rather than its current value, and returns whatever
 * gen_normalizedTransferAmount_fn computes from it.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

internal class GenPagesChatChatFormChatFormCompanionSetupNormalizedTransferAmountClosure1x1(
	private val transferAmount: Ref<String>,
	): () -> kotlin.String {
	override fun invoke(): String {
		return GenPagesChatChatFormChatForm.gen_normalizedTransferAmount_fn(transferAmount)
	}
}
