/*
 * Stateless singleton that exposes the two-argument gen_readOrderId_fn and forwards order and
 * index unchanged.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterIncomeIncomeCompanionSetupReadOrderIdClosure1x1 : Function2<Any?, Number, String> {
    override operator fun invoke(order: Any?, index: Number): String {
        return gen_readOrderId_fn(order, index)
    }
}
