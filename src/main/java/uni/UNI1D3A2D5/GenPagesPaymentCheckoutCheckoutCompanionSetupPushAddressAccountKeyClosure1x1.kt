/*
 * Stateless singleton that forwards a key list and a key unchanged to
 * GenPagesPaymentCheckoutCheckout.genPushAddressAccountKey.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray

internal object GenPagesPaymentCheckoutCheckoutCompanionSetupPushAddressAccountKeyClosure1x1 : (UTSArray<String>, String) -> Unit {
    override fun invoke(keys: UTSArray<String>, key: String) {
        GenPagesPaymentCheckoutCheckout.genPushAddressAccountKey(keys, key)
    }
}
