/*
 * Exposes the goOrderList helper as a stateless, zero-argument singleton callback.
 */
package uni.UNI1D3A2D5

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the page setup's local goOrderList function.
internal object GenPagesUcenterOrderDetailDetailCompanionSetupGoOrderListClosure1x1 : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_goOrderList_fn",
    "setup\$lambda\$48\$gen_goOrderList_fn()V",
    0
), Function0<Any?> {
    /**
     * Takes no input and forwards straight to the helper; the trailing V in the descriptor means
     * the call yields Unit.
     */
    override fun invoke() = GenPagesUcenterOrderDetailDetail.setupLambda48GenGoOrderListFn()
}
