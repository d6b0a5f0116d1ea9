/*
 * Packages the order Ref, the isClosedOrder computed flag and postAction so that
 * gen_refundOrder_fn can run as a no-argument callback. All three are passed as the captured
 * objects themselves, so the callee gets the live reactive values rather than snapshots.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenPagesUcenterOrderDetailDetailCompanionSetupRefundOrderClosure1x1(
    val order: Ref<DetailOrder>,
    val isClosedOrder: ComputedRef<Boolean>,
    val postAction: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        GenPagesUcenterOrderDetailDetail.gen_refundOrder_fn(this.order, this.isClosedOrder, this.postAction)
    }
}
