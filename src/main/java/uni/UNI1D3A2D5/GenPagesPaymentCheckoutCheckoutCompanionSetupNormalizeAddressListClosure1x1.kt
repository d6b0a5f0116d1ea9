/*
 * Stateless singleton that maps one AddressItem array to another through
 * setupLambda55GenNormalizeAddressListFn and returns whatever array that function gives back.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray

internal object GenPagesPaymentCheckoutCheckoutCompanionSetupNormalizeAddressListClosure1x1: Function1<UTSArray<AddressItem>, UTSArray<AddressItem>> {
	override fun invoke(source: UTSArray<AddressItem>): UTSArray<AddressItem> {
		val addresses = GenPagesPaymentCheckoutCheckout.setupLambda55GenNormalizeAddressListFn(source);
		return addresses;
	}
}
