/*
 * Stateless singleton that forwards text, a field name and a numeric limit unchanged to
 * GenPagesPaymentCheckoutCheckout.genReadDetailStringField.
 */
package uni.UNI1D3A2D5

internal object GenPagesPaymentCheckoutCheckoutCompanionSetupReadDetailStringFieldClosure1x1 : (String, String, Number) -> String {
    override fun invoke(text: String, field: String, limit: Number): String {
        return GenPagesPaymentCheckoutCheckout.genReadDetailStringField(text, field, limit)
    }
}
