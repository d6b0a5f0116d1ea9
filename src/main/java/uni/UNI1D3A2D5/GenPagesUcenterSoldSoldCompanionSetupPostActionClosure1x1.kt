package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

/**
 * Wraps gen_postAction_fn as a (path, order, okMsg) callable, with loadOrders captured so the
 * forwarded call receives that function too.
 */
internal class GenPagesUcenterSoldSoldCompanionSetupPostActionClosure1x1(
    private val loadOrders: KFunction<Unit>
) : (path: String, o: SoldOrderItem, okMsg: String) -> Unit {
    override fun invoke(path: String, o: SoldOrderItem, okMsg: String) {
        GenPagesUcenterSoldSold.gen_postAction_fn(loadOrders, path, o, okMsg)
    }
}
