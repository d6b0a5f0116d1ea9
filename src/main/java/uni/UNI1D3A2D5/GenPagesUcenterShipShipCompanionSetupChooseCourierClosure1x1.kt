/*
 * Offers chooseCourier as a no-argument callback carrying the courier option array, the
 * actionSheetIndex function and the carrierCode ref; the options are held as a plain array, not a
 * Ref.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesUcenterShipShipCompanionSetupChooseCourierClosure1x1(private val courierOptions: UTSArray<CourierOption>, private val actionSheetIndex: KFunction<Number>, private val carrierCode: Ref<String>) : () -> Unit {
	override fun invoke() {
		return GenPagesUcenterShipShip.`setup$lambda$50$gen_chooseCourier_fn`(courierOptions, actionSheetIndex, carrierCode)
	}
}
