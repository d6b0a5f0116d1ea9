/*
 * Turns an untyped payload into an OrderItem array. It forwards the payload, the fallback status
 * and the fallback status text to gen_parseOrdersFromData_fn, together with the captured
 * makeOrderFromObject builder and isBrokenText check.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class GenPagesUcenterOrderOrderCompanionSetupParseOrdersFromDataClosure1x1(
    val makeOrderFromObject: KFunction<OrderItem>,
    val isBrokenText: KFunction<Boolean>
): (Any, String, String) -> UTSArray<OrderItem> {
    override fun invoke(payload: Any, fallbackStatus: String, fallbackStatusText: String): UTSArray<OrderItem> {
        return GenPagesUcenterOrderOrder.gen_parseOrdersFromData_fn(makeOrderFromObject, isBrokenText, payload, fallbackStatus, fallbackStatusText)
    }
}
