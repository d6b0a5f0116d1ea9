/*
 * Binds the reactive order list to gen_applySellerAvatar_fn and forwards both strings in the order
 * they arrive, first then second.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesUcenterBoughtBoughtCompanionSetupApplySellerAvatarClosure1x1(
    internal val orderList: Ref<UTSArray<BoughtOrderItem>>
) : (String, String) -> Unit {
    override fun invoke(first: String, second: String) {
        GenPagesUcenterBoughtBought.gen_applySellerAvatar_fn(orderList, first, second)
    }
}
