/*
 * Wraps the ship page's actionSheetIndex function as a singleton (Any) -> Number callable.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterShipShipCompanionSetupActionSheetIndexClosure1x1 : (Any) -> Number {
	override fun invoke(e: Any): Number {
		return GenPagesUcenterShipShip.`setup$lambda$50$gen_actionSheetIndex_fn`(e)
	}
}
