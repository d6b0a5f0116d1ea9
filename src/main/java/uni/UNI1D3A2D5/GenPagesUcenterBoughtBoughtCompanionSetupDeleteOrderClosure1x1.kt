/*
 * Binds the current-user-id function and the reactive order list to gen_deleteOrder_fn, so a
 * caller passes only the order; the Ref itself is forwarded, not a copy of its array.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesUcenterBoughtBoughtCompanionSetupDeleteOrderClosure1x1(
    internal val currentUserId: KFunction<String>,
    internal val orderList: Ref<UTSArray<BoughtOrderItem>>
) : (BoughtOrderItem) -> Unit {
    override fun invoke(value: BoughtOrderItem) {
        GenPagesUcenterBoughtBought.gen_deleteOrder_fn(currentUserId, orderList, value)
    }
}
