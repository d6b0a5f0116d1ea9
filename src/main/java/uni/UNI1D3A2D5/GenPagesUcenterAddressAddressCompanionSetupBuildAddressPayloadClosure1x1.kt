/*
 * A singleton function object that forwards an address item and an editing flag to
 * gen_buildAddressPayload_fn.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterAddressAddressCompanionSetupBuildAddressPayloadClosure1x1 : (rawItem: AddressItem, editingExisting: Boolean) -> Any {
    override fun invoke(rawItem: AddressItem, editingExisting: Boolean): Any = gen_buildAddressPayload_fn(rawItem, editingExisting)
}
