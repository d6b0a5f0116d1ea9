/*
 * Binds a builder for string rows and a usability predicate, then passes both with each raw input
 * to gen_parseRemoteAddressList_fn. Its builder takes String rows, unlike the one bound for
 * parsing remote address data.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2

internal class GenPagesUcenterAddressAddressCompanionSetupParseRemoteAddressListClosure1x1(private val makeAddressFromTextObject: KFunction2<String, Number, AddressItem>, private val isAddressUsable: KFunction1<AddressItem, Boolean>): (raw: Any?) -> UTSArray<AddressItem> {
    override fun invoke(raw: Any?): UTSArray<AddressItem> {
        return gen_parseRemoteAddressList_fn(makeAddressFromTextObject, isAddressUsable, raw)
    }
}
