/*
 * Captures a checker function and an address Ref, then forwards both with the call's address to
 * the detail page's cached-address function.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenPagesUcenterOrderDetailDetailCompanionSetupApplyCachedAddressClosure1x1 : (AddressItem) -> Boolean {
    val isBrokenAddress: KFunction<Boolean>
    val address: Ref<AddressItem>
    constructor(isBrokenAddress: KFunction<Boolean>, address: Ref<AddressItem>) {
        this.isBrokenAddress = isBrokenAddress
        this.address = address
    }
    override fun invoke(address: AddressItem): Boolean {
        // Inside invoke the parameter shadows the field: this.address is the captured Ref, while
        // bare address is the AddressItem just passed in.
        return GenPagesUcenterOrderDetailDetail.setupLambda48GenApplyCachedAddressFn(isBrokenAddress, this.address, address)
    }
}
