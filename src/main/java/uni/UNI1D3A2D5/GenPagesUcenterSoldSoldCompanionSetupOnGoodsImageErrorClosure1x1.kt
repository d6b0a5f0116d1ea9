/*
 * Captures the order list ref and a fixed array of fallback goods images, and passes each given id
 * to gen_onGoodsImageError_fn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesUcenterSoldSoldCompanionSetupOnGoodsImageErrorClosure1x1(
    private val orderList: Ref<UTSArray<SoldOrderItem>>,
    private val fallbackGoodsImages: UTSArray<String>
) : (id: String) -> Unit {
    override fun invoke(id: String) {
        GenPagesUcenterSoldSold.gen_onGoodsImageError_fn(orderList, fallbackGoodsImages, id)
    }
}
