/*
 * Captures the order-list Ref and a list of fallback image strings, then forwards them with an
 * order ID to setupGenOnGoodsImageErrorFn, as a callback taking only that ID.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesUcenterBoughtBoughtCompanionSetupOnGoodsImageErrorClosure1x1(public val orderList: Ref<UTSArray<BoughtOrderItem>>, public val fallbackGoodsImages: UTSArray<String>) : (orderId: String) -> Unit {
    override fun invoke(orderId: String) {
        return GenPagesUcenterBoughtBought.setupGenOnGoodsImageErrorFn(this.orderList, this.fallbackGoodsImages, orderId);
    }
}
