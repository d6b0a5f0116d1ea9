/*
 * Stateless singleton returning gen_tabMatch_fn's Boolean for an order item and a tab number.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterOrderOrderCompanionSetupTabMatchClosure1x1: (OrderItem, Number) -> Boolean {
    override fun invoke(item: OrderItem, tab: Number): Boolean {
        return GenPagesUcenterOrderOrder.gen_tabMatch_fn(item, tab)
    }
}
