/*
 * Captures the selected time range and day offset refs with the dateForOffset function, passing
 * them to GenPagesUcenterShipShip.gen_pickupEndDate_fn on each call.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesUcenterShipShipCompanionSetupPickupEndDateClosure1x1(private val selectedTimeRange: Ref<String>, private val dateForOffset: KFunction<String>, private val selectedDayOffset: Ref<Number>): () -> String {
    override fun invoke(): String = GenPagesUcenterShipShip.gen_pickupEndDate_fn(selectedTimeRange, dateForOffset, selectedDayOffset)
}
