/*
 * Wraps an IncomeItem so that every field access passes through the reactive layer, while the data
 * itself lives only in __v_raw. Each setter asks __v_canSet first, then writes the raw field and
 * reports the old and new values to _tRS. Each getter reads the raw field and hands it, with the
 * readonly and shallow flags, to _tRG. The values copied into the superclass constructor are never
 * read back by these overrides.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class IncomeItemReactiveObject(
    override var __v_raw: IncomeItem,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean,
) : IncomeItem(
__v_raw.id,

__v_raw.goodsName,

__v_raw.amount,

__v_raw.time,

__v_raw.status,

__v_raw.statusText,

), IUTSReactive<IncomeItem> {
    override var id: String
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently: __v_raw keeps
            // its value, _tRS is not called, and the caller gets no error.
            if (!__v_canSet("id")) {
            return
        }
            // The old value must be captured before the write, or _tRS would get the new value
            // twice; changing id from "a" to "b" reports "a" then "b" only in this order.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
        get() {
            // Reads go to __v_raw every time, so a change made on the raw object or through
            // another wrapper around it shows up here.
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
    override var goodsName: String
        set(value) {
            if (!__v_canSet("goodsName")) {
            return
        }
            val oldValue = this.__v_raw.goodsName
            this.__v_raw.goodsName = value
            _tRS(this.__v_raw, "goodsName", oldValue, value)
        }
        get() {
            return _tRG(this.__v_raw, "goodsName", this.__v_raw.goodsName, this.__v_isReadonly, this.__v_isShallow)
        }
    override var amount: String
        set(value) {
            if (!__v_canSet("amount")) {
            return
        }
            val oldValue = this.__v_raw.amount
            this.__v_raw.amount = value
            _tRS(this.__v_raw, "amount", oldValue, value)
        }
        get() {
            return _tRG(this.__v_raw, "amount", this.__v_raw.amount, this.__v_isReadonly, this.__v_isShallow)
        }
    override var time: String
        set(value) {
            if (!__v_canSet("time")) {
            return
        }
            val oldValue = this.__v_raw.time
            this.__v_raw.time = value
            _tRS(this.__v_raw, "time", oldValue, value)
        }
        get() {
            return _tRG(this.__v_raw, "time", this.__v_raw.time, this.__v_isReadonly, this.__v_isShallow)
        }
    override var status: String
        set(value) {
            if (!__v_canSet("status")) {
            return
        }
            val oldValue = this.__v_raw.status
            this.__v_raw.status = value
            _tRS(this.__v_raw, "status", oldValue, value)
        }
        get() {
            return _tRG(this.__v_raw, "status", this.__v_raw.status, this.__v_isReadonly, this.__v_isShallow)
        }
    override var statusText: String
        set(value) {
            if (!__v_canSet("statusText")) {
            return
        }
            val oldValue = this.__v_raw.statusText
            this.__v_raw.statusText = value
            _tRS(this.__v_raw, "statusText", oldValue, value)
        }
        get() {
            return _tRG(this.__v_raw, "statusText", this.__v_raw.statusText, this.__v_isReadonly, this.__v_isShallow)
        }

    /**
     * The clone wraps the same __v_raw, so it differs from this wrapper only in its flags, and a
     * write through either one changes what both of them read.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IncomeItemReactiveObject {
        return IncomeItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
