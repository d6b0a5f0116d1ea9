/*
 * Per-order pay action that passes the OrderItem to setupLambda59GenHandlePayFn. It comes after
 * four captured values: the payingOrderId ref, the native payment request, the payment-parameter
 * normalizer and the finishPayFlow function.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * These four references are fixed at construction, but the contents of the payingOrderId Ref can
 * still change between calls.
 */
class GenPagesUcenterOrderOrderCompanionSetupHandlePayClosure1x1(
    private val payingOrderId: Ref<String>,
    private val requestNativePayment: KFunction<UTSPromise<Any>>,
    private val normalizePaymentParams: KFunction<PaymentParamsData>,
    private val finishPayFlow: KFunction<Unit>
) : (OrderItem) -> Unit {
    override fun invoke(p0: OrderItem) {
        GenPagesUcenterOrderOrder.setupLambda59GenHandlePayFn(this.payingOrderId, this.requestNativePayment, this.normalizePaymentParams, this.finishPayFlow, p0)
    }
}
