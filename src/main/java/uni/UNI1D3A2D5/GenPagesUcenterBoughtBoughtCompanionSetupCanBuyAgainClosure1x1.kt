/*
 * Fixes showMoney as the first argument of gen_canBuyAgain_fn, giving a per-order Boolean
 * predicate.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesUcenterBoughtBoughtCompanionSetupCanBuyAgainClosure1x1(
    internal val showMoney: KFunction<Boolean>
) : (BoughtOrderItem) -> Boolean {
    override fun invoke(value: BoughtOrderItem): Boolean {
        return GenPagesUcenterBoughtBought.gen_canBuyAgain_fn(showMoney, value)
    }
}
