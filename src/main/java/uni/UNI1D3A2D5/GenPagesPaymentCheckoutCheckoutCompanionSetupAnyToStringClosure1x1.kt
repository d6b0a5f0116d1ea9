/*
 * Stateless singleton that passes value and fallback straight to setupLambda55GenAnyToStringFn and
 * returns its string unchanged.
 */
package uni.UNI1D3A2D5

internal object GenPagesPaymentCheckoutCheckoutCompanionSetupAnyToStringClosure1x1: Function2<Any, String, String> {
	override fun invoke(value: Any, fallback: String): String {
		val text = GenPagesPaymentCheckoutCheckout.setupLambda55GenAnyToStringFn(value, fallback);
		return text;
	}
}
