/*
 * Wraps gen_amountText_fn as a stateless String-to-String function object and returns its result
 * unchanged.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterBoughtBoughtCompanionSetupAmountTextClosure1x1 : (String) -> String {
    override fun invoke(value: String): String {
        return GenPagesUcenterBoughtBought.gen_amountText_fn(value)
    }
}
