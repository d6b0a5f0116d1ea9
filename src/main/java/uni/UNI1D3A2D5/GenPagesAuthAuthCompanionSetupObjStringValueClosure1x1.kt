/*
 * As an object with no captured state, this is one shared function value that forwards raw and key
 * to gen_objStringValue_fn and returns its String.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Bound reference to the setup-local `gen_objStringValue_fn`. */
internal object GenPagesAuthAuthCompanionSetupObjStringValueClosure1x1 : FunctionReferenceImpl(
	2, Intrinsics.Kotlin::class.java, "gen_objStringValue_fn", "setup\$lambda\$34\$gen_objStringValue_fn(Ljava/lang/Object;Ljava/lang/String;)Ljava/lang/String;", 0), Function2<Any?, String, String> {
	override fun invoke(raw: Any?, key: String): String {
		return GenPagesAuthAuth.gen_objStringValue_fn(raw, key)
	}
}
