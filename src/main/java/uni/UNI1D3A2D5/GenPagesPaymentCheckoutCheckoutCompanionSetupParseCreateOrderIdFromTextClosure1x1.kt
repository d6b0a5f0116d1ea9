/*
 * Binds three backend-response readers into a function from response text to an order id string.
 * Each call forwards the readers, then the text, to setupLambda55GenParseCreateOrderIdFromTextFn.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesPaymentCheckoutCheckoutCompanionSetupParseCreateOrderIdFromTextClosure1x1(private val readBackendErrno: KFunction<Number>, private val readBackendDataText: KFunction<String>, private val readDetailStringField: KFunction<String>): Function1<String, String> {
	override fun invoke(responseText: String): String {
		val resolvedOrderId = GenPagesPaymentCheckoutCheckout.setupLambda55GenParseCreateOrderIdFromTextFn(readBackendErrno, readBackendDataText, readDetailStringField, responseText);
		return resolvedOrderId;
	}
}
