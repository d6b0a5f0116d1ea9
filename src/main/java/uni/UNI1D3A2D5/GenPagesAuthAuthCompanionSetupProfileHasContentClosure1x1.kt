/*
 * A stateless object that exposes gen_profileHasContent_fn as a predicate on ProfileFormData__2.
 * Since nothing is captured, one shared instance serves every caller.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Bound reference to the setup-local `gen_profileHasContent_fn`. */
internal object GenPagesAuthAuthCompanionSetupProfileHasContentClosure1x1 : FunctionReferenceImpl(
	1, Intrinsics.Kotlin::class.java, "gen_profileHasContent_fn", "setup\$lambda\$34\$gen_profileHasContent_fn(Luni/UNI1D3A2D5/ProfileFormData__2;)Z", 0), Function1<ProfileFormData__2, Boolean> {
	override fun invoke(form: ProfileFormData__2): Boolean {
		return GenPagesAuthAuth.gen_profileHasContent_fn(form)
	}
}
