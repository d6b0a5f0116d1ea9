/*
 * String-to-String function object that hands its text, together with two captured
 * string-returning function references, to GenPagesPaymentCheckoutCheckout.genReadBackendDataText.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesPaymentCheckoutCheckoutCompanionSetupReadBackendDataTextClosure1x1(
    internal val extractDetailObjectText: KFunction<String>,
    internal val readDetailStringField: KFunction<String>
) : (String) -> String {
    /**
     * The captured references go first and the text argument last.
     */
    override fun invoke(text: String): String {
        return GenPagesPaymentCheckoutCheckout.genReadBackendDataText(extractDetailObjectText, readDetailStringField, text)
    }
}
