/*
 * Captures an accountPhoneText reference at construction, so callers of
 * gen_addressListMatchesAccounts_fn supply only the address list and account keys; the Boolean
 * result passes through unchanged.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction1

internal class GenPagesUcenterAddressAddressCompanionSetupAddressListMatchesAccountsClosure1x1(private val accountPhoneText: KFunction1<String, String>): (list: UTSArray<AddressItem>, accountKeys: UTSArray<String>) -> Boolean {
    override fun invoke(list: UTSArray<AddressItem>, accountKeys: UTSArray<String>): Boolean {
        return gen_addressListMatchesAccounts_fn(accountPhoneText, list, accountKeys)
    }
}
