/*
 * Stateless singleton that passes a target and a key to setupLambda55GenGetObjValueFn and returns
 * its non-null Any result.
 */
package uni.UNI1D3A2D5

internal object GenPagesPaymentCheckoutCheckoutCompanionSetupGetObjValueClosure1x1: Function2<Any, String, Any> {
	override fun invoke(target: Any, key: String): Any {
		val value = GenPagesPaymentCheckoutCheckout.setupLambda55GenGetObjValueFn(target, key);
		return value;
	}
}
