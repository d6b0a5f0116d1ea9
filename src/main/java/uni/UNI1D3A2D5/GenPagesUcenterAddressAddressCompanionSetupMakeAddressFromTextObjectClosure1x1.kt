/*
 * Keeps a readAddressTextMany reference and passes it, with a string row and its index, to
 * gen_makeAddressFromTextObject_fn, which returns one AddressItem.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction2

internal class GenPagesUcenterAddressAddressCompanionSetupMakeAddressFromTextObjectClosure1x1(private val readAddressTextMany: KFunction2<String, UTSArray<String>, String>): (row: String, index: Number) -> AddressItem {
    override fun invoke(row: String, index: Number): AddressItem {
        return gen_makeAddressFromTextObject_fn(readAddressTextMany, row, index)
    }
}
