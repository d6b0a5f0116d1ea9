/*
 * Binds two helper references and the goods Ref into a two-argument predicate. Each call appends
 * key and value after the captured values and returns the Boolean from
 * setupLambda55GenApplyRouteGoodsFn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesPaymentCheckoutCheckoutCompanionSetupApplyRouteGoodsClosure1x1(private val decodeOptionText: KFunction<String>, private val getObjValue: KFunction<Any>, private val goods: Ref<CheckoutGoodsInfo>): Function2<String, Any, Boolean> {
	override fun invoke(key: String, value: Any): Boolean {
		val matched = GenPagesPaymentCheckoutCheckout.setupLambda55GenApplyRouteGoodsFn(decodeOptionText, getObjValue, goods, key, value);
		return matched;
	}
}
