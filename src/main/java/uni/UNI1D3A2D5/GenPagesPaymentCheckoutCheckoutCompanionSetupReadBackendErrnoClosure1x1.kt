/*
 * Function object that turns text into a Number by forwarding it, with the captured
 * readDetailNumberField reference, to GenPagesPaymentCheckoutCheckout.genReadBackendErrno.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesPaymentCheckoutCheckoutCompanionSetupReadBackendErrnoClosure1x1(
    internal val readDetailNumberField: KFunction<String>
) : (String) -> Number {
    override fun invoke(text: String): Number {
        return GenPagesPaymentCheckoutCheckout.genReadBackendErrno(readDetailNumberField, text)
    }
}
