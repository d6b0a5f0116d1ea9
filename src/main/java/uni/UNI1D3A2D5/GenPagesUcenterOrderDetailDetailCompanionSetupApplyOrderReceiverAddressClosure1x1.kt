/*
 * Zero-argument callback that passes the captured order and address Refs to the detail page's
 * receiver-address function and returns its Boolean.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

class GenPagesUcenterOrderDetailDetailCompanionSetupApplyOrderReceiverAddressClosure1x1 (val order: Ref<DetailOrder>, val address: Ref<AddressItem>): Function0<Boolean> {
    override fun invoke(): Boolean {
        return GenPagesUcenterOrderDetailDetail.setupLambda48GenApplyOrderReceiverAddressFn(order, address)
    }
}
