/*
 * Zero-argument callback that forwards the captured order Ref to the detail page's contact-seller
 * function.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

class GenPagesUcenterOrderDetailDetailCompanionSetupContactSellerClosure1x1 (val order: Ref<DetailOrder>): Function0<Unit> {
    override fun invoke() {
        return GenPagesUcenterOrderDetailDetail.setupLambda48GenContactSellerFn(order)
    }
}
