/*
 * Exposes the getCurrentUserId helper as a stateless zero-argument singleton; the arity 0 given to
 * FunctionReferenceImpl matches invoke taking no parameters.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the page setup's local getCurrentUserId function.
internal object GenPagesUcenterOrderDetailDetailCompanionSetupGetCurrentUserIdClosure1x1 : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_getCurrentUserId_fn",
    "setup\$lambda\$48\$gen_getCurrentUserId_fn()Ljava/lang/String;",
    0
), Function0<Any?> {
    /**
     * Returns whatever String the helper produces on each call.
     */
    override fun invoke(): String = GenPagesUcenterOrderDetailDetail.setupLambda48GenGetCurrentUserIdFn()
}
