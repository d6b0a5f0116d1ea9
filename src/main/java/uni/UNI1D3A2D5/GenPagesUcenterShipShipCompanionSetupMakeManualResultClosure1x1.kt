/*
 * Captures the order id and carrier code refs plus the computed carrier name, then combines them
 * with per-call carrier and tracking strings in GenPagesUcenterShipShip.gen_makeManualResult_fn to
 * build a ManualResult.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

internal class GenPagesUcenterShipShipCompanionSetupMakeManualResultClosure1x1(private val orderId: Ref<String>, private val carrierName: ComputedRef<String>, private val carrierCode: Ref<String>): (String, String) -> ManualResult {
    override fun invoke(carrier: String, tracking: String): ManualResult = GenPagesUcenterShipShip.gen_makeManualResult_fn(orderId, carrierName, carrierCode, carrier, tracking)
}
