/*
 * Builds an OrderItem from a record given as a String, using four captured helpers that include
 * readOrderTextAny. Each call passes those helpers, followed by the record, the fallback status,
 * the fallback status text and the index offset, to gen_makeOrderFromTextObject_fn.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

class GenPagesUcenterOrderOrderCompanionSetupMakeOrderFromTextObjectClosure1x1(
    val readOrderTextAny: KFunction<String>,
    val normalizeStatus: KFunction<String>,
    val statusTextOf: KFunction<String>,
    val titleTextOf: KFunction<String>
): (String, String, String, Number) -> OrderItem {
    override fun invoke(record: String, fallbackStatus: String, fallbackStatusText: String, indexOffset: Number): OrderItem {
        return GenPagesUcenterOrderOrder.gen_makeOrderFromTextObject_fn(readOrderTextAny, normalizeStatus, statusTextOf, titleTextOf, record, fallbackStatus, fallbackStatusText, indexOffset)
    }
}
