/*
 * Stateless singleton that passes start and end date strings, in that order, to
 * GenPagesUcenterShipShip.gen_pickupWindowText_fn.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterShipShipCompanionSetupPickupWindowTextClosure1x1: (String, String) -> String {
    override fun invoke(startDate: String, endDate: String): String = GenPagesUcenterShipShip.gen_pickupWindowText_fn(startDate, endDate)
}
