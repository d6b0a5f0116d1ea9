/*
 * Wraps a UserGoodsItem so that its four properties are read through _tRG and written through
 * __v_canSet and _tRS, while the data lives in the shared __v_raw object. Getters forward the raw
 * value together with the readonly and shallow flags. Setters capture the old value, write the raw
 * field and then report the old and new values. __v_clone reuses the same raw object with new
 * flags, matching the sold-order wrapper.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Inherited fields receive the raw values at construction, but every accessor below goes through
 * __v_raw instead.
 */
class UserGoodsItemReactiveObject(__v_raw: UserGoodsItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : UserGoodsItem(__v_raw.id, __v_raw.name, __v_raw.price, __v_raw.primaryPicUrl), IUTSReactive<UserGoodsItem> {
    override var __v_raw: UserGoodsItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun toJSON(): Any = super<IUTSReactive>.toJSON()!!
    override fun toLog(): Any = super<IUTSReactive>.toLog()!!
    override fun toLogV2Simple(): Any = super<IUTSReactive>.toLogV2Simple()!!
    /**
     * The clone shares __v_raw, so a write through one wrapper is visible through the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserGoodsItemReactiveObject {
        return UserGoodsItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // A refused key leaves the raw field unchanged and skips _tRS.
            if (!__v_canSet("id")) {
                return;
            }
            val oldValue = this.__v_raw.id;
            this.__v_raw.id = value;
            _tRS(this.__v_raw, "id", oldValue, value);
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("name")) {
                return;
            }
            val oldValue = this.__v_raw.name;
            this.__v_raw.name = value;
            _tRS(this.__v_raw, "name", oldValue, value);
        }
    /**
     * Price is text: setting "9.90" over "8.00" sends both strings to _tRS after the raw field is
     * written.
     */
    override var price: String
        get() {
            return _tRG(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("price")) {
                return;
            }
            val oldValue = this.__v_raw.price;
            this.__v_raw.price = value;
            _tRS(this.__v_raw, "price", oldValue, value);
        }
    override var primaryPicUrl: String
        get() {
            return _tRG(__v_raw, "primaryPicUrl", __v_raw.primaryPicUrl, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("primaryPicUrl")) {
                return;
            }
            val oldValue = this.__v_raw.primaryPicUrl;
            this.__v_raw.primaryPicUrl = value;
            _tRS(this.__v_raw, "primaryPicUrl", oldValue, value);
        }
}
