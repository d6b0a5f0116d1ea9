/*
 * No-argument callable that hands the captured goods Ref and the withCurrentDistance reference to
 * GenPagesCategoryIndexIndex. Because it returns Unit, its only effect is that static call.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class GenPagesCategoryIndexIndexCompanionSetupRebuildAllGoodsDistanceClosure1x1(private val allLocalGoods: Ref<UTSArray<LocalGoodsItem>>, private val withCurrentDistance: KFunction<LocalGoodsItem>) : (() -> Unit) {
    override fun invoke(): Unit = GenPagesCategoryIndexIndex.setupLambda66_gen_rebuildAllGoodsDistance_fn(allLocalGoods, withCurrentDistance);
}
