/*
 * Exposes gen_isAddressStorageKey_fn as a singleton String-to-Boolean function value.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterAddressAddressCompanionSetupIsAddressStorageKeyClosure1x1 : (key: String) -> Boolean {
    override fun invoke(key: String): Boolean = gen_isAddressStorageKey_fn(key)
}
