/*
 * Stateless no-argument callback returning the string that gen_readLoginMobile_fn produces.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterPasswordPasswordCompanionSetupReadLoginMobileClosure1x1: () -> String {
    override fun invoke(): String {
        return GenPagesUcenterPasswordPassword.gen_readLoginMobile_fn()
    }
}
