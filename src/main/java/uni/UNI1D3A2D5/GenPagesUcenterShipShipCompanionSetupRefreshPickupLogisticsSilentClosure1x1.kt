/*
 * Binds the order id ref, the pickup-result flag and a snapshot-applying function into a
 * no-argument callback that forwards them to genRefreshPickupLogisticsSilentFn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesUcenterShipShipCompanionSetupRefreshPickupLogisticsSilentClosure1x1(
    private val orderId: Ref<String>,
    private val hasPickupResult: Ref<Boolean>,
    private val applyPickupLogisticsSnapshot: KFunction<Boolean>
) : () -> Unit {
    override fun invoke() = GenPagesUcenterShipShip.genRefreshPickupLogisticsSilentFn(orderId, hasPickupResult, applyPickupLogisticsSnapshot);
}
