/*
 * Turns a seller's id, user name, avatar color and avatar path into one call to
 * GenPagesCategoryIndexIndex.gen_applySellerProfile_fn, placing the captured full goods list and
 * three helper function references ahead of them.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesCategoryIndexIndexCompanionSetupApplySellerProfileClosure1x1 (private val allLocalGoods: Ref<UTSArray<LocalGoodsItem>>, private val applyDistanceFilter: KFunction<Unit>, private val isMissingSellerName: KFunction<Boolean>, private val isRealAvatar: KFunction<Boolean>): (String, String, String, String) -> Unit {
    override fun invoke(sellerId: String, userName: String, avatarColor: String, avatarPath: String) {
        return GenPagesCategoryIndexIndex.gen_applySellerProfile_fn(allLocalGoods, applyDistanceFilter, isMissingSellerName, isRealAvatar, sellerId, userName, avatarColor, avatarPath)
    }
}
