/*
 * Turns an untyped payload into an OrderItem array. It forwards the payload, the fallback status
 * and the fallback status text to gen_parseOrdersFromText_fn, together with the captured
 * makeOrderFromTextObject builder and isBrokenText check.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class GenPagesUcenterOrderOrderCompanionSetupParseOrdersFromTextClosure1x1(
    val makeOrderFromTextObject: KFunction<OrderItem>,
    val isBrokenText: KFunction<Boolean>
): (Any, String, String) -> UTSArray<OrderItem> {
    override fun invoke(payload: Any, fallbackStatus: String, fallbackStatusText: String): UTSArray<OrderItem> {
        return GenPagesUcenterOrderOrder.gen_parseOrdersFromText_fn(makeOrderFromTextObject, isBrokenText, payload, fallbackStatus, fallbackStatusText)
    }
}
