/*
 * Wraps a NoShippingResult so that every field access goes through reactive helpers while the data
 * stays in the raw instance. Getters hand the raw value and the readonly and shallow flags to
 * _tRG. Setters check __v_canSet, write the raw field, then pass the old and new values to _tRS.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The raw object's current values go to the superclass constructor only because its parameters are
 * required; the overridden properties below use __v_raw instead.
 */
@Suppress("invisible_reference", "invisible_member")
public class NoShippingResultReactiveObject(
    override var __v_raw: NoShippingResult,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean,
) : NoShippingResult(__v_raw.orderId, __v_raw.remark, __v_raw.proofName, __v_raw.submittedAt), IUTSReactive<NoShippingResult> {
    /**
     * Keeps the same __v_raw rather than a copy, so writes through any clone change one shared
     * object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): NoShippingResultReactiveObject {
        return NoShippingResultReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var orderId: String
        get() = _tRG(__v_raw, "orderId", __v_raw.orderId, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped without any error, and
            // neither the write nor the _tRS call happens.
            if (!__v_canSet("orderId")) {
                return
            }
            // The old value is read before the overwrite so that _tRS gets both values; the other
            // three setters follow the same order.
            val oldValue = __v_raw.orderId;
            __v_raw.orderId = value;
            _tRS(__v_raw, "orderId", oldValue, value)
        }
    override var remark: String
        get() = _tRG(__v_raw, "remark", __v_raw.remark, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("remark")) {
                return
            }
            val oldValue = __v_raw.remark;
            __v_raw.remark = value;
            _tRS(__v_raw, "remark", oldValue, value)
        }
    override var proofName: String
        get() = _tRG(__v_raw, "proofName", __v_raw.proofName, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("proofName")) {
                return
            }
            val oldValue = __v_raw.proofName;
            __v_raw.proofName = value;
            _tRS(__v_raw, "proofName", oldValue, value)
        }
    override var submittedAt: String
        get() = _tRG(__v_raw, "submittedAt", __v_raw.submittedAt, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("submittedAt")) {
                return
            }
            val oldValue = __v_raw.submittedAt;
            __v_raw.submittedAt = value;
            _tRS(__v_raw, "submittedAt", oldValue, value)
        }
}
