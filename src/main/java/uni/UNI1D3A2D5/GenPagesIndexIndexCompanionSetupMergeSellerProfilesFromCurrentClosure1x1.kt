/*
 * Binds the goods list ref and two predicates so one goods array can be passed to
 * gen_mergeSellerProfilesFromCurrent_fn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesIndexIndexCompanionSetupMergeSellerProfilesFromCurrentClosure1x1(private val indexGoods: Ref<UTSArray<IndexGoodsItem>>, private val isMissingSellerName: KFunction<Boolean>, private val isRealAvatar: KFunction<Boolean>): (UTSArray<IndexGoodsItem>) -> UTSArray<IndexGoodsItem> {
    override fun invoke(goods: UTSArray<IndexGoodsItem>): UTSArray<IndexGoodsItem> {
        // The callee's returned array, not the argument, goes back to the caller.
        return GenPagesIndexIndex.gen_mergeSellerProfilesFromCurrent_fn(this.indexGoods, this.isMissingSellerName, this.isRealAvatar, goods);
    }
}
