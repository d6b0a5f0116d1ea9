/*
 * Keeps an objectAddressTextMany reference and passes it, with the untyped row and its index, to
 * gen_makeAddressFromObject_fn to build one AddressItem.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction2

internal class GenPagesUcenterAddressAddressCompanionSetupMakeAddressFromObjectClosure1x1(private val objectAddressTextMany: KFunction2<Any?, UTSArray<String>, String>): (row: Any?, index: Number) -> AddressItem {
    override fun invoke(row: Any?, index: Number): AddressItem {
        return gen_makeAddressFromObject_fn(objectAddressTextMany, row, index)
    }
}
