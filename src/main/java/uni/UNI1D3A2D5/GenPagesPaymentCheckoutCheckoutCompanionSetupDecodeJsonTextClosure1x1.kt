/*
 * Stateless singleton that forwards text to setupLambda55GenDecodeJsonTextFn and returns its
 * string result.
 */
package uni.UNI1D3A2D5

internal object GenPagesPaymentCheckoutCheckoutCompanionSetupDecodeJsonTextClosure1x1: Function1<String, String> {
	override fun invoke(text: String): String {
		val decoded = GenPagesPaymentCheckoutCheckout.setupLambda55GenDecodeJsonTextFn(text);
		return decoded;
	}
}
