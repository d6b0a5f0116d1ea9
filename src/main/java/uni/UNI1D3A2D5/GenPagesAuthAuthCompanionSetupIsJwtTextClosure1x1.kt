/*
 * Exposes GenPagesAuthAuth.gen_isJwtText_fn as one shared String-to-Boolean function object.
 */
package uni.UNI1D3A2D5

object GenPagesAuthAuthCompanionSetupIsJwtTextClosure1x1 : (String) -> Boolean {
  override fun invoke(p0: String): Boolean {
    return GenPagesAuthAuth.gen_isJwtText_fn(p0)
  }
}
