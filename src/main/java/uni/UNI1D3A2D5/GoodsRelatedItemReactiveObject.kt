/*
 * Wraps a GoodsRelatedItem so that reads and writes of its id, name, price and primaryPicUrl go
 * through __v_raw and the _tRG and _tRS helpers. Each getter hands _tRG the raw object, the field
 * name, the raw value and the readonly and shallow flags, then casts the result back to String.
 * Each setter first asks __v_canSet, then writes the raw object, then passes the old and new
 * values to _tRS.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class GoodsRelatedItemReactiveObject: GoodsRelatedItem, IUTSReactive<GoodsRelatedItem> {
    override var __v_raw: GoodsRelatedItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The base constructor is given the raw object's current values, but the overridden accessors
     * below only read and write __v_raw, so later changes are seen through the raw object.
     */
    constructor(__v_raw: GoodsRelatedItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.name, __v_raw.price, __v_raw.primaryPicUrl) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a new wrapper over the same raw object, so writes through either wrapper land on one
     * shared GoodsRelatedItem.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): GoodsRelatedItemReactiveObject {
        return GoodsRelatedItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @Suppress("UNCHECKED_CAST")
    override open var id: String
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value is read before the write; read afterwards it would equal value, and
            // _tRS would get the same string twice.
            val old_value = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", old_value, value)
        }
    @Suppress("UNCHECKED_CAST")
    override open var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return
            }
            val old_value = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", old_value, value)
        }
    @Suppress("UNCHECKED_CAST")
    override open var price: String
        get() {
            return _tRG(this.__v_raw, "price", this.__v_raw.price, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("price")) {
                return
            }
            val old_value = this.__v_raw.price
            this.__v_raw.price = value
            _tRS(this.__v_raw, "price", old_value, value)
        }
    @Suppress("UNCHECKED_CAST")
    override open var primaryPicUrl: String
        get() {
            return _tRG(this.__v_raw, "primaryPicUrl", this.__v_raw.primaryPicUrl, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("primaryPicUrl")) {
                return
            }
            val old_value = this.__v_raw.primaryPicUrl
            this.__v_raw.primaryPicUrl = value
            _tRS(this.__v_raw, "primaryPicUrl", old_value, value)
        }
}
