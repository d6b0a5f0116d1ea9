/*
 * Holds four string fields (orderId, remark, proofName, submittedAt) on a UTSReactiveObject, and
 * __v_create builds the matching reactive wrapper around this instance.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("invisible_reference", "invisible_member")
public open class NoShippingResult (
    @JsonNotNull
    public open var orderId: String,
    @JsonNotNull
    public open var remark: String,
    @JsonNotNull
    public open var proofName: String,
    @JsonNotNull
    public open var submittedAt: String,
): UTSReactiveObject() {
    /**
     * Passes this instance as the raw object, with the three flags unchanged, so the wrapper reads
     * and writes these same fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return NoShippingResultReactiveObject(
            this,
            __v_isReadonly,
            __v_isShallow,
            __v_skip,
        )
    }
}
