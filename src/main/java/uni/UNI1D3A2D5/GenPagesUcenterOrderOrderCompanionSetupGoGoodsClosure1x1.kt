/*
 * Per-order action that passes an OrderItem to setupLambda59GenGoGoodsFn. It also passes three
 * functions fixed at construction: goOrderDetail, saveOrderSnapshot and isBrokenText.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

class GenPagesUcenterOrderOrderCompanionSetupGoGoodsClosure1x1(
    private val goOrderDetail: KFunction<Unit>,
    private val saveOrderSnapshot: KFunction<Unit>,
    private val isBrokenText: KFunction<Boolean>
) : (OrderItem) -> Unit {
    override fun invoke(p0: OrderItem) {
        GenPagesUcenterOrderOrder.setupLambda59GenGoGoodsFn(this.goOrderDetail, this.saveOrderSnapshot, this.isBrokenText, p0)
    }
}
