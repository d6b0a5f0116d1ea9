/*
 * Stateless no-argument action that calls gen_goBack_fn each time it is invoked.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterBoughtBoughtCompanionSetupGoBackClosure1x1 : () -> Unit {
    override fun invoke() {
        GenPagesUcenterBoughtBought.gen_goBack_fn()
    }
}
