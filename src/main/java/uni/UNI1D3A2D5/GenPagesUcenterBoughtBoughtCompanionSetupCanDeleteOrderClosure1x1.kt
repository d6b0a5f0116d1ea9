/*
 * Stateless singleton predicate that forwards each order to gen_canDeleteOrder_fn and returns its
 * answer.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterBoughtBoughtCompanionSetupCanDeleteOrderClosure1x1 : (BoughtOrderItem) -> Boolean {
    override fun invoke(value: BoughtOrderItem): Boolean {
        return GenPagesUcenterBoughtBought.gen_canDeleteOrder_fn(value)
    }
}
