/*
 * Exposes gen_isBrokenAddressItem_fn as a singleton function value over one AddressItem.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterAddressAddressCompanionSetupIsBrokenAddressItemClosure1x1 : (item: AddressItem) -> Boolean {
    override fun invoke(item: AddressItem): Boolean = gen_isBrokenAddressItem_fn(item)
}
