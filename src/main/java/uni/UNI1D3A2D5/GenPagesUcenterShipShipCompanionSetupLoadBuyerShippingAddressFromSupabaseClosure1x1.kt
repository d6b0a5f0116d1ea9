/*
 * Keeps a reference to the requestBuyerShippingAddress function and supplies it to
 * GenPagesUcenterShipShip.gen_loadBuyerShippingAddressFromSupabase_fn each time it is invoked.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesUcenterShipShipCompanionSetupLoadBuyerShippingAddressFromSupabaseClosure1x1(private val requestBuyerShippingAddress: KFunction<Unit>): () -> Unit {
    override fun invoke() = GenPagesUcenterShipShip.gen_loadBuyerShippingAddressFromSupabase_fn(requestBuyerShippingAddress)
}
