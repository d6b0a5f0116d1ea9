/*
 * Stateless singleton that turns an AddressItem into a string through
 * setupLambda55GenFullAddressTextFn.
 */
package uni.UNI1D3A2D5

internal object GenPagesPaymentCheckoutCheckoutCompanionSetupFullAddressTextClosure1x1: Function1<AddressItem, String> {
	override fun invoke(address: AddressItem): String {
		val fullAddress = GenPagesPaymentCheckoutCheckout.setupLambda55GenFullAddressTextFn(address);
		return fullAddress;
	}
}
