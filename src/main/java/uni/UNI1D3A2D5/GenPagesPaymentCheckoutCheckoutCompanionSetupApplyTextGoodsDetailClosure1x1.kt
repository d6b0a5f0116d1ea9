/*
 * Binds three detail-reading helpers and the goods Ref into a predicate over a detail value and
 * its key. The predicate hands all of them to setupLambda55GenApplyTextGoodsDetailFn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesPaymentCheckoutCheckoutCompanionSetupApplyTextGoodsDetailClosure1x1(private val extractDetailObjectText: KFunction<String>, private val readDetailStringField: KFunction<String>, private val readDetailNumberField: KFunction<String>, private val goods: Ref<CheckoutGoodsInfo>): Function2<Any, String, Boolean> {
	override fun invoke(detail: Any, detailKey: String): Boolean {
		// All three helpers are KFunction<String>, so swapping them would still compile. Their
		// order here must match the delegate's parameter order, and the per-call arguments go
		// last.
		val shouldStop = GenPagesPaymentCheckoutCheckout.setupLambda55GenApplyTextGoodsDetailFn(extractDetailObjectText, readDetailStringField, readDetailNumberField, goods, detail, detailKey);
		return shouldStop;
	}
}
