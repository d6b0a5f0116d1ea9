/*
 * Wraps gen_switchTab_fn as a one-number callback, supplying the activeTab ref and filterOrders
 * reference captured at construction ahead of the tab argument.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenPagesUcenterOrderOrderCompanionSetupSwitchTabClosure1x1(private val activeTab: Ref<Number>, private val filterOrders: KFunction<Unit>): (Number) -> Unit {
    override fun invoke(tab: Number): Unit {
        return GenPagesUcenterOrderOrder.gen_switchTab_fn(this.activeTab, this.filterOrders, tab)
    }
}
