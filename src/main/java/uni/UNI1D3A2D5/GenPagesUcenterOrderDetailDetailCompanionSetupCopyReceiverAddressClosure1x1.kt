/*
 * Pairs a copy function with the receiverFullText computed Ref and forwards both to the detail
 * page's copy-receiver-address function on each call.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.Unit
import kotlin.reflect.KFunction

class GenPagesUcenterOrderDetailDetailCompanionSetupCopyReceiverAddressClosure1x1 : () -> Unit {
    val copyText: KFunction<Unit>
    /**
     * Keeping the ComputedRef rather than its string means a later change to the receiver data is
     * seen by the next call.
     */
    val receiverFullText: ComputedRef<String>
    constructor(copyText: KFunction<Unit>, receiverFullText: ComputedRef<String>) {
        this.copyText = copyText
        this.receiverFullText = receiverFullText
    }
    override fun invoke() {
        return GenPagesUcenterOrderDetailDetail.setupLambda48GenCopyReceiverAddressFn(copyText, receiverFullText)
    }
}
