/*
 * Stateless singleton that maps a response string to an address string through
 * genShippingAddressFromResponseTextFn.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterShipShipCompanionSetupShippingAddressFromResponseTextClosure1x1 : (String) -> String {
    override fun invoke(response: String): String {
        return GenPagesUcenterShipShip.genShippingAddressFromResponseTextFn(response);
    }
}
