/*
 * Adapts gen_saveLoginProfileToBackend_fn to take only a ProfileFormData__2, carrying the
 * profileHasContent reference from construction.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** Bound reference to the setup-local `gen_saveLoginProfileToBackend_fn`. */
internal class GenPagesAuthAuthCompanionSetupSaveLoginProfileToBackendClosure1x1(
	private val profileHasContent: KFunction<Boolean>,
) : FunctionReferenceImpl(
	1, Intrinsics.Kotlin::class.java, "gen_saveLoginProfileToBackend_fn", "setup\$lambda\$34\$gen_saveLoginProfileToBackend_fn(Lkotlin/reflect/KFunction;Luni/UNI1D3A2D5/ProfileFormData__2;)V", 0), Function1<ProfileFormData__2, Unit> {
	/**
	 * The function type returns Unit, so callers of this function value see no result from the
	 * save call.
	 */
	override fun invoke(form: ProfileFormData__2) {
		return GenPagesAuthAuth.gen_saveLoginProfileToBackend_fn(profileHasContent, form)
	}
}
