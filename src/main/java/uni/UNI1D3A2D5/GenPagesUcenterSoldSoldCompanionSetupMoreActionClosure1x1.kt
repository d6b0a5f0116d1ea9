/*
 * Makes the per-order more-actions handler a one-argument callable. Its five captured helper
 * references go to gen_moreAction_fn on each call, along with the given SoldOrderItem.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesUcenterSoldSoldCompanionSetupMoreActionClosure1x1(
    private val canDeleteOrder: KFunction<Boolean>,
    private val actionSheetIndex: KFunction<Number>,
    private val goOrderDetail: KFunction<Unit>,
    private val deleteOrder: KFunction<Unit>,
    private val postAction: KFunction<Unit>
) : (o: SoldOrderItem) -> Unit {
    override fun invoke(o: SoldOrderItem) {
        GenPagesUcenterSoldSold.gen_moreAction_fn(canDeleteOrder, actionSheetIndex, goOrderDetail, deleteOrder, postAction, o)
    }
}
