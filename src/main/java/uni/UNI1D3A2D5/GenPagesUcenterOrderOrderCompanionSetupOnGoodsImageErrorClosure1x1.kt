/*
 * A callback keyed by order number. It forwards the number to gen_onGoodsImageError_fn, along with
 * the shared allOrders Ref, filterOrders and the captured fallbackGoodsImages list.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class GenPagesUcenterOrderOrderCompanionSetupOnGoodsImageErrorClosure1x1(
    val allOrders: Ref<UTSArray<OrderItem>>,
    val filterOrders: KFunction<Unit>,
    val fallbackGoodsImages: UTSArray<String>
): (String) -> Unit {
    override fun invoke(orderNo: String) {
        return GenPagesUcenterOrderOrder.gen_onGoodsImageError_fn(allOrders, filterOrders, fallbackGoodsImages, orderNo)
    }
}
