/*
 * Exposes GenPagesAuthAuth.gen_makeBackendRes_fn as a three-argument function value. Because it is
 * an object with no captured state, every call passes code, message and data straight through
 * unchanged.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Bound reference to the setup-local `gen_makeBackendRes_fn`. */
internal object GenPagesAuthAuthCompanionSetupMakeBackendResClosure1x1 : FunctionReferenceImpl(
	3, Intrinsics.Kotlin::class.java, "gen_makeBackendRes_fn", "setup\$lambda\$34\$gen_makeBackendRes_fn(Ljava/lang/Number;Ljava/lang/String;Ljava/lang/Object;)Luni/UNI1D3A2D5/BackendRes;", 0), Function3<Number, String, Any?, BackendRes> {
	override fun invoke(code: Number, msg: String, data: Any?): BackendRes {
		return GenPagesAuthAuth.gen_makeBackendRes_fn(code, msg, data)
	}
}
