/*
 * Stateless singleton forwarding PaymentParamsData to gen_requestNativePayment_fn and returning
 * that same UTSPromise, so callers await the function's own result.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSPromise

object GenPagesUcenterOrderOrderCompanionSetupRequestNativePaymentClosure1x1: (PaymentParamsData) -> UTSPromise<Any> {
    override fun invoke(paymentParams: PaymentParamsData): UTSPromise<Any> {
        return GenPagesUcenterOrderOrder.gen_requestNativePayment_fn(paymentParams)
    }
}
