/*
 * Captures the hasNoShippingResult and activeMethod refs and passes both, in that order, to
 * GenPagesUcenterShipShip.gen_editNoShipping_fn on each call, returning nothing.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

internal class GenPagesUcenterShipShipCompanionSetupEditNoShippingClosure1x1(private val hasNoShippingResult: Ref<Boolean>, private val activeMethod: Ref<String>): () -> Unit {
    override fun invoke() = GenPagesUcenterShipShip.gen_editNoShipping_fn(hasNoShippingResult, activeMethod)
}
