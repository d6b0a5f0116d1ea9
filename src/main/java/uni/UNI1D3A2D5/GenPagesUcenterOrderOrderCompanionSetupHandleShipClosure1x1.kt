/*
 * Wraps a captured postAction so that each OrderItem passed in is forwarded with it to
 * gen_handleShip_fn.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

class GenPagesUcenterOrderOrderCompanionSetupHandleShipClosure1x1(
    val postAction: KFunction<Unit>
): (OrderItem) -> Unit {
    override fun invoke(order: OrderItem) {
        return GenPagesUcenterOrderOrder.gen_handleShip_fn(postAction, order)
    }
}
