/*
 * Takes an order id string and passes it to setupLambda59GenFinishPayFlowFn. It also passes the
 * captured paid-wait function, the payingOrderId ref and the loadOrders function.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class GenPagesUcenterOrderOrderCompanionSetupFinishPayFlowClosure1x1(
    private val waitOrderPaid: KFunction<UTSPromise<Boolean>>,
    private val payingOrderId: Ref<String>,
    private val loadOrders: KFunction<Unit>
) : (String) -> Unit {
    /**
     * The string is passed last, after the three captured values, to keep the delegate's parameter
     * order.
     */
    override fun invoke(p0: String) {
        GenPagesUcenterOrderOrder.setupLambda59GenFinishPayFlowFn(this.waitOrderPaid, this.payingOrderId, this.loadOrders, p0)
    }
}
