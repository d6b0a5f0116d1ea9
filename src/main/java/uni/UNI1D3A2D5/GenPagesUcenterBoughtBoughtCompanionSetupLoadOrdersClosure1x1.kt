/*
 * Bundles the loading and order-list Refs with six helper function references into a no-argument
 * function value, so setupGenLoadOrdersFn can be run later with nothing passed in.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesUcenterBoughtBoughtCompanionSetupLoadOrdersClosure1x1(public val loading: Ref<Boolean>, public val orderList: Ref<UTSArray<BoughtOrderItem>>, public val loadSellerAvatars: KFunction<Unit>, public val patchOrderFromGoods: KFunction<Unit>, public val parseBoughtOrdersFromData: KFunction<UTSArray<BoughtOrderItem>>, public val boughtOrdersNeedTextFallback: KFunction<Boolean>, public val appendOrders: KFunction<Unit>, public val parseBoughtOrdersFromText: KFunction<UTSArray<BoughtOrderItem>>) : () -> Unit {
    override fun invoke() {
        // Arguments go by position, so this order must match the parameters of
        // setupGenLoadOrdersFn; the Ref objects themselves are passed, not snapshots of their
        // values.
        return GenPagesUcenterBoughtBought.setupGenLoadOrdersFn(loading, this.orderList, this.loadSellerAvatars, this.patchOrderFromGoods, this.parseBoughtOrdersFromData, this.boughtOrdersNeedTextFallback, this.appendOrders, this.parseBoughtOrdersFromText);
    }
}
