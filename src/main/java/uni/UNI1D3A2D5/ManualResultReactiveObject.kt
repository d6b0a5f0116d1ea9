/*
 * Wraps a ManualResult so that all nine of its string properties are read and written through the
 * uni-app reactive helpers, while the values live only in the wrapped raw instance. A getter
 * passes the key name, the raw value and the readonly and shallow flags to _tRG, then casts the
 * result back to String. A setter checks __v_canSet first, saves the old raw value, writes the new
 * one into the raw object and finally calls _tRS with both values. Several wrappers made by
 * __v_clone can share one raw instance with different flags.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class ManualResultReactiveObject : ManualResult, IUTSReactive<ManualResult> {
    override var __v_raw: ManualResult
    /**
     * __v_isReadonly and __v_isShallow are passed unchanged into every _tRG call; in this class,
     * __v_skip is only stored and copied by __v_clone.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The nine values copied into super exist only because the base constructor requires them; the
     * overriding accessors ignore those copies and always use __v_raw, so they can drift from it
     * without effect.
     */
    constructor(__v_raw: ManualResult, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(orderId = __v_raw.orderId, carrier = __v_raw.carrier, carrierCode = __v_raw.carrierCode, trackingNumber = __v_raw.trackingNumber, submittedAt = __v_raw.submittedAt, statusText = __v_raw.statusText, latestTitle = __v_raw.latestTitle, latestTime = __v_raw.latestTime, latestDescription = __v_raw.latestDescription) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The three output methods call the IUTSReactive defaults explicitly instead of inheriting
     * them through ManualResult.
     */
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * Example: cloning a writable view with __v_isReadonly = true yields a second wrapper over the
     * same raw ManualResult, so a later write through the first view is visible through the
     * second.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ManualResultReactiveObject {
        return ManualResultReactiveObject(__v_raw = this.__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
    override var orderId: String
        get() {
            // The result of _tRG is cast to String; any other return value, null included, throws
            // ClassCastException here.
            return _tRG(this.__v_raw, "orderId", this.__v_raw.orderId, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            // A refused write returns quietly, leaving the raw field unchanged and skipping _tRS,
            // so callers get no sign that nothing happened.
            if (!(this.__v_canSet("orderId"))) {
                return
            }
            // The old value must be read before the assignment; otherwise _tRS would get the new
            // value as both old and new.
            val __v_oldValue = this.__v_raw.orderId
            this.__v_raw.orderId = value
            // _tRS runs after the raw field already holds value, so any read of __v_raw during
            // that call returns the new value.
            _tRS(this.__v_raw, "orderId", __v_oldValue, value)
        }
    /**
     * Every remaining property repeats the orderId accessors with its own key string; a mismatched
     * key would label the access with another field's name.
     */
    override var carrier: String
        get() {
            return _tRG(this.__v_raw, "carrier", this.__v_raw.carrier, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!(this.__v_canSet("carrier"))) {
                return
            }
            val __v_oldValue = this.__v_raw.carrier
            this.__v_raw.carrier = value
            _tRS(this.__v_raw, "carrier", __v_oldValue, value)
        }
    override var carrierCode: String
        get() {
            return _tRG(this.__v_raw, "carrierCode", this.__v_raw.carrierCode, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!(this.__v_canSet("carrierCode"))) {
                return
            }
            val __v_oldValue = this.__v_raw.carrierCode
            this.__v_raw.carrierCode = value
            _tRS(this.__v_raw, "carrierCode", __v_oldValue, value)
        }
    override var trackingNumber: String
        get() {
            return _tRG(this.__v_raw, "trackingNumber", this.__v_raw.trackingNumber, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!(this.__v_canSet("trackingNumber"))) {
                return
            }
            val __v_oldValue = this.__v_raw.trackingNumber
            this.__v_raw.trackingNumber = value
            _tRS(this.__v_raw, "trackingNumber", __v_oldValue, value)
        }
    override var submittedAt: String
        get() {
            return _tRG(this.__v_raw, "submittedAt", this.__v_raw.submittedAt, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!(this.__v_canSet("submittedAt"))) {
                return
            }
            val __v_oldValue = this.__v_raw.submittedAt
            this.__v_raw.submittedAt = value
            _tRS(this.__v_raw, "submittedAt", __v_oldValue, value)
        }
    override var statusText: String
        get() {
            return _tRG(this.__v_raw, "statusText", this.__v_raw.statusText, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!(this.__v_canSet("statusText"))) {
                return
            }
            val __v_oldValue = this.__v_raw.statusText
            this.__v_raw.statusText = value
            _tRS(this.__v_raw, "statusText", __v_oldValue, value)
        }
    /**
     * The three latest fields are written independently, so replacing the latest entry takes three
     * separate assignments and causes three _tRS calls.
     */
    override var latestTitle: String
        get() {
            return _tRG(this.__v_raw, "latestTitle", this.__v_raw.latestTitle, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!(this.__v_canSet("latestTitle"))) {
                return
            }
            val __v_oldValue = this.__v_raw.latestTitle
            this.__v_raw.latestTitle = value
            _tRS(this.__v_raw, "latestTitle", __v_oldValue, value)
        }
    override var latestTime: String
        get() {
            return _tRG(this.__v_raw, "latestTime", this.__v_raw.latestTime, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!(this.__v_canSet("latestTime"))) {
                return
            }
            val __v_oldValue = this.__v_raw.latestTime
            this.__v_raw.latestTime = value
            _tRS(this.__v_raw, "latestTime", __v_oldValue, value)
        }
    override var latestDescription: String
        get() {
            return _tRG(this.__v_raw, "latestDescription", this.__v_raw.latestDescription, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!(this.__v_canSet("latestDescription"))) {
                return
            }
            val __v_oldValue = this.__v_raw.latestDescription
            this.__v_raw.latestDescription = value
            _tRS(this.__v_raw, "latestDescription", __v_oldValue, value)
        }
}
