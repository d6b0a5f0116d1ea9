/*
 * Stateless singleton that forwards a number to GenPagesUcenterShipShip.gen_pad2_fn and returns
 * its string.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterShipShipCompanionSetupPad2Closure1x1: (Number) -> String {
    override fun invoke(value: Number): String = GenPagesUcenterShipShip.gen_pad2_fn(value)
}
