/*
 * Callable that maps one LocalGoodsItem to another by forwarding it, with the captured
 * buildGoodsDistance reference, to GenPagesCategoryIndexIndex.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

class GenPagesCategoryIndexIndexCompanionSetupWithCurrentDistanceClosure1x1(private val buildGoodsDistance: KFunction<GoodsDistanceInfo>) : ((LocalGoodsItem) -> LocalGoodsItem) {
    override fun invoke(item: LocalGoodsItem): LocalGoodsItem = GenPagesCategoryIndexIndex.setupLambda66_gen_withCurrentDistance_fn(buildGoodsDistance, item);
}
