/*
 * Wraps gen_normalizeBackendRes_fn as a one-argument function value that carries the
 * makeBackendRes reference given at construction.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** Bound reference to the setup-local `gen_normalizeBackendRes_fn`. */
internal class GenPagesAuthAuthCompanionSetupNormalizeBackendResClosure1x1(
	private val makeBackendRes: KFunction<BackendRes>,
) : FunctionReferenceImpl(
	1, Intrinsics.Kotlin::class.java, "gen_normalizeBackendRes_fn", "setup\$lambda\$34\$gen_normalizeBackendRes_fn(Lkotlin/reflect/KFunction;Ljava/lang/Object;)Luni/UNI1D3A2D5/BackendRes;", 0), Function1<Any?, BackendRes> {
	/**
	 * The captured reference is forwarded first and raw last, the same order as the parameters in
	 * the signature string passed to the base class.
	 */
	override fun invoke(raw: Any?): BackendRes {
		return GenPagesAuthAuth.gen_normalizeBackendRes_fn(makeBackendRes, raw)
	}
}
