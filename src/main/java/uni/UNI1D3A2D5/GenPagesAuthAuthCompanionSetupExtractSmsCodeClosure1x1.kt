/*
 * Captures an objStringValue reference; each call forwards that reference and the single argument
 * to GenPagesAuthAuth.gen_extractSmsCode_fn.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

class GenPagesAuthAuthCompanionSetupExtractSmsCodeClosure1x1(private val objStringValue: KFunction<String>) : (Any?) -> String {
  override fun invoke(o: Any?): String {
    return GenPagesAuthAuth.gen_extractSmsCode_fn(objStringValue, o)
  }
}
