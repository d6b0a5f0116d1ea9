/*
 * Wraps the goGoods helper as a zero-argument callback bound to the page's order ref. It passes
 * the helper the ref itself rather than a copy of its current value.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the page setup's local goGoods function.
internal class GenPagesUcenterOrderDetailDetailCompanionSetupGoGoodsClosure1x1(
    private val order: Ref<DetailOrder>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_goGoods_fn",
    "setup\$lambda\$48\$gen_goGoods_fn(Lio/dcloud/uniapp/vue/Ref;)V",
    0
), Function0<Any?> {
    /**
     * The helper's descriptor ends in V, so this call yields Unit.
     */
    override fun invoke() = GenPagesUcenterOrderDetailDetail.setupLambda48GenGoGoodsFn(order)
}
