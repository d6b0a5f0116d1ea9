/*
 * Stateless singleton that exposes gen_displayTime_fn as a function value and passes its argument
 * on unchanged.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterIncomeIncomeCompanionSetupDisplayTimeClosure1x1 : Function1<Any?, String> {
    override operator fun invoke(value: Any?): String {
        return gen_displayTime_fn(value)
    }
}
