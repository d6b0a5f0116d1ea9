/*
 * Exposes addressTextFromObject as a stateless singleton that accepts any value, null included,
 * and returns a String.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterShipShipCompanionSetupAddressTextFromObjectClosure1x1 : (Any?) -> String {
	override fun invoke(value: Any?): String {
		return GenPagesUcenterShipShip.`setup$lambda$50$gen_addressTextFromObject_fn`(value)
	}
}
