/*
 * Binds postAction to gen_confirmReceive_fn so that an order alone triggers the call, and the
 * closure itself returns nothing.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesUcenterBoughtBoughtCompanionSetupConfirmReceiveClosure1x1(
    internal val postAction: KFunction<Unit>
) : (BoughtOrderItem) -> Unit {
    override fun invoke(value: BoughtOrderItem) {
        GenPagesUcenterBoughtBought.gen_confirmReceive_fn(postAction, value)
    }
}
