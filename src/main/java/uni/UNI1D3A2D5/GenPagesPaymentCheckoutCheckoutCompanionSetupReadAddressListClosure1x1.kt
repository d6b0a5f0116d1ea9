/*
 * Function object with no parameters that returns an AddressItem array by calling
 * GenPagesPaymentCheckoutCheckout.genReadAddressList with the three function references captured
 * at construction.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesPaymentCheckoutCheckoutCompanionSetupReadAddressListClosure1x1(
    internal val addressAccountKeys: KFunction<UTSArray<String>>,
    internal val normalizeAddressList: KFunction<UTSArray<AddressItem>>,
    internal val readStoredAddressList: KFunction<UTSArray<AddressItem>>
) : () -> UTSArray<AddressItem> {
    /**
     * The references are passed in constructor order and are not invoked here.
     */
    override fun invoke(): UTSArray<AddressItem> {
        return GenPagesPaymentCheckoutCheckout.genReadAddressList(addressAccountKeys, normalizeAddressList, readStoredAddressList)
    }
}
