/*
 * Bundles the addressTextFromObject function with the senderText, senderDesc and contactPhone
 * refs, and on each no-argument call forwards all four, in constructor order, to
 * GenPagesUcenterShipShip.gen_loadSenderAddress_fn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesUcenterShipShipCompanionSetupLoadSenderAddressClosure1x1(private val addressTextFromObject: KFunction<String>, private val senderText: Ref<String>, private val senderDesc: Ref<String>, private val contactPhone: Ref<String>): () -> Unit {
    override fun invoke() = GenPagesUcenterShipShip.gen_loadSenderAddress_fn(addressTextFromObject, senderText, senderDesc, contactPhone)
}
