/*
 * Accepts an untyped value, unlike the BackendRes-taking closure, and forwards it with seven
 * captured values to GenPagesAuthAuth.gen_finishLoginFromResponseData_fn.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

/**
 * emptyLoginUserInfo is the only captured plain value; the other six fields are function
 * references, including finishLoginFromBackendRes.
 */
class GenPagesAuthAuthCompanionSetupFinishLoginFromResponseDataClosure1x1(private val extractPlainToken: KFunction<String>, private val extractLoginUserId: KFunction<String>, private val finishLogin: KFunction<Unit>, private val emptyLoginUserInfo: LoginUserInfo, private val parseLoginData: KFunction<AuthLoginData>, private val parseBackendRes: KFunction<BackendRes>, private val finishLoginFromBackendRes: KFunction<Unit>) : (Any?) -> Unit {
  override fun invoke(o: Any?) {
    GenPagesAuthAuth.gen_finishLoginFromResponseData_fn(extractPlainToken, extractLoginUserId, finishLogin, emptyLoginUserInfo, parseLoginData, parseBackendRes, finishLoginFromBackendRes, o)
  }
}
