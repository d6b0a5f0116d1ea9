/*
 * Wraps the loadAddress helper as a zero-argument callback bound to an applyCachedAddress function
 * reference, which it supplies as the helper's only argument on every call.
 */
package uni.UNI1D3A2D5

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to the page setup's local loadAddress function.
internal class GenPagesUcenterOrderDetailDetailCompanionSetupLoadAddressClosure1x1(
    private val applyCachedAddress: KFunction<Boolean>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_loadAddress_fn",
    "setup\$lambda\$48\$gen_loadAddress_fn(Lkotlin/reflect/KFunction;)V",
    0
), Function0<Any?> {
    /**
     * Takes no input; the captured reference is the whole argument list.
     */
    override fun invoke() = GenPagesUcenterOrderDetailDetail.setupLambda48GenLoadAddressFn(applyCachedAddress)
}
