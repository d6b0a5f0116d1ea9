/*
 * Gives cancelPickupAppointment a no-argument form by capturing the submitting and hasPickupResult
 * flags, the order id, the pickup result and the cacheObject helper.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesUcenterShipShipCompanionSetupCancelPickupAppointmentClosure1x1(private val submitting: Ref<Boolean>, private val hasPickupResult: Ref<Boolean>, private val orderId: Ref<String>, private val pickupResult: Ref<PickupResult>, private val cacheObject: KFunction<Unit>) : () -> Unit {
	override fun invoke() {
		return GenPagesUcenterShipShip.`setup$lambda$50$gen_cancelPickupAppointment_fn`(submitting, hasPickupResult, orderId, pickupResult, cacheObject)
	}
}
