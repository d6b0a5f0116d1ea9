/*
 * Stateless no-argument callback that calls gen_remindShip_fn on each invocation.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterOrderOrderCompanionSetupRemindShipClosure1x1: () -> Unit {
    override fun invoke(): Unit {
        return GenPagesUcenterOrderOrder.gen_remindShip_fn()
    }
}
