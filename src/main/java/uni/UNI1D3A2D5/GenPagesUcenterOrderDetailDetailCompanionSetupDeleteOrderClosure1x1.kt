/*
 * Captures the order Ref, a role function and a current-user-id function, then forwards all three,
 * in that order, to the detail page's delete-order function.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenPagesUcenterOrderDetailDetailCompanionSetupDeleteOrderClosure1x1 (val order: Ref<DetailOrder>, val deletedOrderRole: KFunction<String>, val getCurrentUserId: KFunction<String>): Function0<Unit> {
    override fun invoke() {
        return GenPagesUcenterOrderDetailDetail.setupLambda48GenDeleteOrderFn(order, deletedOrderRole, getCurrentUserId)
    }
}
