/*
 * Stateless singleton that exposes gen_moneyNumber_fn as a function value, taking a String and
 * returning a Number.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterIncomeIncomeCompanionSetupMoneyNumberClosure1x1 : Function1<String, Number> {
    override operator fun invoke(value: String): Number {
        return gen_moneyNumber_fn(value)
    }
}
