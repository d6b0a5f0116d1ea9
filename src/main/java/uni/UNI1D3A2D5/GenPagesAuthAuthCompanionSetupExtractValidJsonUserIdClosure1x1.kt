/*
 * Captures an extractJsonStringValue reference; each call forwards it and both arguments, in
 * order, to GenPagesAuthAuth.gen_extractValidJsonUserId_fn.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

class GenPagesAuthAuthCompanionSetupExtractValidJsonUserIdClosure1x1(private val extractJsonStringValue: KFunction<String>) : (Any?, String) -> String {
  override fun invoke(o: Any?, p1: String): String {
    return GenPagesAuthAuth.gen_extractValidJsonUserId_fn(extractJsonStringValue, o, p1)
  }
}
