/*
 * Wraps the loadCounterpartyNames helper as a zero-argument callback bound to the order and
 * detailSource refs and to two name-loading function references. The refs themselves are passed,
 * not their values, so the helper receives the live holders.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to the page setup's local loadCounterpartyNames function.
internal class GenPagesUcenterOrderDetailDetailCompanionSetupLoadCounterpartyNamesClosure1x1(
    private val order: Ref<DetailOrder>,
    private val loadSellerName: KFunction<Unit>,
    private val detailSource: Ref<String>,
    private val loadBuyerName: KFunction<Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_loadCounterpartyNames_fn",
    "setup\$lambda\$48\$gen_loadCounterpartyNames_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V",
    0
), Function0<Any?> {
    /**
     * The arguments interleave refs and functions exactly as captured: order, loadSellerName,
     * detailSource, loadBuyerName.
     */
    override fun invoke() = GenPagesUcenterOrderDetailDetail.setupLambda48GenLoadCounterpartyNamesFn(order, loadSellerName, detailSource, loadBuyerName)
}
