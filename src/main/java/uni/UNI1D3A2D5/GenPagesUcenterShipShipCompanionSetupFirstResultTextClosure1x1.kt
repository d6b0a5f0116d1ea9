/*
 * Stateless singleton that forwards a carrier value, which may be null, plus order id, tracking
 * and status strings to GenPagesUcenterShipShip.gen_firstResultText_fn.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterShipShipCompanionSetupFirstResultTextClosure1x1: (Any?, String, String, String) -> String {
    override fun invoke(carrier: Any?, orderId: String, tracking: String, status: String): String = GenPagesUcenterShipShip.gen_firstResultText_fn(carrier, orderId, tracking, status)
}
