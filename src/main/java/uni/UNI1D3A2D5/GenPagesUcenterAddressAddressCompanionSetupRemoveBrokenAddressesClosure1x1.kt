/*
 * Keeps the KFunction given at construction and passes it with each call's address array to
 * setupLambda55GenRemoveBrokenAddressesFn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesUcenterAddressAddressCompanionSetupRemoveBrokenAddressesClosure1x1(private val isBrokenAddressItem: KFunction<Boolean>): (UTSArray<AddressItem>) -> UTSArray<AddressItem> {
    override fun invoke(addresses: UTSArray<AddressItem>): UTSArray<AddressItem> {
        // The captured reference goes first and the per-call array second, and the array comes
        // back unchanged from here.
        return GenPagesUcenterAddressAddress.setupLambda55GenRemoveBrokenAddressesFn(isBrokenAddressItem, addresses)
    }
}
