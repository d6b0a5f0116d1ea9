/*
 * Binds the reactive order list and saveBoughtSnapshot to gen_goOrderDetail_fn, leaving an action
 * that takes a String. The arguments go in the order orderList, saveBoughtSnapshot, value.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesUcenterBoughtBoughtCompanionSetupGoOrderDetailClosure1x1(
    internal val orderList: Ref<UTSArray<BoughtOrderItem>>,
    internal val saveBoughtSnapshot: KFunction<Unit>
) : (String) -> Unit {
    override fun invoke(value: String) {
        GenPagesUcenterBoughtBought.gen_goOrderDetail_fn(orderList, saveBoughtSnapshot, value)
    }
}
