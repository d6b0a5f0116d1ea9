/*
 * Function object that maps a storage key to an AddressItem array by calling
 * GenPagesPaymentCheckoutCheckout.genReadStoredAddressList with the captured normalizeAddressList
 * reference and the key.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesPaymentCheckoutCheckoutCompanionSetupReadStoredAddressListClosure1x1(internal val normalizeAddressList: KFunction<UTSArray<AddressItem>>) : (String) -> UTSArray<AddressItem> {
    override fun invoke(key: String): UTSArray<AddressItem> {
        return GenPagesPaymentCheckoutCheckout.genReadStoredAddressList(normalizeAddressList, key)
    }
}
