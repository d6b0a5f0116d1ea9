/*
 * Keeps the showingLogisticsDetail Ref and, on each call, passes that Ref itself, not a copied
 * Boolean, to the detail page's close-logistics-detail function.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

class GenPagesUcenterOrderDetailDetailCompanionSetupCloseLogisticsDetailClosure1x1 : () -> Unit {
    val showingLogisticsDetail: Ref<Boolean>
    constructor(showingLogisticsDetail: Ref<Boolean>) {
        this.showingLogisticsDetail = showingLogisticsDetail
    }
    override fun invoke() {
        return GenPagesUcenterOrderDetailDetail.setupLambda48GenCloseLogisticsDetailFn(showingLogisticsDetail)
    }
}
