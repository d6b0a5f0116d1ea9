/*
 * Wraps gen_postAction_fn as a three-string callback, passing the captured loadOrders reference
 * ahead of url, title and optimisticStatus on every call.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

class GenPagesUcenterOrderOrderCompanionSetupPostActionClosure1x1(private val loadOrders: KFunction<Unit>): (String, String, String) -> Unit {
    override fun invoke(url: String, title: String, optimisticStatus: String): Unit {
        return GenPagesUcenterOrderOrder.gen_postAction_fn(this.loadOrders, url, title, optimisticStatus)
    }
}
