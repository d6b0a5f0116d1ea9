/*
 * Stateless singleton function of four strings that passes them, in order, to
 * setupLambda55GenReadAddressTextAnyFn and returns its string.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterAddressAddressCompanionSetupReadAddressTextAnyClosure1x1: (String, String, String, String) -> String {
    override fun invoke(province: String, area: String, street: String, detail: String): String {
        return GenPagesUcenterAddressAddress.setupLambda55GenReadAddressTextAnyFn(province, area, street, detail)
    }
}
