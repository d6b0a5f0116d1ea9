/*
 * Stateless singleton that exposes gen_statusText_fn as a function value and maps one status
 * string to another.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterIncomeIncomeCompanionSetupStatusTextClosure1x1 : Function1<String, String> {
    override operator fun invoke(status: String): String {
        return gen_statusText_fn(status)
    }
}
