/*
 * Supplies applyShippingAddressText with three Boolean-returning function references, so a raw
 * address string can be handled through a (String) -> Boolean callback.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesUcenterShipShipCompanionSetupApplyShippingAddressTextClosure1x1(private val applyReceiverAddressObject: KFunction<Boolean>, private val applyReceiverAddress: KFunction<Boolean>, private val isDefaultReceiverAddress: KFunction<Boolean>) : (String) -> Boolean {
	override fun invoke(addressText: String): Boolean {
		// The reference order applyReceiverAddressObject, applyReceiverAddress,
		// isDefaultReceiverAddress must match the page function's parameters.
		return GenPagesUcenterShipShip.`setup$lambda$50$gen_applyShippingAddressText_fn`(applyReceiverAddressObject, applyReceiverAddress, isDefaultReceiverAddress, addressText)
	}
}
