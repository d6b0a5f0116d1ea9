/*
 * Binds a current-user-id function and the reactive order list to gen_appendOrders_fn, so callers
 * pass only the incoming orders.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesUcenterBoughtBoughtCompanionSetupAppendOrdersClosure1x1(
    internal val currentUserId: KFunction<String>,
    internal val orderList: Ref<UTSArray<BoughtOrderItem>>
) : (UTSArray<BoughtOrderItem>) -> Unit {
    /**
     * The same Ref is forwarded on every call, so each call works on whatever array it currently
     * holds.
     */
    override fun invoke(value: UTSArray<BoughtOrderItem>) {
        GenPagesUcenterBoughtBought.gen_appendOrders_fn(currentUserId, orderList, value)
    }
}
