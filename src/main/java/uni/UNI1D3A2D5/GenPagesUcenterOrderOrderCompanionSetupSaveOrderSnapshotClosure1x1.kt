/*
 * Stateless singleton that hands each OrderItem it receives to gen_saveOrderSnapshot_fn.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterOrderOrderCompanionSetupSaveOrderSnapshotClosure1x1: (OrderItem) -> Unit {
    override fun invoke(orderItem: OrderItem): Unit {
        return GenPagesUcenterOrderOrder.gen_saveOrderSnapshot_fn(orderItem)
    }
}
