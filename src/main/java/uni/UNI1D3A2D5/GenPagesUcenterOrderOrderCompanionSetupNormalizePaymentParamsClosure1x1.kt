/*
 * Produces PaymentParamsData from an untyped payload by forwarding it to
 * gen_normalizePaymentParams_fn, along with the captured anyToString and getObjValue helpers.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

class GenPagesUcenterOrderOrderCompanionSetupNormalizePaymentParamsClosure1x1(
    val anyToString: KFunction<String>,
    val getObjValue: KFunction<Any?>
): (Any) -> PaymentParamsData {
    override fun invoke(raw: Any): PaymentParamsData {
        return GenPagesUcenterOrderOrder.gen_normalizePaymentParams_fn(anyToString, getObjValue, raw)
    }
}
