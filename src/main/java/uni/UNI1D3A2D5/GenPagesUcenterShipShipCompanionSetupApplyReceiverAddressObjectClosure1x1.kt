/*
 * Hands the addressTextFromObject and applyReceiverAddress function references to
 * applyReceiverAddressObject, exposing it as a nullable-input Boolean callback.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesUcenterShipShipCompanionSetupApplyReceiverAddressObjectClosure1x1(private val addressTextFromObject: KFunction<String>, private val applyReceiverAddress: KFunction<Boolean>) : (Any?) -> Boolean {
	override fun invoke(value: Any?): Boolean {
		return GenPagesUcenterShipShip.`setup$lambda$50$gen_applyReceiverAddressObject_fn`(addressTextFromObject, applyReceiverAddress, value)
	}
}
