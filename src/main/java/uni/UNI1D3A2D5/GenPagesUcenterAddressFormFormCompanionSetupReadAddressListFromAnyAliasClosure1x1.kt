/*
 * Bundles four collaborators, a key test, a storage reader and two account matchers, so that
 * gen_readAddressListFromAnyAlias_fn receives them together with each call's string array.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class GenPagesUcenterAddressFormFormCompanionSetupReadAddressListFromAnyAliasClosure1x1(
    private val isAddressStorageKey: KFunction<Boolean>,
    private val readAddressStorage: (p0: String) -> UTSArray<AddressItem>,
    private val storageKeyMatchesAccounts: KFunction<Boolean>,
    private val addressListMatchesAccounts: KFunction<Boolean>
) : (p0: UTSArray<String>) -> UTSArray<AddressItem> {
    /**
     * The captured collaborators go first, in constructor order, and p0 goes last, so this order
     * must stay aligned with the delegate's parameter list.
     */
    override fun invoke(p0: UTSArray<String>): UTSArray<AddressItem> {
        return GenPagesUcenterAddressFormForm.gen_readAddressListFromAnyAlias_fn(isAddressStorageKey, readAddressStorage, storageKeyMatchesAccounts, addressListMatchesAccounts, p0)
    }
}
