/*
 * Stateless singleton that exposes gen_moneyText_fn as a function value, taking a Number and
 * returning a String.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterIncomeIncomeCompanionSetupMoneyTextClosure1x1 : Function1<Number, String> {
    override operator fun invoke(value: Number): String {
        return gen_moneyText_fn(value)
    }
}
