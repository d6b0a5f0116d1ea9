/*
 * Wraps a LogisticsTrace so that reads and writes of title, time and description go through the
 * uni-app reactive helpers, while the data itself stays in the wrapped raw object. Each getter
 * hands the raw value and the readonly and shallow flags to _tRG. Each setter first asks
 * __v_canSet, then writes the raw object and passes the old and new values to _tRS. __v_clone
 * builds another wrapper over the same raw object, so both views share the data.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
internal class LogisticsTraceReactiveObject : LogisticsTrace, IUTSReactive<LogisticsTrace> {
    override var __v_raw: LogisticsTrace
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The values passed to super only satisfy the base constructor; the overridden properties
     * below never read them, because every accessor goes to __v_raw instead.
     */
    constructor(__v_raw: LogisticsTrace, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(title = __v_raw.title, time = __v_raw.time, description = __v_raw.description) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * toJSON, toLog and toLogV2Simple each explicitly pick the IUTSReactive default rather than
     * the version inherited from LogisticsTrace.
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
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LogisticsTraceReactiveObject {
        return LogisticsTraceReactiveObject(__v_raw = this.__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
    override var title: String
        get() {
            // The cast to String throws ClassCastException if _tRG returns anything else, null
            // included.
            return _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            // When __v_canSet refuses, the assignment is silently dropped: no exception is thrown
            // and the raw object keeps its old value.
            if (!(this.__v_canSet("title"))) {
                return
            }
            // The old value is captured before the write so _tRS receives both; reading it
            // afterwards would pass the new value twice.
            val __v_oldValue = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(this.__v_raw, "title", __v_oldValue, value)
        }
    override var time: String
        get() {
            return _tRG(this.__v_raw, "time", this.__v_raw.time, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!(this.__v_canSet("time"))) {
                return
            }
            val __v_oldValue = this.__v_raw.time
            this.__v_raw.time = value
            _tRS(this.__v_raw, "time", __v_oldValue, value)
        }
    override var description: String
        get() {
            return _tRG(this.__v_raw, "description", this.__v_raw.description, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!(this.__v_canSet("description"))) {
                return
            }
            val __v_oldValue = this.__v_raw.description
            this.__v_raw.description = value
            _tRS(this.__v_raw, "description", __v_oldValue, value)
        }
}
