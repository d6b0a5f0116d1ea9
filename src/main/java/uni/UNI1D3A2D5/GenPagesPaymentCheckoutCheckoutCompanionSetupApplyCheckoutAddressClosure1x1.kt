/*
 * Turns a selected-address Ref and a list-reader reference into a no-argument action. Each call
 * forwards the same captured pair to setupLambda55GenApplyCheckoutAddressFn and returns nothing.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesPaymentCheckoutCheckoutCompanionSetupApplyCheckoutAddressClosure1x1(private val selectedAddress: Ref<AddressItem>, private val readAddressList: KFunction<UTSArray<AddressItem>>): Function0<Unit> {
	override fun invoke() {
		GenPagesPaymentCheckoutCheckout.setupLambda55GenApplyCheckoutAddressFn(selectedAddress, readAddressList);
	}
}
