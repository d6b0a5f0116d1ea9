/*
 * Wraps a raw FootprintItem__1 so that every property read and write passes through the reactive
 * helpers. A read calls _tRG with the raw object, the property name, its current raw value and the
 * readonly and shallow flags, then casts the result back to the property type. A write first asks
 * __v_canSet, then stores the value on the raw object and hands the old and new values to _tRS.
 * State lives in the raw object; the overriding accessors never read the inherited fields.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class FootprintItem__1ReactiveObject : FootprintItem__1, IUTSReactive<FootprintItem__1> {
    /**
     * The wrapped object; all getters and setters below go through it, not through the superclass
     * fields.
     */
    override var __v_raw: FootprintItem__1
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The raw values go to the superclass constructor only because FootprintItem__1 requires all
     * six; afterwards the wrapper works through the raw reference.
     */
    constructor(__v_raw: FootprintItem__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(
        __v_raw.id, 
        __v_raw.name, 
        __v_raw.price, 
        __v_raw.primaryPicUrl, 
        __v_raw.viewTime, 
        __v_raw.viewTimeText
    ) {
        // Must be set before any accessor runs, since every accessor dereferences __v_raw.
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Makes a new wrapper over the same raw object with other flags, so both wrappers share state
     * and a write through one shows through the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FootprintItem__1ReactiveObject {
        return FootprintItem__1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    @get:JsonNotNull
    @set:JsonNotNull
    override var id: String
        get(): String {
            // The cast to String relies on _tRG returning a value of the property's type.
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow) as String;
        }
        set(value) {
            // When __v_canSet refuses, the write is silently dropped: the raw field keeps its
            // value and _tRS is not called.
            if (!this.__v_canSet("id")) {
                return;
            }
            // The old value is captured before the assignment so _tRS receives both the previous
            // and the new value.
            val __v_old = this.__v_raw.id;
            this.__v_raw.id = value;
            // Notifies only after the raw field has changed; the five setters below keep this same
            // guard, store, notify order.
            _tRS(this.__v_raw, "id", __v_old, value);
        }
    @get:JsonNotNull
    @set:JsonNotNull
    override var name: String
        get(): String {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow) as String;
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return;
            }
            val __v_old = this.__v_raw.name;
            this.__v_raw.name = value;
            _tRS(this.__v_raw, "name", __v_old, value);
        }
    @get:JsonNotNull
    @set:JsonNotNull
    override var price: String
        get(): String {
            return _tRG(this.__v_raw, "price", this.__v_raw.price, this.__v_isReadonly, this.__v_isShallow) as String;
        }
        set(value) {
            if (!this.__v_canSet("price")) {
                return;
            }
            val __v_old = this.__v_raw.price;
            this.__v_raw.price = value;
            _tRS(this.__v_raw, "price", __v_old, value);
        }
    @get:JsonNotNull
    @set:JsonNotNull
    override var primaryPicUrl: String
        get(): String {
            return _tRG(this.__v_raw, "primaryPicUrl", this.__v_raw.primaryPicUrl, this.__v_isReadonly, this.__v_isShallow) as String;
        }
        set(value) {
            if (!this.__v_canSet("primaryPicUrl")) {
                return;
            }
            val __v_old = this.__v_raw.primaryPicUrl;
            this.__v_raw.primaryPicUrl = value;
            _tRS(this.__v_raw, "primaryPicUrl", __v_old, value);
        }
    @get:JsonNotNull
    @set:JsonNotNull
    override var viewTime: Number
        get(): Number {
            // Same read path as the string properties, but the result is cast to Number.
            return _tRG(this.__v_raw, "viewTime", this.__v_raw.viewTime, this.__v_isReadonly, this.__v_isShallow) as Number;
        }
        set(value) {
            if (!this.__v_canSet("viewTime")) {
                return;
            }
            val __v_old = this.__v_raw.viewTime;
            this.__v_raw.viewTime = value;
            _tRS(this.__v_raw, "viewTime", __v_old, value);
        }
    @get:JsonNotNull
    @set:JsonNotNull
    override var viewTimeText: String
        get(): String {
            return _tRG(this.__v_raw, "viewTimeText", this.__v_raw.viewTimeText, this.__v_isReadonly, this.__v_isShallow) as String;
        }
        set(value) {
            if (!this.__v_canSet("viewTimeText")) {
                return;
            }
            val __v_old = this.__v_raw.viewTimeText;
            this.__v_raw.viewTimeText = value;
            _tRS(this.__v_raw, "viewTimeText", __v_old, value);
        }
}
