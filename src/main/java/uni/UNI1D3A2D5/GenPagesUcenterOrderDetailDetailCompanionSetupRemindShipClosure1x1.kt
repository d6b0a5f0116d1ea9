/*
 * Stateless singleton that exposes gen_remindShip_fn as a no-argument callback.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterOrderDetailDetailCompanionSetupRemindShipClosure1x1 : () -> Unit {
    override fun invoke() {
        GenPagesUcenterOrderDetailDetail.gen_remindShip_fn()
    }
}
