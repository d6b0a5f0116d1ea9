/*
 * Packages the detailEffectiveStatus helper as a two-argument callback that remembers a
 * normalizeDetailStatus function reference and supplies it as the first argument on every call.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to the page setup's local detailEffectiveStatus function.
internal class GenPagesUcenterOrderDetailDetailCompanionSetupDetailEffectiveStatusClosure1x1(
    private val normalizeDetailStatus: KFunction<String>
) : FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "gen_detailEffectiveStatus_fn",
    "setup\$lambda\$48\$gen_detailEffectiveStatus_fn(Lkotlin/reflect/KFunction;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;",
    0
), Function2<String, String, Any?> {
    /**
     * Argument order is kept, so invoke(a, b) becomes helper(normalizeDetailStatus, a, b), and the
     * helper's String is returned.
     */
    override fun invoke(p0: String, p1: String): String = GenPagesUcenterOrderDetailDetail.setupLambda48GenDetailEffectiveStatusFn(normalizeDetailStatus, p0, p1)
}
