/*
 * Binds an isBrokenAddressItem predicate and forwards each single item to gen_isAddressUsable_fn,
 * returning its Boolean result.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction1

internal class GenPagesUcenterAddressAddressCompanionSetupIsAddressUsableClosure1x1(private val isBrokenAddressItem: KFunction1<AddressItem, Boolean>): (item: AddressItem) -> Boolean {
    override fun invoke(item: AddressItem): Boolean {
        return gen_isAddressUsable_fn(isBrokenAddressItem, item)
    }
}
