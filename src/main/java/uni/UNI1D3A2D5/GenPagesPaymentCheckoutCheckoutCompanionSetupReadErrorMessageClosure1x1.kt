/*
 * Function object that forwards data and a fallback string, preceded by the captured anyToString
 * and getObjValue references, to GenPagesPaymentCheckoutCheckout.genReadErrorMessage.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesPaymentCheckoutCheckoutCompanionSetupReadErrorMessageClosure1x1(
    internal val anyToString: KFunction<String>,
    internal val getObjValue: KFunction<Any?>
) : (Any, String) -> String {
    /**
     * data is typed as non-null Any, so a null payload cannot be passed through here.
     */
    override fun invoke(data: Any, fallback: String): String {
        return GenPagesPaymentCheckoutCheckout.genReadErrorMessage(anyToString, getObjValue, data, fallback)
    }
}
