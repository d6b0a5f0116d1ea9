/*
 * Action with no arguments that runs setupLambda59GenFilterOrdersFn over the captured order list,
 * the full order list, the tab matcher and the active tab.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * The fields hold the Ref objects rather than their values, so each call passes whatever the refs
 * contain at that moment.
 */
class GenPagesUcenterOrderOrderCompanionSetupFilterOrdersClosure1x1(
    private val orderList: Ref<UTSArray<OrderItem>>,
    private val allOrders: Ref<UTSArray<OrderItem>>,
    private val tabMatch: KFunction<Boolean>,
    private val activeTab: Ref<Number>
) : () -> Unit {
    override fun invoke() {
        GenPagesUcenterOrderOrder.setupLambda59GenFilterOrdersFn(this.orderList, this.allOrders, this.tabMatch, this.activeTab)
    }
}
