/*
 * Captures an anyToString reference and, on each call, passes it first and the value second to
 * setupLambda55GenDecodeOptionTextFn, returning that string.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesPaymentCheckoutCheckoutCompanionSetupDecodeOptionTextClosure1x1(private val anyToString: KFunction<String>): Function1<Any, String> {
	override fun invoke(value: Any): String {
		val trimmed = GenPagesPaymentCheckoutCheckout.setupLambda55GenDecodeOptionTextFn(anyToString, value);
		return trimmed;
	}
}
