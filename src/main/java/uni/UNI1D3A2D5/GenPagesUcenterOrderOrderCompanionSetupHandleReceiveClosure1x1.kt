/*
 * Per-order action that passes the OrderItem and the captured postAction function to
 * setupLambda59GenHandleReceiveFn.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

class GenPagesUcenterOrderOrderCompanionSetupHandleReceiveClosure1x1(
    private val postAction: KFunction<Unit>
) : (OrderItem) -> Unit {
    override fun invoke(p0: OrderItem) {
        GenPagesUcenterOrderOrder.setupLambda59GenHandleReceiveFn(this.postAction, p0)
    }
}
