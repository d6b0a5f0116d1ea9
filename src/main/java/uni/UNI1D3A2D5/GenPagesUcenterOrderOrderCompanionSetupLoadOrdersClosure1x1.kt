/*
 * Bundles the loading flag, the order list and five helper functions into a callable that takes no
 * arguments. Each call hands all seven captured values, in declaration order, to
 * gen_loadOrders_fn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * The loading and allOrders fields hold the Ref objects the caller passed in, not copies, so any
 * work done through them reaches the caller's state.
 */
class GenPagesUcenterOrderOrderCompanionSetupLoadOrdersClosure1x1(
    val loading: Ref<Boolean>,
    val allOrders: Ref<UTSArray<OrderItem>>,
    val filterOrders: KFunction<Unit>,
    val appendParsedOrders: KFunction<UTSArray<OrderItem>>,
    val parseOrdersFromData: KFunction<UTSArray<OrderItem>>,
    val ordersNeedTextFallback: KFunction<Boolean>,
    val parseOrdersFromText: KFunction<UTSArray<OrderItem>>
): () -> Unit {
    override fun invoke() {
        return GenPagesUcenterOrderOrder.gen_loadOrders_fn(loading, allOrders, filterOrders, appendParsedOrders, parseOrdersFromData, ordersNeedTextFallback, parseOrdersFromText)
    }
}
