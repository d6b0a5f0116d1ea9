/*
 * Bundles five function references with gen_syncServerProfileAfterLogin_fn, so a caller supplies
 * only a UserInfo and a token. The references are fixed when the closure is built and are reused
 * on every call.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** Bound reference to the setup-local `gen_syncServerProfileAfterLogin_fn`. */
internal class GenPagesAuthAuthCompanionSetupSyncServerProfileAfterLoginClosure1x1(
	private val readLoginProfileForm: KFunction<ProfileFormData__2>,
	private val profileHasContent: KFunction<Boolean>,
	private val saveLoginProfileToBackend: KFunction<Unit>,
	private val responseIsOk: KFunction<Boolean>,
	private val extractJsonStringValue: KFunction<String>,
) : FunctionReferenceImpl(
	2, Intrinsics.Kotlin::class.java, "gen_syncServerProfileAfterLogin_fn", "setup\$lambda\$34\$gen_syncServerProfileAfterLogin_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Luni/UNI1D3A2D5/UserInfo;Ljava/lang/String;)V", 0), Function2<UserInfo, String, Unit> {
	/**
	 * The captured references go first in constructor order, followed by userInfo and token,
	 * matching the signature string's parameter list. Arity 2 in the base constructor counts only
	 * these two call-time arguments.
	 */
	override fun invoke(userInfo: UserInfo, token: String) {
		return GenPagesAuthAuth.gen_syncServerProfileAfterLogin_fn(
			readLoginProfileForm,
			profileHasContent,
			saveLoginProfileToBackend,
			responseIsOk,
			extractJsonStringValue,
			userInfo,
			token,
		)
	}
}
