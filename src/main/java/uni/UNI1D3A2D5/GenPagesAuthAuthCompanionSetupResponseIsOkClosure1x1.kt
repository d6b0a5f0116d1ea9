/*
 * Binds anyToJsonText and parseBackendRes to gen_responseIsOk_fn, which gives a Boolean predicate
 * over a response of any type, including null.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** Bound reference to the setup-local `gen_responseIsOk_fn`. */
internal class GenPagesAuthAuthCompanionSetupResponseIsOkClosure1x1(
	private val anyToJsonText: KFunction<String>,
	private val parseBackendRes: KFunction<BackendRes>,
) : FunctionReferenceImpl(
	1, Intrinsics.Kotlin::class.java, "gen_responseIsOk_fn", "setup\$lambda\$34\$gen_responseIsOk_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/Object;)Z", 0), Function1<Any?, Boolean> {
	/**
	 * Both captured references come before response, matching the parameter order in the signature
	 * string. The Boolean result comes straight from GenPagesAuthAuth.
	 */
	override fun invoke(response: Any?): Boolean {
		return GenPagesAuthAuth.gen_responseIsOk_fn(anyToJsonText, parseBackendRes, response)
	}
}
