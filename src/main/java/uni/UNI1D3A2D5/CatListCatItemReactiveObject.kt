/*
 * Wraps a CatListCatItem so that reads and writes of id, name and iconUrl go to the raw item in
 * __v_raw. Each getter returns _tRG's result under the current readonly and shallow flags, and
 * each setter is gated by __v_canSet before it writes the raw field and reports the old and new
 * values to _tRS.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CatListCatItemReactiveObject(__v_raw: CatListCatItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : CatListCatItem(__v_raw.id, __v_raw.name, __v_raw.iconUrl), IUTSReactive<CatListCatItem> {
    override var __v_raw: CatListCatItem = __v_raw

    override var __v_isReadonly: Boolean = __v_isReadonly

    override var __v_isShallow: Boolean = __v_isShallow

    override var __v_skip: Boolean = __v_skip

    /**
     * The new wrapper shares the same __v_raw, so the flags differ but the data does not.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CatListCatItemReactiveObject {
        return CatListCatItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }

    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // A refused key leaves the raw item unchanged and skips _tRS.
            if (!__v_canSet("id")) {
                return;
            }
            // Here id is a Number, unlike the String ids of the order and goods items; changing it
            // from 3 to 5 passes 3 and 5 to _tRS.
            val oldValue = __v_raw.id;
            __v_raw.id = value;
            _tRS(__v_raw, "id", oldValue, value);
        }

    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("name")) {
                return;
            }
            val oldValue = __v_raw.name;
            __v_raw.name = value;
            _tRS(__v_raw, "name", oldValue, value);
        }

    override var iconUrl: String
        get() {
            return _tRG(__v_raw, "iconUrl", __v_raw.iconUrl, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("iconUrl")) {
                return;
            }
            val oldValue = __v_raw.iconUrl;
            __v_raw.iconUrl = value;
            _tRS(__v_raw, "iconUrl", oldValue, value);
        }

}
