/*
 * Exposes GenPagesAuthAuth.gen_findTokenEnd_fn as one shared function object taking a String and a
 * Number.
 */
package uni.UNI1D3A2D5

object GenPagesAuthAuthCompanionSetupFindTokenEndClosure1x1 : (String, Number) -> Number {
  override fun invoke(p0: String, p1: Number): Number {
    return GenPagesAuthAuth.gen_findTokenEnd_fn(p0, p1)
  }
}
