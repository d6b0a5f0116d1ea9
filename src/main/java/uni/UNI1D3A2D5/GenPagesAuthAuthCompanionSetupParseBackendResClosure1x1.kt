/*
 * Wraps gen_parseBackendRes_fn as a one-argument function value that holds a normalizeBackendRes
 * reference, so callers never need to pass that reference themselves.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** Bound reference to the setup-local `gen_parseBackendRes_fn`. */
internal class GenPagesAuthAuthCompanionSetupParseBackendResClosure1x1(
	private val normalizeBackendRes: KFunction<BackendRes>,
) : FunctionReferenceImpl(
	1, Intrinsics.Kotlin::class.java, "gen_parseBackendRes_fn", "setup\$lambda\$34\$gen_parseBackendRes_fn(Lkotlin/reflect/KFunction;Ljava/lang/Object;)Luni/UNI1D3A2D5/BackendRes;", 0), Function1<Any?, BackendRes> {
	/**
	 * Arguments reach the static function in the order its signature string lists them: the
	 * captured reference first, then raw.
	 */
	override fun invoke(raw: Any?): BackendRes {
		return GenPagesAuthAuth.gen_parseBackendRes_fn(normalizeBackendRes, raw)
	}
}
