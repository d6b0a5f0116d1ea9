/*
 * Bundles four dependencies, a storage-key test, a per-key storage reader and two account-matching
 * predicates, one for keys and one for lists. It passes them, in that order, with the caller's
 * account keys to gen_readAddressListFromAnyAlias_fn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2

/**
 * Unlike the other three dependencies, readAddressStorage is a plain function type rather than a
 * KFunction, so a lambda can be supplied for it.
 */
internal class GenPagesUcenterAddressAddressCompanionSetupReadAddressListFromAnyAliasClosure1x1(private val isAddressStorageKey: KFunction1<String, Boolean>, private val readAddressStorage: (key: String) -> UTSArray<AddressItem>, private val storageKeyMatchesAccounts: KFunction2<String, UTSArray<String>, Boolean>, private val addressListMatchesAccounts: KFunction2<UTSArray<AddressItem>, UTSArray<String>, Boolean>): (accountKeys: UTSArray<String>) -> UTSArray<AddressItem> {
    override fun invoke(accountKeys: UTSArray<String>): UTSArray<AddressItem> {
        return gen_readAddressListFromAnyAlias_fn(isAddressStorageKey, readAddressStorage, storageKeyMatchesAccounts, addressListMatchesAccounts, accountKeys)
    }
}
