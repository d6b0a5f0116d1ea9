/*
 * Stores an extractValidJsonUserId reference so callers can use a plain two-argument function;
 * each call forwards the reference and both arguments to
 * GenPagesAuthAuth.gen_extractLoginUserId_fn.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

class GenPagesAuthAuthCompanionSetupExtractLoginUserIdClosure1x1(private val extractValidJsonUserId: KFunction<String>) : (Any?, String) -> String {
  override fun invoke(o: Any?, p1: String): String {
    return GenPagesAuthAuth.gen_extractLoginUserId_fn(extractValidJsonUserId, o, p1)
  }
}
