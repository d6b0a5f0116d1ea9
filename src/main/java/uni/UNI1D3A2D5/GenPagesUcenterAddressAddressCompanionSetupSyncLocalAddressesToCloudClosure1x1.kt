/*
 * Stores getCurrentUserId and buildAddressPayload once at construction; each call passes both,
 * then the address array, to setupLambda55GenSyncLocalAddressesToCloudFn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesUcenterAddressAddressCompanionSetupSyncLocalAddressesToCloudClosure1x1(private val getCurrentUserId: () -> String, private val buildAddressPayload: KFunction<Any>): (UTSArray<AddressItem>) -> Unit {
    /**
     * Returns Unit, so the caller gets no result from the sync.
     */
    override fun invoke(addresses: UTSArray<AddressItem>) {
        GenPagesUcenterAddressAddress.setupLambda55GenSyncLocalAddressesToCloudFn(getCurrentUserId, buildAddressPayload, addresses)
    }
}
