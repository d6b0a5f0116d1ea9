/*
 * Wraps cachePrefix as a no-argument String callback that carries the currentUserId function and
 * the orderId ref.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesUcenterShipShipCompanionSetupCachePrefixClosure1x1(private val currentUserId: KFunction<String>, private val orderId: Ref<String>) : () -> String {
	override fun invoke(): String {
		return GenPagesUcenterShipShip.`setup$lambda$50$gen_cachePrefix_fn`(currentUserId, orderId)
	}
}
