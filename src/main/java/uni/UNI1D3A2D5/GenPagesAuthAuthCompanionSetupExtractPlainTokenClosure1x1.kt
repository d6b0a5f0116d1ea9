/*
 * Bundles three function references with one argument and forwards them to
 * GenPagesAuthAuth.gen_extractPlainToken_fn.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

/**
 * All three fields are KFunction<String>, so swapping them would still compile; their order must
 * match the target's parameters.
 */
class GenPagesAuthAuthCompanionSetupExtractPlainTokenClosure1x1(private val normalizeTokenText: KFunction<String>, private val extractJsonStringValue: KFunction<String>, private val anyToJsonText: KFunction<String>) : (Any?) -> String {
  override fun invoke(o: Any?): String {
    return GenPagesAuthAuth.gen_extractPlainToken_fn(normalizeTokenText, extractJsonStringValue, anyToJsonText, o)
  }
}
