/*
 * Binds three helper functions so that a caller can build an OrderItem from an untyped record by
 * supplying only the record, a fallback status, a fallback status text and an index offset. Each
 * call forwards the three helpers, then those four arguments, to gen_makeOrderFromObject_fn.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

class GenPagesUcenterOrderOrderCompanionSetupMakeOrderFromObjectClosure1x1(
    val normalizeStatus: KFunction<String>,
    val statusTextOf: KFunction<String>,
    val titleTextOf: KFunction<String>
): (Any, String, String, Number) -> OrderItem {
    override fun invoke(record: Any, fallbackStatus: String, fallbackStatusText: String, indexOffset: Number): OrderItem {
        return GenPagesUcenterOrderOrder.gen_makeOrderFromObject_fn(normalizeStatus, statusTextOf, titleTextOf, record, fallbackStatus, fallbackStatusText, indexOffset)
    }
}
