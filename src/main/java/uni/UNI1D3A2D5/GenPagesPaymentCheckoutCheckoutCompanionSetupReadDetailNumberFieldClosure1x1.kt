/*
 * Stateless singleton that forwards text, a field name and a numeric limit unchanged to
 * GenPagesPaymentCheckoutCheckout.genReadDetailNumberField.
 */
package uni.UNI1D3A2D5

internal object GenPagesPaymentCheckoutCheckoutCompanionSetupReadDetailNumberFieldClosure1x1 : (String, String, Number) -> String {
    override fun invoke(text: String, field: String, limit: Number): String {
        return GenPagesPaymentCheckoutCheckout.genReadDetailNumberField(text, field, limit)
    }
}
