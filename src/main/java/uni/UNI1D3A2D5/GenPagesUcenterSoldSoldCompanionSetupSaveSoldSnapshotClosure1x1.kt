/*
 * Wraps gen_saveSoldSnapshot_fn as a one-argument function object that returns nothing.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterSoldSoldCompanionSetupSaveSoldSnapshotClosure1x1 : Function1<SoldOrderItem, Unit> {
    override fun invoke(item: SoldOrderItem) {
        GenPagesUcenterSoldSold.`gen_saveSoldSnapshot_fn`(item)
    }
}
