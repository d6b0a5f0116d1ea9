package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * Gives gen_patchOrderFromGoods_fn a (uniqueId, imgUrl) signature by capturing the order list ref
 * and the isBrokenOrderText check. Each call passes the same Ref object.
 */
internal class GenPagesUcenterSoldSoldCompanionSetupPatchOrderFromGoodsClosure1x1(
    private val orderList: Ref<UTSArray<SoldOrderItem>>,
    private val isBrokenOrderText: KFunction<Boolean>
) : (uniqueId: Number, imgUrl: String) -> Unit {
    override fun invoke(uniqueId: Number, imgUrl: String) {
        GenPagesUcenterSoldSold.gen_patchOrderFromGoods_fn(orderList, isBrokenOrderText, uniqueId, imgUrl)
    }
}
