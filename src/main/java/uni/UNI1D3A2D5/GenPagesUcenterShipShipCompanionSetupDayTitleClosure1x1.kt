/*
 * Stateless singleton function object that forwards each number to
 * GenPagesUcenterShipShip.gen_dayTitle_fn.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterShipShipCompanionSetupDayTitleClosure1x1: (Number) -> String {
    override fun invoke(number: Number): String = GenPagesUcenterShipShip.gen_dayTitle_fn(number)
}
