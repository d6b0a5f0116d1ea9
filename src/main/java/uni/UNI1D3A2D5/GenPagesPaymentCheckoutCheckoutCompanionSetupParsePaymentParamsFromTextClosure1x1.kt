/*
 * Binds four text helpers into a parser from response text to PaymentParamsData__1. The result is
 * nullable, so callers must handle the null that setupLambda55GenParsePaymentParamsFromTextFn may
 * return.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesPaymentCheckoutCheckoutCompanionSetupParsePaymentParamsFromTextClosure1x1(private val readBackendDataText: KFunction<String>, private val readDetailStringField: KFunction<String>, private val extractDetailObjectText: KFunction<String>, private val decodeJsonText: KFunction<String>): Function1<String, PaymentParamsData__1?> {
	override fun invoke(responseText: String): PaymentParamsData__1? {
		// All four helpers share the type KFunction<String>, so a wrong order would still compile.
		// Their order must match the delegate's parameters exactly.
		val parsed = GenPagesPaymentCheckoutCheckout.setupLambda55GenParsePaymentParamsFromTextFn(readBackendDataText, readDetailStringField, extractDetailObjectText, decodeJsonText, responseText);
		return parsed;
	}
}
