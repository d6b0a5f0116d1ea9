package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * Exposes gen_ordersNeedTextFallback_fn as a predicate over an order array, with isBrokenOrderText
 * bound in so callers pass only the array.
 */
internal class GenPagesUcenterSoldSoldCompanionSetupOrdersNeedTextFallbackClosure1x1(
    private val isBrokenOrderText: KFunction<Boolean>
) : (arr: UTSArray<SoldOrderItem>) -> Boolean {
    override fun invoke(arr: UTSArray<SoldOrderItem>): Boolean {
        return GenPagesUcenterSoldSold.gen_ordersNeedTextFallback_fn(isBrokenOrderText, arr)
    }
}
