/*
 * Takes a BackendRes and forwards it, after four captured function references, to
 * GenPagesAuthAuth.gen_finishLoginFromBackendRes_fn.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

/**
 * extractPlainToken and extractLoginUserId share the type KFunction<String>, so their order is
 * easy to swap unnoticed.
 */
class GenPagesAuthAuthCompanionSetupFinishLoginFromBackendResClosure1x1(private val extractPlainToken: KFunction<String>, private val objAnyValue: KFunction<Any?>, private val extractLoginUserId: KFunction<String>, private val finishLogin: KFunction<Unit>) : (BackendRes) -> Unit {
  override fun invoke(p0: BackendRes) {
    GenPagesAuthAuth.gen_finishLoginFromBackendRes_fn(extractPlainToken, objAnyValue, extractLoginUserId, finishLogin, p0)
  }
}
