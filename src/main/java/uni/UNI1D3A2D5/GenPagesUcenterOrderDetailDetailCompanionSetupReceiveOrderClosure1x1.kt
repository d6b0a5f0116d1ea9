/*
 * Captures postAction once and exposes gen_receiveOrder_fn as a no-argument callback that hands
 * that same reference over on each invocation.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

class GenPagesUcenterOrderDetailDetailCompanionSetupReceiveOrderClosure1x1(
    val postAction: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        GenPagesUcenterOrderDetailDetail.gen_receiveOrder_fn(this.postAction)
    }
}
