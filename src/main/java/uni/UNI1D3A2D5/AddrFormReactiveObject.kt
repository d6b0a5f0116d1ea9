/*
 * Reactive proxy over an AddrForm that reads and writes every property on the wrapped raw object.
 * Each getter passes the raw value, key name and the proxy's readonly and shallow flags through
 * _tRG. Each setter first checks __v_canSet, then stores into the raw object and calls _tRS.
 * __v_clone keeps the same raw object, so proxies with different flags share one set of data.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The raw values passed to the AddrForm constructor only fill the inherited fields, which the
 * overriding accessors below never use.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class AddrFormReactiveObject(override var __v_raw: AddrForm, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : AddrForm(__v_raw.name, __v_raw.phone, __v_raw.detail), IUTSReactive<AddrForm> {
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AddrFormReactiveObject {
        return AddrFormReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var name: String
        get() {
            return _tRG(__v_raw as UTSReactiveObject, "name", __v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // On a refused write the raw value stays unchanged and _tRS is not called.
            if (!__v_canSet("name")) {
                return
            }
            // The old value is read before the assignment so _tRS receives both the previous and
            // the new value.
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw as UTSReactiveObject, "name", oldValue, value)
        }
    override var phone: String
        get() {
            return _tRG(__v_raw as UTSReactiveObject, "phone", __v_raw.phone, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("phone")) {
                return
            }
            val oldValue = __v_raw.phone
            __v_raw.phone = value
            _tRS(__v_raw as UTSReactiveObject, "phone", oldValue, value)
        }
    override var detail: String
        get() {
            return _tRG(__v_raw as UTSReactiveObject, "detail", __v_raw.detail, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("detail")) {
                return
            }
            val oldValue = __v_raw.detail
            __v_raw.detail = value
            _tRS(__v_raw as UTSReactiveObject, "detail", oldValue, value)
        }
}
