/*
 * Captures the buyer id and buyer text refs plus two helper functions, and exposes a callback that
 * takes an order id and a force flag and forwards everything to genRequestBuyerShippingAddressFn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesUcenterShipShipCompanionSetupRequestBuyerShippingAddressClosure1x1(
    private val buyerId: Ref<String>,
    private val shippingAddressFromResponseText: KFunction<String>,
    private val applyShippingAddressText: KFunction<Boolean>,
            private val buyerText: Ref<String>
) : (String, Boolean) -> Unit {
    override fun invoke(orderId: String, force: Boolean) = GenPagesUcenterShipShip.genRequestBuyerShippingAddressFn(buyerId, shippingAddressFromResponseText, applyShippingAddressText, buyerText, orderId, force);
}
