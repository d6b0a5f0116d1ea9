/*
 * Per-order action that passes an OrderItem to setupLambda59GenHandleDeleteFn, together with the
 * captured allOrders ref and the filterOrders function.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class GenPagesUcenterOrderOrderCompanionSetupHandleDeleteClosure1x1(
    private val allOrders: Ref<UTSArray<OrderItem>>,
    private val filterOrders: KFunction<Unit>
) : (OrderItem) -> Unit {
    override fun invoke(p0: OrderItem) {
        GenPagesUcenterOrderOrder.setupLambda59GenHandleDeleteFn(this.allOrders, this.filterOrders, p0)
    }
}
