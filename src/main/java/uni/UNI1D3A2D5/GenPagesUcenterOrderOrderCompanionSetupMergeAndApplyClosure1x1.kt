/*
 * Captures the text parser, the shared allOrders Ref and filterOrders. A caller can then pass two
 * untyped collections, the fetched orders and the merged orders, and gen_mergeAndApply_fn handles
 * them together with those captured values.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class GenPagesUcenterOrderOrderCompanionSetupMergeAndApplyClosure1x1(
    val parseOrdersFromText: KFunction<UTSArray<OrderItem>>,
    val allOrders: Ref<UTSArray<OrderItem>>,
    val filterOrders: KFunction<Unit>
): (Any, Any) -> Unit {
    override fun invoke(rawFetchedOrders: Any, mergedOrders: Any) {
        return GenPagesUcenterOrderOrder.gen_mergeAndApply_fn(parseOrdersFromText, allOrders, filterOrders, rawFetchedOrders, mergedOrders)
    }
}
