/*
 * Wraps the loadLogistics helper as a one-argument Boolean callback bound to the order ref and an
 * applyLogisticsSnapshot function reference.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to the page setup's local loadLogistics function.
internal class GenPagesUcenterOrderDetailDetailCompanionSetupLoadLogisticsClosure1x1(
    private val order: Ref<DetailOrder>,
    private val applyLogisticsSnapshot: KFunction<Boolean>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_loadLogistics_fn",
    "setup\$lambda\$48\$gen_loadLogistics_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Z)V",
    0
), Function1<Boolean, Any?> {
    /**
     * The flag is appended after the captured values, so invoke(true) calls helper(order,
     * applyLogisticsSnapshot, true). The block body discards the helper's result and yields Unit.
     */
    override fun invoke(z: Boolean) { GenPagesUcenterOrderDetailDetail.setupLambda48GenLoadLogisticsFn(order, applyLogisticsSnapshot, z) }
}
