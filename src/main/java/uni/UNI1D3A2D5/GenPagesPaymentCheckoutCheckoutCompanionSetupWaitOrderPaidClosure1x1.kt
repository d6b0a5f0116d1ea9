/*
 * Function object that forwards an order number and maxCount, with the captured queryOrderPaid
 * function, to GenPagesPaymentCheckoutCheckout.genWaitOrderPaid.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSPromise

/**
 * queryOrderPaid is a plain Kotlin function type rather than a KFunction, so any lambda can be
 * supplied.
 */
internal class GenPagesPaymentCheckoutCheckoutCompanionSetupWaitOrderPaidClosure1x1(internal val queryOrderPaid: (String) -> UTSPromise<Boolean>) : (String, Number) -> UTSPromise<Boolean> {
    override fun invoke(orderNo: String, maxCount: Number): UTSPromise<Boolean> {
        return GenPagesPaymentCheckoutCheckout.genWaitOrderPaid(queryOrderPaid, orderNo, maxCount)
    }
}
