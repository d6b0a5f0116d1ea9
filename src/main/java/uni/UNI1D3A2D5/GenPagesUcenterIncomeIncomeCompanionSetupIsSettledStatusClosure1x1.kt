/*
 * Stateless singleton that exposes gen_isSettledStatus_fn as a function value and returns its
 * Boolean unchanged.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterIncomeIncomeCompanionSetupIsSettledStatusClosure1x1 : Function1<String, Boolean> {
    override operator fun invoke(status: String): Boolean {
        return gen_isSettledStatus_fn(status)
    }
}
