/*
 * Captures the sellerId ref so that each no-argument call forwards it to
 * GenPagesUcenterShipShip.gen_currentUserId_fn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

internal class GenPagesUcenterShipShipCompanionSetupCurrentUserIdClosure1x1(private val sellerId: Ref<String>): () -> String {
    override fun invoke(): String = GenPagesUcenterShipShip.gen_currentUserId_fn(sellerId)
}
