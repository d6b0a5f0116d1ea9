/*
 * Binds four function references at construction and passes them, with the order given on each
 * call, to gen_shipOrder_fn, so callers supply only a SoldOrderItem.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

class GenPagesUcenterSoldSoldCompanionSetupShipOrderClosure1x1(
    private val `canDeleteOrder`: KFunction<Boolean>,
    private val `deleteOrder`: KFunction<Unit>,
    private val `saveSoldSnapshot`: KFunction<Unit>,
    private val `buyerName`: KFunction<String>
) : Function1<SoldOrderItem, Unit> {
    override fun invoke(item: SoldOrderItem) {
        return GenPagesUcenterSoldSold.`gen_shipOrder_fn`(`canDeleteOrder`, `deleteOrder`, `saveSoldSnapshot`, `buyerName`, item)
    }
}
