/*
 * Binds the selected day-offset and time-range refs into a callback that forwards a new offset and
 * range to genSelectPickupTimeFn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

internal class GenPagesUcenterShipShipCompanionSetupSelectPickupTimeClosure1x1(
    private val selectedDayOffset: Ref<Number>,
    private val selectedTimeRange: Ref<String>
) : (Number, String) -> Unit {
    override fun invoke(dayOffset: Number, timeRange: String) = GenPagesUcenterShipShip.genSelectPickupTimeFn(selectedDayOffset, selectedTimeRange, dayOffset, timeRange);
}
