/*
 * Binds an isBrokenAddressItem predicate so gen_hasGoodAddressList_fn can be called with just a
 * list, and returns its Boolean answer unchanged.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction1

internal class GenPagesUcenterAddressAddressCompanionSetupHasGoodAddressListClosure1x1(private val isBrokenAddressItem: KFunction1<AddressItem, Boolean>): (list: UTSArray<AddressItem>) -> Boolean {
    override fun invoke(list: UTSArray<AddressItem>): Boolean {
        return gen_hasGoodAddressList_fn(isBrokenAddressItem, list)
    }
}
