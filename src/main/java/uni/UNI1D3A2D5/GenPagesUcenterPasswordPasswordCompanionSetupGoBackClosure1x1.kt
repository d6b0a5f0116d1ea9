/*
 * Stateless no-argument callback that runs gen_goBack_fn each time it is invoked.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterPasswordPasswordCompanionSetupGoBackClosure1x1: () -> Unit {
    override fun invoke(): Unit {
        return GenPagesUcenterPasswordPassword.gen_goBack_fn()
    }
}
