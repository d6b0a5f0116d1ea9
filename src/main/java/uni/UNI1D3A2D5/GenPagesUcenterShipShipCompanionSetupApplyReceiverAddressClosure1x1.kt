/*
 * Turns applyReceiverAddress into a three-argument callback that carries the receiver name, phone,
 * address and buyer text refs, so callers pass only the new values.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

internal class GenPagesUcenterShipShipCompanionSetupApplyReceiverAddressClosure1x1(private val receiverName: Ref<String>, private val receiverPhone: Ref<String>, private val receiverAddress: Ref<String>, private val buyerText: Ref<String>) : (String, String, String) -> Boolean {
	/**
	 * Arguments are forwarded by position as name, phone, address, so callers must keep that
	 * order.
	 */
	override fun invoke(nameValue: String, phoneValue: String, addressValue: String): Boolean {
		return GenPagesUcenterShipShip.`setup$lambda$50$gen_applyReceiverAddress_fn`(receiverName, receiverPhone, receiverAddress, buyerText, nameValue, phoneValue, addressValue)
	}
}
