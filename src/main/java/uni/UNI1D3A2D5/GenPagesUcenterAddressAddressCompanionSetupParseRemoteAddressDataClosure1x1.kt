/*
 * Binds a builder for untyped rows and a usability predicate, then passes both with each raw input
 * to gen_parseRemoteAddressData_fn. Both references are fixed at construction, so every call uses
 * the same pair.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2

internal class GenPagesUcenterAddressAddressCompanionSetupParseRemoteAddressDataClosure1x1(private val makeAddressFromObject: KFunction2<Any?, Number, AddressItem>, private val isAddressUsable: KFunction1<AddressItem, Boolean>): (raw: Any?) -> UTSArray<AddressItem> {
    override fun invoke(raw: Any?): UTSArray<AddressItem> {
        return gen_parseRemoteAddressData_fn(makeAddressFromObject, isAddressUsable, raw)
    }
}
