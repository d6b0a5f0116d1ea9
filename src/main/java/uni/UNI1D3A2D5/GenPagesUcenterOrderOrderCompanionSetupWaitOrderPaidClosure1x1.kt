/*
 * Exposes gen_waitOrderPaid_fn as an (orderId, tab) callback with a Boolean promise, binding three
 * helper function references at construction.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class GenPagesUcenterOrderOrderCompanionSetupWaitOrderPaidClosure1x1(private val anyToString: KFunction<String>, private val getObjValue: KFunction<Any>, private val isPaidStatus: KFunction<Boolean>): (String, Number) -> UTSPromise<Boolean> {
    override fun invoke(orderId: String, tab: Number): UTSPromise<Boolean> {
        // The three helpers go first, in constructor order, and the promise is returned unchanged.
        return GenPagesUcenterOrderOrder.gen_waitOrderPaid_fn(this.anyToString, this.getObjValue, this.isPaidStatus, orderId, tab)
    }
}
