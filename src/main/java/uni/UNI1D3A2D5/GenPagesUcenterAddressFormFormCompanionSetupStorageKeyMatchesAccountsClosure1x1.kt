/*
 * Stateless singleton that forwards a string and a string array to
 * gen_storageKeyMatchesAccounts_fn and returns its Boolean result.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray

object GenPagesUcenterAddressFormFormCompanionSetupStorageKeyMatchesAccountsClosure1x1 : (p0: String, p1: UTSArray<String>) -> Boolean {
    override fun invoke(p0: String, p1: UTSArray<String>): Boolean {
        return GenPagesUcenterAddressFormForm.gen_storageKeyMatchesAccounts_fn(p0, p1)
    }
}
