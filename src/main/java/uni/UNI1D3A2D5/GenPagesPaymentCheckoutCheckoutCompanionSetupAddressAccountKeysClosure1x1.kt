/*
 * Wraps a captured pushAddressAccountKey reference as a no-argument function that returns the
 * string array built by GenPagesPaymentCheckoutCheckout.setupLambda55GenAddressAccountKeysFn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesPaymentCheckoutCheckoutCompanionSetupAddressAccountKeysClosure1x1(private val pushAddressAccountKey: KFunction<Unit>): Function0<UTSArray<String>> {
	override fun invoke(): UTSArray<String> {
		val addressAccountKeys = GenPagesPaymentCheckoutCheckout.setupLambda55GenAddressAccountKeysFn(pushAddressAccountKey);
		return addressAccountKeys;
	}
}
