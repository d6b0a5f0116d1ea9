/*
 * Captures accountPhoneText once, then passes each call's address list and string array to
 * gen_addressListMatchesAccounts_fn and returns its Boolean unchanged.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class GenPagesUcenterAddressFormFormCompanionSetupAddressListMatchesAccountsClosure1x1(
    private val accountPhoneText: KFunction<String>
) : (p0: UTSArray<AddressItem>, p1: UTSArray<String>) -> Boolean {
    override fun invoke(p0: UTSArray<AddressItem>, p1: UTSArray<String>): Boolean {
        return GenPagesUcenterAddressFormForm.gen_addressListMatchesAccounts_fn(accountPhoneText, p0, p1)
    }
}
