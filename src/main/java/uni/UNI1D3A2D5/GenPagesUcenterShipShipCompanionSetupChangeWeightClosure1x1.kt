/*
 * Adapts changeWeight to a (Number) -> Unit callback bound to the packageWeight ref.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

internal class GenPagesUcenterShipShipCompanionSetupChangeWeightClosure1x1(private val packageWeight: Ref<Number>) : (Number) -> Unit {
	override fun invoke(value: Number) {
		return GenPagesUcenterShipShip.`setup$lambda$50$gen_changeWeight_fn`(packageWeight, value)
	}
}
