/*
 * Captures the order-list Ref and three helper function references, so that
 * setupGenPatchOrderFromGoodsFn can be called with just a goods ID and an order ID.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesUcenterBoughtBoughtCompanionSetupPatchOrderFromGoodsClosure1x1(public val orderList: Ref<UTSArray<BoughtOrderItem>>, public val isBrokenOrderText: KFunction<Boolean>, public val normalizeOptionalAvatar: KFunction<String>, public val loadSellerAvatars: KFunction<Unit>) : (goodsId: Number, orderId: String) -> Unit {
    override fun invoke(goodsId: Number, orderId: String) {
        // The call arguments follow the captured values in the parameter list of the callee.
        return GenPagesUcenterBoughtBought.setupGenPatchOrderFromGoodsFn(this.orderList, this.isBrokenOrderText, this.normalizeOptionalAvatar, this.loadSellerAvatars, goodsId, orderId);
    }
}
