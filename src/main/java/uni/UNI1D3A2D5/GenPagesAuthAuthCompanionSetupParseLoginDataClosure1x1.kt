/*
 * Packages gen_parseLoginData_fn with the empty-user default and the four function references it
 * takes. A caller can then turn a raw value into AuthLoginData with a single argument.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** Bound reference to the setup-local `gen_parseLoginData_fn`. */
internal class GenPagesAuthAuthCompanionSetupParseLoginDataClosure1x1(
	private val emptyLoginUserInfo: LoginUserInfo,
	private val parseBackendRes: KFunction<BackendRes>,
	private val extractPlainToken: KFunction<String>,
	private val objAnyValue: KFunction<Any?>,
	private val extractLoginUserId: KFunction<String>,
) : FunctionReferenceImpl(
	1, Intrinsics.Kotlin::class.java, "gen_parseLoginData_fn", "setup\$lambda\$34\$gen_parseLoginData_fn(Luni/UNI1D3A2D5/LoginUserInfo;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/Object;)Luni/UNI1D3A2D5/AuthLoginData;", 0), Function1<Any?, AuthLoginData> {
	/**
	 * The five captured values go first, in constructor order, and raw goes last. This matches the
	 * parameter list in the signature string, which starts with LoginUserInfo and ends with
	 * Object.
	 */
	override fun invoke(raw: Any?): AuthLoginData {
		return GenPagesAuthAuth.gen_parseLoginData_fn(
			emptyLoginUserInfo,
			parseBackendRes,
			extractPlainToken,
			objAnyValue,
			extractLoginUserId,
			raw,
		)
	}
}
