/*
 * Wraps the loadOrder helper as a one-argument String callback. It captures the order ref and six
 * function references, named for snapshot application, counterparty and logistics loading, parsing
 * from data or from text, and applying a parsed order. On each call it hands all of them to the
 * helper together.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to the page setup's local loadOrder function.
internal class GenPagesUcenterOrderDetailDetailCompanionSetupLoadOrderClosure1x1(
    private val order: Ref<DetailOrder>,
    private val applySnapshotOrder: KFunction<Boolean>,
    private val loadCounterpartyNames: KFunction<Unit>,
    private val loadLogistics: KFunction<Unit>,
    private val parseOrderData: KFunction<DetailOrder>,
    private val parseOrderText: KFunction<DetailOrder>,
    private val applyParsedOrderSafely: KFunction<Boolean>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_loadOrder_fn",
    "setup\$lambda\$48\$gen_loadOrder_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/String;)V",
    0
), Function1<String, Any?> {
    /**
     * The String goes last, after the seven captured values. The fields come in pairs of the same
     * KFunction type, so swapping two of a kind would still compile but would feed the helper the
     * wrong function.
     */
    override fun invoke(p0: String) = GenPagesUcenterOrderDetailDetail.setupLambda48GenLoadOrderFn(
        order,
        applySnapshotOrder,
        loadCounterpartyNames,
        loadLogistics,
        parseOrderData,
        parseOrderText,
        applyParsedOrderSafely,
        p0
    )
}
