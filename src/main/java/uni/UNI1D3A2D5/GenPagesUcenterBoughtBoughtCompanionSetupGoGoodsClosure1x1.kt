/*
 * Passes goOrderDetail, saveBoughtSnapshot and isBrokenOrderText, in that order, then the order,
 * to gen_goGoods_fn. The first two share type KFunction<Unit>, so swapping them would still
 * compile.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesUcenterBoughtBoughtCompanionSetupGoGoodsClosure1x1(
    internal val goOrderDetail: KFunction<Unit>,
    internal val saveBoughtSnapshot: KFunction<Unit>,
    internal val isBrokenOrderText: KFunction<Boolean>
) : (BoughtOrderItem) -> Unit {
    override fun invoke(value: BoughtOrderItem) {
        GenPagesUcenterBoughtBought.gen_goGoods_fn(goOrderDetail, saveBoughtSnapshot, isBrokenOrderText, value)
    }
}
