/*
 * Stateless singleton that passes text and then key to setupLambda55GenExtractDetailObjectTextFn
 * and returns its string.
 */
package uni.UNI1D3A2D5

internal object GenPagesPaymentCheckoutCheckoutCompanionSetupExtractDetailObjectTextClosure1x1: Function2<String, String, String> {
	override fun invoke(text: String, key: String): String {
		val objectText = GenPagesPaymentCheckoutCheckout.setupLambda55GenExtractDetailObjectTextFn(text, key);
		return objectText;
	}
}
