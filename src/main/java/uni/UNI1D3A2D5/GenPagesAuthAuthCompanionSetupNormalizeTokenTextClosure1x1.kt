/*
 * Turns gen_normalizeTokenText_fn into a String-to-String function value. It holds the
 * findTokenEnd and isJwtText references, so callers supply only the raw text.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** Bound reference to the setup-local `gen_normalizeTokenText_fn`. */
internal class GenPagesAuthAuthCompanionSetupNormalizeTokenTextClosure1x1(
	private val findTokenEnd: KFunction<Number>,
	private val isJwtText: KFunction<Boolean>,
) : FunctionReferenceImpl(
	1, Intrinsics.Kotlin::class.java, "gen_normalizeTokenText_fn", "setup\$lambda\$34\$gen_normalizeTokenText_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/String;)Ljava/lang/String;", 0), Function1<String, String> {
	/**
	 * Both captured references are forwarded in constructor order ahead of raw, and the returned
	 * String comes directly from GenPagesAuthAuth.
	 */
	override fun invoke(raw: String): String {
		return GenPagesAuthAuth.gen_normalizeTokenText_fn(findTokenEnd, isJwtText, raw)
	}
}
