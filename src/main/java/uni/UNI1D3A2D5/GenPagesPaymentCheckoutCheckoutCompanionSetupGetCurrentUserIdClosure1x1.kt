/*
 * Stateless no-argument function that returns the string from setupLambda55GenGetCurrentUserIdFn
 * on every call.
 */
package uni.UNI1D3A2D5

internal object GenPagesPaymentCheckoutCheckoutCompanionSetupGetCurrentUserIdClosure1x1: Function0<String> {
	override fun invoke(): String {
		val userId = GenPagesPaymentCheckoutCheckout.setupLambda55GenGetCurrentUserIdFn();
		return userId;
	}
}
