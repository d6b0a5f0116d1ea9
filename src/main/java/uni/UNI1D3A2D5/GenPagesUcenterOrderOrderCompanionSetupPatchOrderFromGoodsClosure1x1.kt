/*
 * Lets setup hand out a two-string callback that forwards to gen_patchOrderFromGoods_fn along with
 * the helpers and order list ref captured at construction.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class GenPagesUcenterOrderOrderCompanionSetupPatchOrderFromGoodsClosure1x1(private val readNumberText: KFunction<String>, private val isBrokenText: KFunction<Boolean>, private val allOrders: Ref<UTSArray<OrderItem>>, private val filterOrders: KFunction<Unit>): (String, String) -> Unit {
    override fun invoke(target: String, goods: String): Unit {
        // Captured values go first, in constructor order, then target and goods.
        return GenPagesUcenterOrderOrder.gen_patchOrderFromGoods_fn(this.readNumberText, this.isBrokenText, this.allOrders, this.filterOrders, target, goods)
    }
}
