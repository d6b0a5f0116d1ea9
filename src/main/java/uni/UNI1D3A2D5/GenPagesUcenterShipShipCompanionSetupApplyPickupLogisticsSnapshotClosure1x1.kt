/*
 * Binds the pickup-result ref and two helper function references to applyPickupLogisticsSnapshot,
 * giving an (Any) -> Boolean callback.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesUcenterShipShipCompanionSetupApplyPickupLogisticsSnapshotClosure1x1(private val firstResultText: KFunction<String>, private val pickupResult: Ref<PickupResult>, private val cacheObject: KFunction<Unit>) : (Any) -> Boolean {
	/**
	 * The Boolean comes straight from the page function; this wrapper adds no checks of its own.
	 */
	override fun invoke(value: Any): Boolean {
		return GenPagesUcenterShipShip.`setup$lambda$50$gen_applyPickupLogisticsSnapshot_fn`(firstResultText, pickupResult, cacheObject, value)
	}
}
