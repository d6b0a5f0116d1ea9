/*
 * Stateless singleton exposing setupGenNormalizeStatusFn as a String-to-String function value
 * taking one status.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterBoughtBoughtCompanionSetupNormalizeStatusClosure1x1 : (status: String) -> String {
    override fun invoke(status: String): String = GenPagesUcenterBoughtBought.setupGenNormalizeStatusFn(status)
}
