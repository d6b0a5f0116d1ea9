/*
 * Binds an emptyLoginUserInfo instance to gen_objAnyValue_fn, which yields a two-argument lookup
 * that takes raw and key.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Bound reference to the setup-local `gen_objAnyValue_fn`. */
internal class GenPagesAuthAuthCompanionSetupObjAnyValueClosure1x1(
	private val emptyLoginUserInfo: LoginUserInfo,
) : FunctionReferenceImpl(
	2, Intrinsics.Kotlin::class.java, "gen_objAnyValue_fn", "setup\$lambda\$34\$gen_objAnyValue_fn(Luni/UNI1D3A2D5/LoginUserInfo;Ljava/lang/Object;Ljava/lang/String;)Ljava/lang/Object;", 0), Function2<Any?, String, Any?> {
	/**
	 * The emptyLoginUserInfo instance is stored once in the constructor, so every call passes that
	 * same instance ahead of raw and key.
	 */
	override fun invoke(raw: Any?, key: String): Any? {
		return GenPagesAuthAuth.gen_objAnyValue_fn(emptyLoginUserInfo, raw, key)
	}
}
