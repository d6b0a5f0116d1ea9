/*
 * Keeps an anyToJsonText reference and passes it, then both call arguments in their received
 * order, to GenPagesAuthAuth.gen_extractJsonStringValue_fn.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

class GenPagesAuthAuthCompanionSetupExtractJsonStringValueClosure1x1(private val anyToJsonText: KFunction<String>) : (Any?, String) -> String {
  override fun invoke(o: Any?, p1: String): String {
    return GenPagesAuthAuth.gen_extractJsonStringValue_fn(anyToJsonText, o, p1)
  }
}
