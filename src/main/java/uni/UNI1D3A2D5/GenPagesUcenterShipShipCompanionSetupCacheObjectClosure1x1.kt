/*
 * Ties cacheObject to the orderId ref and the cachePrefix function, so callers supply only a key
 * suffix and a value.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesUcenterShipShipCompanionSetupCacheObjectClosure1x1(private val orderId: Ref<String>, private val cachePrefix: KFunction<String>) : (String, Any) -> Unit {
	override fun invoke(suffix: String, value: Any) {
		return GenPagesUcenterShipShip.`setup$lambda$50$gen_cacheObject_fn`(orderId, cachePrefix, suffix, value)
	}
}
