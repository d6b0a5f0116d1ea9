/*
 * Stateless singleton that exposes gen_readMoney_fn as a function value and forwards the untyped
 * order.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterIncomeIncomeCompanionSetupReadMoneyClosure1x1 : Function1<Any?, String> {
    override operator fun invoke(order: Any?): String {
        return gen_readMoney_fn(order)
    }
}
