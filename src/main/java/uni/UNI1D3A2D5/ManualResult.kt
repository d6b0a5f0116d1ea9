/*
 * Holds one submitted tracking record as nine non-null strings, from the order id to the latest
 * trace entry, and can produce a reactive view of itself.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class ManualResult(
    @JsonNotNull
    open var orderId: String,
    @JsonNotNull
    open var carrier: String,
    @JsonNotNull
    open var carrierCode: String,
    @JsonNotNull
    open var trackingNumber: String,
    @JsonNotNull
    open var submittedAt: String,
    @JsonNotNull
    open var statusText: String,
    @JsonNotNull
    open var latestTitle: String,
    @JsonNotNull
    open var latestTime: String,
    @JsonNotNull
    open var latestDescription: String
) : UTSReactiveObject() {
    /**
     * The returned ManualResultReactiveObject keeps this instance as its raw object, so writes
     * made through the view change these same fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ManualResultReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
