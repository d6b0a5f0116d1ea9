/*
 * Wraps five helper function references so that setupGenMoreActionFn can be invoked with a single
 * BoughtOrderItem, as a callback that returns nothing.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesUcenterBoughtBoughtCompanionSetupMoreActionClosure1x1(public val canDeleteOrder: KFunction<Boolean>, public val actionSheetIndex: KFunction<Number>, public val goOrderDetail: KFunction<Unit>, public val deleteOrder: KFunction<Unit>, public val refundOrder: KFunction<Unit>) : (order: BoughtOrderItem) -> Unit {
    override fun invoke(order: BoughtOrderItem) {
        // The order argument is passed last, after all captured helpers.
        return GenPagesUcenterBoughtBought.setupGenMoreActionFn(this.canDeleteOrder, this.actionSheetIndex, this.goOrderDetail, this.deleteOrder, this.refundOrder, order);
    }
}
