/*
 * Stateless singleton that maps an AddressItem to a Number by delegating to
 * setupLambda55GenBackendAddressIdFn.
 */
package uni.UNI1D3A2D5

internal object GenPagesPaymentCheckoutCheckoutCompanionSetupBackendAddressIdClosure1x1: Function1<AddressItem, Number> {
	override fun invoke(address: AddressItem): Number {
		val addressId = GenPagesPaymentCheckoutCheckout.setupLambda55GenBackendAddressIdFn(address);
		return addressId;
	}
}
