/*
 * Wraps an AgreementSection so that title and items are read and written through the raw object.
 * Getters pass the raw value and the readonly and shallow flags to _tRG. Setters, when __v_canSet
 * allows, update the raw field and then hand the old and new values to _tRS.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uts.UTSArray
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class AgreementSectionReactiveObject : AgreementSection, IUTSReactive<AgreementSection> {
    override var __v_raw: AgreementSection;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The superclass fields are seeded from the raw object, but the overridden accessors below
     * always use __v_raw instead.
     */
    constructor(__v_raw: AgreementSection, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.title, __v_raw.items) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Returns a new wrapper over the same raw instance with the given flags, so writes through
     * either wrapper reach one object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AgreementSectionReactiveObject {
        return AgreementSectionReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var title: String
        get() {
            return _tRG<String>(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("title")) {
                return;
            }
            // The old value is read before the write so that _tRS receives both values.
            val oldValue = this.__v_raw.title;
            this.__v_raw.title = value;
            _tRS<String>(this.__v_raw, "title", oldValue, value);
        }
    override var items: UTSArray<String>
        get() {
            return _tRG<UTSArray<String>>(this.__v_raw, "items", this.__v_raw.items, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("items")) {
                return;
            }
            val oldValue = this.__v_raw.items;
            this.__v_raw.items = value;
            _tRS<UTSArray<String>>(this.__v_raw, "items", oldValue, value);
        }
}
