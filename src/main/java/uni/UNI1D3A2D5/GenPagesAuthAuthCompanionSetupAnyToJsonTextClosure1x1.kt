/*
 * Wraps GenPagesAuthAuth.gen_anyToJsonText_fn in one shared, stateless function object taking any
 * value.
 */
package uni.UNI1D3A2D5

object GenPagesAuthAuthCompanionSetupAnyToJsonTextClosure1x1 : (Any?) -> String {
  override fun invoke(o: Any?): String {
    return GenPagesAuthAuth.gen_anyToJsonText_fn(o)
  }
}
