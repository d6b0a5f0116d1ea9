/*
 * Turns gen_boughtOrdersNeedTextFallback_fn into a one-argument Boolean check over an order array
 * by fixing its isBrokenOrderText argument.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesUcenterBoughtBoughtCompanionSetupBoughtOrdersNeedTextFallbackClosure1x1(
    internal val isBrokenOrderText: KFunction<Boolean>
) : (UTSArray<BoughtOrderItem>) -> Boolean {
    override fun invoke(value: UTSArray<BoughtOrderItem>): Boolean {
        return GenPagesUcenterBoughtBought.gen_boughtOrdersNeedTextFallback_fn(isBrokenOrderText, value)
    }
}
