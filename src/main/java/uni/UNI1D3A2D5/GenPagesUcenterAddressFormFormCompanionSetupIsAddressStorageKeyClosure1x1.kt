/*
 * Stateless singleton that forwards a string to gen_isAddressStorageKey_fn and returns its Boolean
 * verdict.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterAddressFormFormCompanionSetupIsAddressStorageKeyClosure1x1 : (p0: String) -> Boolean {
    override fun invoke(p0: String): Boolean {
        return GenPagesUcenterAddressFormForm.gen_isAddressStorageKey_fn(p0)
    }
}
