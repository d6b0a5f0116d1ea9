/*
 * Wraps order loading as a no-argument callable that captures the loading flag, the order list ref
 * and six helper function references. On each call it passes them, in a fixed order, to
 * gen_loadOrders_fn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesUcenterSoldSoldCompanionSetupLoadOrdersClosure1x1(
    private val loading: Ref<Boolean>,
    private val orderList: Ref<UTSArray<SoldOrderItem>>,
    private val loadBuyerAvatars: KFunction<Unit>,
    private val patchOrderFromGoods: KFunction<Unit>,
    private val parseSoldOrdersFromData: KFunction<UTSArray<SoldOrderItem>>,
    private val ordersNeedTextFallback: KFunction<Boolean>,
    private val appendOrders: KFunction<Unit>,
    private val parseSoldOrdersFromText: KFunction<UTSArray<SoldOrderItem>>
) : () -> Unit {
    /**
     * Nothing is returned, so any result has to show up through the captured refs or the helpers
     * themselves.
     */
    override fun invoke() {
        GenPagesUcenterSoldSold.gen_loadOrders_fn(loading, orderList, loadBuyerAvatars, patchOrderFromGoods, parseSoldOrdersFromData, ordersNeedTextFallback, appendOrders, parseSoldOrdersFromText)
    }
}
