/*
 * Stateless singleton predicate that forwards a key and an account array to
 * setupLambda55GenStorageKeyMatchesAccountsFn and returns its Boolean.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray

internal object GenPagesUcenterAddressAddressCompanionSetupStorageKeyMatchesAccountsClosure1x1: (String, UTSArray<String>) -> Boolean {
    override fun invoke(key: String, accounts: UTSArray<String>): Boolean {
        return GenPagesUcenterAddressAddress.setupLambda55GenStorageKeyMatchesAccountsFn(key, accounts)
    }
}
