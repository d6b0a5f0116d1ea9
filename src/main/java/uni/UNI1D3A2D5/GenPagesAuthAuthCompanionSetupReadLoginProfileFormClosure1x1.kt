/*
 * Makes gen_readLoginProfileForm_fn callable with no arguments by holding the
 * emptyLoginProfileForm reference that the function takes.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** Bound reference to the setup-local `gen_readLoginProfileForm_fn`. */
internal class GenPagesAuthAuthCompanionSetupReadLoginProfileFormClosure1x1(
	private val emptyLoginProfileForm: KFunction<ProfileFormData__2>,
) : FunctionReferenceImpl(
	0, Intrinsics.Kotlin::class.java, "gen_readLoginProfileForm_fn", "setup\$lambda\$34\$gen_readLoginProfileForm_fn(Lkotlin/reflect/KFunction;)Luni/UNI1D3A2D5/ProfileFormData__2;", 0), Function0<ProfileFormData__2> {
	/**
	 * Arity 0 in the base constructor matches this parameterless invoke. The captured reference is
	 * the only argument forwarded.
	 */
	override fun invoke(): ProfileFormData__2 {
		return GenPagesAuthAuth.gen_readLoginProfileForm_fn(emptyLoginProfileForm)
	}
}
