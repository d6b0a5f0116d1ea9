/*
 * A predicate over a whole OrderItem array. It passes the array and the captured isBrokenText
 * check to gen_ordersNeedTextFallback_fn and returns the resulting Boolean.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class GenPagesUcenterOrderOrderCompanionSetupOrdersNeedTextFallbackClosure1x1(
    val isBrokenText: KFunction<Boolean>
): (UTSArray<OrderItem>) -> Boolean {
    override fun invoke(orders: UTSArray<OrderItem>): Boolean {
        return GenPagesUcenterOrderOrder.gen_ordersNeedTextFallback_fn(isBrokenText, orders)
    }
}
