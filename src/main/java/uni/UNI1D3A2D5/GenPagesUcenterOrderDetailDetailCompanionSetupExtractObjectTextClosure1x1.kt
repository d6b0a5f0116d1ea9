/*
 * Exposes the extractObjectText helper as a two-argument function object that captures nothing, so
 * one singleton serves every caller.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the page setup's local extractObjectText function.
internal object GenPagesUcenterOrderDetailDetailCompanionSetupExtractObjectTextClosure1x1 : FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "gen_extractObjectText_fn",
    "setup\$lambda\$48\$gen_extractObjectText_fn(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;",
    0
), Function2<String, String, Any?> {
    /**
     * Both strings pass through unchanged and in order: invoke(x, y) calls the helper with (x, y).
     */
    override fun invoke(p0: String, p1: String): String = GenPagesUcenterOrderDetailDetail.setupLambda48GenExtractObjectTextFn(p0, p1)
}
