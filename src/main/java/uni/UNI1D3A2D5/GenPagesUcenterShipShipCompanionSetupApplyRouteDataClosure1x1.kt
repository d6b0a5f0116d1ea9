/*
 * Captures eight order, party, goods and contact refs plus four helper function references so
 * applyRouteData can be started from a single query string.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesUcenterShipShipCompanionSetupApplyRouteDataClosure1x1(private val orderId: Ref<String>, private val storageText: KFunction<String>, private val sellerId: Ref<String>, private val buyerId: Ref<String>, private val buyerName: Ref<String>, private val buyerText: Ref<String>, private val goodsName: Ref<String>, private val senderText: Ref<String>, private val contactPhone: Ref<String>, private val loadSenderAddress: KFunction<Unit>, private val loadBuyerShippingAddressFromSupabase: KFunction<Unit>, private val restoreShipmentState: KFunction<Unit>) : (String) -> Unit {
	/**
	 * The three loaders are passed as references, not called here, so whether and when they run is
	 * decided inside applyRouteData.
	 */
	override fun invoke(query: String) {
		return GenPagesUcenterShipShip.`setup$lambda$50$gen_applyRouteData_fn`(orderId, storageText, sellerId, buyerId, buyerName, buyerText, goodsName, senderText, contactPhone, loadSenderAddress, loadBuyerShippingAddressFromSupabase, restoreShipmentState, query)
	}
}
