/*
 * Stateless singleton that exposes gen_isThisMonth_fn as a function value and passes the string
 * straight through.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterIncomeIncomeCompanionSetupIsThisMonthClosure1x1 : Function1<String, Boolean> {
    override operator fun invoke(value: String): Boolean {
        return gen_isThisMonth_fn(value)
    }
}
