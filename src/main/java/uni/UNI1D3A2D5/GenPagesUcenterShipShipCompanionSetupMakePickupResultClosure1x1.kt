/*
 * Captures the firstResultText and pickupWindowText functions along with the carrier and order
 * refs, and on each call delegates to GenPagesUcenterShipShip.gen_makePickupResult_fn, which
 * returns the PickupResult.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesUcenterShipShipCompanionSetupMakePickupResultClosure1x1(private val firstResultText: KFunction<String>, private val carrierName: ComputedRef<String>, private val orderId: Ref<String>, private val carrierCode: Ref<String>, private val pickupWindowText: KFunction<String>): (Any, String, String) -> PickupResult {
    /**
     * Captured values are passed in constructor order, followed by resultData and the first
     * recipient and sender addresses.
     */
    override fun invoke(resultData: Any, firstRecipientAddress: String, firstSenderAddress: String): PickupResult = GenPagesUcenterShipShip.gen_makePickupResult_fn(firstResultText, carrierName, orderId, carrierCode, pickupWindowText, resultData, firstRecipientAddress, firstSenderAddress)
}
