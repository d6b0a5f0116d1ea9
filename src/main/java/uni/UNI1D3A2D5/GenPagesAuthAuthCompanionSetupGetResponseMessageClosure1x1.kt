/*
 * Captures a parseBackendRes reference; each call forwards it and both arguments to
 * GenPagesAuthAuth.gen_getResponseMessage_fn.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

class GenPagesAuthAuthCompanionSetupGetResponseMessageClosure1x1(private val parseBackendRes: KFunction<BackendRes>) : (Any?, String) -> String {
  override fun invoke(o: Any?, p1: String): String {
    return GenPagesAuthAuth.gen_getResponseMessage_fn(parseBackendRes, o, p1)
  }
}
