/*
 * Exposes the formatTime helper as a singleton one-argument function object with no captured
 * state, for use wherever a one-argument callback is expected.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the page setup's local formatTime function.
internal object GenPagesUcenterOrderDetailDetailCompanionSetupFormatTimeClosure1x1 : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_formatTime_fn",
    "setup\$lambda\$48\$gen_formatTime_fn(Ljava/lang/String;)Ljava/lang/String;",
    0
), Function1<String, Any?> {
    /**
     * Forwards the input string unchanged and returns the helper's result.
     */
    override fun invoke(p0: String): String = GenPagesUcenterOrderDetailDetail.setupLambda48GenFormatTimeFn(p0)
}
