/*
 * Wraps gen_tabMatch_fn as a two-argument predicate taking an order and a tab name.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterSoldSoldCompanionSetupTabMatchClosure1x1 : Function2<SoldOrderItem, String, Boolean> {
    override fun invoke(item: SoldOrderItem, tab: String): Boolean {
        return GenPagesUcenterSoldSold.`gen_tabMatch_fn`(item, tab)
    }
}
