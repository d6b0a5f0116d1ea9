/*
 * Keeps the page's order Ref and, when called with a profile string, passes both to the detail
 * page's buyer-profile-name function and returns its Boolean.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

class GenPagesUcenterOrderDetailDetailCompanionSetupApplyBuyerProfileNameClosure1x1 : (String) -> Boolean {
    val order: Ref<DetailOrder>
    constructor(order: Ref<DetailOrder>) {
        this.order = order
    }
    override fun invoke(profile: String): Boolean {
        return GenPagesUcenterOrderDetailDetail.setupLambda48GenApplyBuyerProfileNameFn(order, profile)
    }
}
