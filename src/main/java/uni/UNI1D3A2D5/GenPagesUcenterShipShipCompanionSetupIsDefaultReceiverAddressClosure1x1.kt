/*
 * Stateless predicate that hands any row, null allowed by its type, to
 * GenPagesUcenterShipShip.gen_isDefaultReceiverAddress_fn.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterShipShipCompanionSetupIsDefaultReceiverAddressClosure1x1: (Any?) -> Boolean {
    override fun invoke(row: Any?): Boolean = GenPagesUcenterShipShip.gen_isDefaultReceiverAddress_fn(row)
}
