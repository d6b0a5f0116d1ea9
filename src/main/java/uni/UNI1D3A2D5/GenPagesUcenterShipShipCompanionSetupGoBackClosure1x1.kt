/*
 * Stateless no-argument function object that delegates each call to
 * GenPagesUcenterShipShip.gen_goBack_fn.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterShipShipCompanionSetupGoBackClosure1x1: () -> Unit {
    override fun invoke() = GenPagesUcenterShipShip.gen_goBack_fn()
}
