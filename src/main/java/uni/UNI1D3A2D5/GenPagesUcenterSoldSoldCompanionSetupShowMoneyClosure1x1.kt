/*
 * Wraps gen_showMoney_fn as a one-argument predicate over SoldOrderItem.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterSoldSoldCompanionSetupShowMoneyClosure1x1 : Function1<SoldOrderItem, Boolean> {
    override fun invoke(item: SoldOrderItem): Boolean {
        return GenPagesUcenterSoldSold.`gen_showMoney_fn`(item)
    }
}
