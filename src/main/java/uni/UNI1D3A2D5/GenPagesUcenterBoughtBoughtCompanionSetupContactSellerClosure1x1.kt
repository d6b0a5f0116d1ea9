/*
 * Binds sellerFallback to gen_contactSeller_fn, leaving a per-order action that returns Unit and
 * keeps no state of its own.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesUcenterBoughtBoughtCompanionSetupContactSellerClosure1x1(
    internal val sellerFallback: KFunction<String>
) : (BoughtOrderItem) -> Unit {
    override fun invoke(value: BoughtOrderItem) {
        GenPagesUcenterBoughtBought.gen_contactSeller_fn(sellerFallback, value)
    }
}
