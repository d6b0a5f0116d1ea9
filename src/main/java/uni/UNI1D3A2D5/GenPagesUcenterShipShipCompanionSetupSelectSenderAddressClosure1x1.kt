/*
 * Stateless singleton callback that calls genSelectSenderAddressFn with no arguments.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterShipShipCompanionSetupSelectSenderAddressClosure1x1 : () -> Unit {
    override fun invoke() = GenPagesUcenterShipShip.genSelectSenderAddressFn();
}
