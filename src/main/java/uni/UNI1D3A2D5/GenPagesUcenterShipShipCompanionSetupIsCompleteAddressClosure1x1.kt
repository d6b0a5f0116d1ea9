/*
 * Stateless singleton that passes an address string and its type string to
 * GenPagesUcenterShipShip.gen_isCompleteAddress_fn and returns its Boolean.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterShipShipCompanionSetupIsCompleteAddressClosure1x1: (String, String) -> Boolean {
    override fun invoke(address: String, type: String): Boolean = GenPagesUcenterShipShip.gen_isCompleteAddress_fn(address, type)
}
