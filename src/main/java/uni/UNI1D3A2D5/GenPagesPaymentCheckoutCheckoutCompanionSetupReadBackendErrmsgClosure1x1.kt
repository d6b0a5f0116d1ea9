/*
 * Function object taking text and a field name; it forwards both, after the captured
 * readDetailStringField reference, to GenPagesPaymentCheckoutCheckout.genReadBackendErrmsg.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesPaymentCheckoutCheckoutCompanionSetupReadBackendErrmsgClosure1x1(internal val readDetailStringField: KFunction<String>) : (String, String) -> String {
    override fun invoke(text: String, field: String): String {
        return GenPagesPaymentCheckoutCheckout.genReadBackendErrmsg(readDetailStringField, text, field)
    }
}
