/*
 * Captures the page's activeTab Ref and forwards it with each requested tab to gen_switchTab_fn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

class GenPagesUcenterSoldSoldCompanionSetupSwitchTabClosure1x1(
    private val `activeTab`: Ref<String>
) : Function1<String, Unit> {
    override fun invoke(tab: String) {
        return GenPagesUcenterSoldSold.`gen_switchTab_fn`(`activeTab`, tab)
    }
}
