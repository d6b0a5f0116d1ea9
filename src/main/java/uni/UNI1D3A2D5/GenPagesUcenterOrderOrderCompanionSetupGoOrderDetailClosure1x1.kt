/*
 * Takes an order id string and calls setupLambda59GenGoOrderDetailFn with the captured allOrders
 * ref and the saveOrderSnapshot function.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * The class keeps the Ref itself rather than a copy of its array, so the delegate sees the order
 * list as it stands when invoked.
 */
class GenPagesUcenterOrderOrderCompanionSetupGoOrderDetailClosure1x1(
    private val allOrders: Ref<UTSArray<OrderItem>>,
    private val saveOrderSnapshot: KFunction<Unit>
) : (String) -> Unit {
    override fun invoke(p0: String) {
        GenPagesUcenterOrderOrder.setupLambda59GenGoOrderDetailFn(this.allOrders, this.saveOrderSnapshot, p0)
    }
}
