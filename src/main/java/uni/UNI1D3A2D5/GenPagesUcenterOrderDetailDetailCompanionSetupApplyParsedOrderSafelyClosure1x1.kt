/*
 * Captures the order Ref and four function references so a parsed DetailOrder can be applied with
 * a single call. invoke passes them in constructor order, followed by the parsed order, to the
 * detail page's parsed-order function and returns its Boolean unchanged.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenPagesUcenterOrderDetailDetailCompanionSetupApplyParsedOrderSafelyClosure1x1 : (DetailOrder) -> Boolean {
    val order: Ref<DetailOrder>
    /**
     * Held as KFunction, so the parameter lists of these references are not checked at compile
     * time here; the callee decides how they are called.
     */
    val mergeDetailOrder: KFunction<DetailOrder>
    val isBrokenSnapshotText: KFunction<Boolean>
    val applyOrderReceiverAddress: KFunction<Boolean>
    val refreshOrderEffectiveStatus: KFunction<Unit>
    constructor(order: Ref<DetailOrder>, mergeDetailOrder: KFunction<DetailOrder>, isBrokenSnapshotText: KFunction<Boolean>, applyOrderReceiverAddress: KFunction<Boolean>, refreshOrderEffectiveStatus: KFunction<Unit>) {
        this.order = order
        this.mergeDetailOrder = mergeDetailOrder
        this.isBrokenSnapshotText = isBrokenSnapshotText
        this.applyOrderReceiverAddress = applyOrderReceiverAddress
        this.refreshOrderEffectiveStatus = refreshOrderEffectiveStatus
    }
    override fun invoke(data: DetailOrder): Boolean {
        return GenPagesUcenterOrderDetailDetail.setupLambda48GenApplyParsedOrderSafelyFn(order, mergeDetailOrder, isBrokenSnapshotText, applyOrderReceiverAddress, refreshOrderEffectiveStatus, data)
    }
}
