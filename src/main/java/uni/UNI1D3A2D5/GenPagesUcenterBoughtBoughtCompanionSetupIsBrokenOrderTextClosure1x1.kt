/*
 * Stateless singleton that adapts setupGenIsBrokenOrderTextFn to a one-argument String-to-Boolean
 * function value.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterBoughtBoughtCompanionSetupIsBrokenOrderTextClosure1x1 : (text: String) -> Boolean {
    override fun invoke(text: String): Boolean = GenPagesUcenterBoughtBought.setupGenIsBrokenOrderTextFn(text)
}
