/*
 * Exposes GenPagesAuthAuth.gen_goHomeAfterLogin_fn as a shared no-argument function object
 * returning Unit.
 */
package uni.UNI1D3A2D5

object GenPagesAuthAuthCompanionSetupGoHomeAfterLoginClosure1x1 : () -> Unit {
  override fun invoke() {
    return GenPagesAuthAuth.gen_goHomeAfterLogin_fn()
  }
}
