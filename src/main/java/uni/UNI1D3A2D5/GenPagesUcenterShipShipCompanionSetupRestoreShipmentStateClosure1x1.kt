/*
 * Gathers the order id, a cache-prefix function and three result refs with their matching
 * has-flags into a no-argument callback that forwards them to genRestoreShipmentStateFn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesUcenterShipShipCompanionSetupRestoreShipmentStateClosure1x1(
    private val orderId: Ref<String>,
    private val cachePrefix: KFunction<String>,
    private val pickupResult: Ref<PickupResult>,
    private val hasPickupResult: Ref<Boolean>,
    private val manualResult: Ref<ManualResult>,
    private val hasManualResult: Ref<Boolean>,
    private val noShippingResult: Ref<NoShippingResult>,
    private val hasNoShippingResult: Ref<Boolean>
) : () -> Unit {
    /**
     * Each result ref sits next to its own flag in the order pickup, manual, no-shipping, so
     * swapping a pair would cross the results.
     */
    override fun invoke() = GenPagesUcenterShipShip.genRestoreShipmentStateFn(orderId, cachePrefix, pickupResult, hasPickupResult, manualResult, hasManualResult, noShippingResult, hasNoShippingResult);
}
