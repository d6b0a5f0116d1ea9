/*
 * Holds an extractJsonStringValue reference and passes it, followed by the single argument, to
 * GenPagesAuthAuth.gen_extractHeaderToken_fn on each call.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

/**
 * KFunction<String> fixes only the return type, so a reference with the wrong parameters is not
 * caught here.
 */
class GenPagesAuthAuthCompanionSetupExtractHeaderTokenClosure1x1(private val extractJsonStringValue: KFunction<String>) : (Any?) -> String {
  override fun invoke(o: Any?): String {
    return GenPagesAuthAuth.gen_extractHeaderToken_fn(extractJsonStringValue, o)
  }
}
