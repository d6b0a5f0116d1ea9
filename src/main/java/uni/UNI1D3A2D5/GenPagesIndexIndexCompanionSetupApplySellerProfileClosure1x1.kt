/*
 * Captures the goods list ref and two predicate functions, then forwards four strings with them to
 * gen_applySellerProfile_fn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesIndexIndexCompanionSetupApplySellerProfileClosure1x1(private val indexGoods: Ref<UTSArray<IndexGoodsItem>>, private val isMissingSellerName: KFunction<Boolean>, private val isRealAvatar: KFunction<Boolean>): (String, String, String, String) -> Unit {
    override fun invoke(first: String, second: String, third: String, fourth: String) {
        // The Ref object itself is passed, not its current value, so the callee works on the same
        // ref every holder shares.
        GenPagesIndexIndex.gen_applySellerProfile_fn(this.indexGoods, this.isMissingSellerName, this.isRealAvatar, first, second, third, fourth);
    }
}
