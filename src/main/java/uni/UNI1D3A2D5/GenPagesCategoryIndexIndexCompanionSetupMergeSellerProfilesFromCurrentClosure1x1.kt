/*
 * Callable that passes a goods array, together with a captured Ref of all local goods and two
 * predicate references, to GenPagesCategoryIndexIndex and returns the array that function
 * produces.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * The Ref object itself is held, not a copy of its value, so the static function can read whatever
 * it holds at call time.
 */
class GenPagesCategoryIndexIndexCompanionSetupMergeSellerProfilesFromCurrentClosure1x1(private val allLocalGoods: Ref<UTSArray<LocalGoodsItem>>, private val isMissingSellerName: KFunction<Boolean>, private val isRealAvatar: KFunction<Boolean>) : ((UTSArray<LocalGoodsItem>) -> UTSArray<LocalGoodsItem>) {
    override fun invoke(goods: UTSArray<LocalGoodsItem>): UTSArray<LocalGoodsItem> = GenPagesCategoryIndexIndex.setupLambda66_gen_mergeSellerProfilesFromCurrent_fn(allLocalGoods, isMissingSellerName, isRealAvatar, goods);
}
