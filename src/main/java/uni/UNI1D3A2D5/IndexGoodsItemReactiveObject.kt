/*
 * Wraps an IndexGoodsItem so that each of its eight string properties is read and written through
 * the reactive helpers instead of through plain field access. The constructor fills the superclass
 * from the raw item, but every overridden accessor goes to __v_raw instead. Getters pass the raw
 * value and the readonly and shallow flags to _tRG. Setters check __v_canSet, write to the raw
 * item, and then report the old and new values to _tRS.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class IndexGoodsItemReactiveObject : IndexGoodsItem, IUTSReactive<IndexGoodsItem> {
    /**
     * __v_raw is the one item that all accessors read and write. It is a var, so reassigning it
     * points every property at a different item at once.
     */
    override var __v_raw: IndexGoodsItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The base constructor needs all eight values, so they are taken from __v_raw as it stands
     * when the wrapper is built.
     */
    constructor(__v_raw: IndexGoodsItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.name, __v_raw.price, __v_raw.primaryPicUrl, __v_raw.postageText, __v_raw.sellerName, __v_raw.sellerUserId, __v_raw.sellerAvatarUrl) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone keeps the same __v_raw, so a write through either wrapper changes the one shared
     * item; only the three flags can differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IndexGoodsItemReactiveObject {
        return IndexGoodsItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            // The getter returns whatever _tRG gives back for the key "id", the current raw value
            // and the two flags, not the raw field directly.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses the key, the assignment is dropped silently: there is no
            // exception and no _tRS call.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before the write so that _tRS gets both values. Every setter
            // below keeps the same order: check, then write, then notify.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    override var price: String
        get() {
            return _tRG(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("price")) {
                return
            }
            val oldValue = __v_raw.price
            __v_raw.price = value
            _tRS(__v_raw, "price", oldValue, value)
        }
    override var primaryPicUrl: String
        get() {
            return _tRG(__v_raw, "primaryPicUrl", __v_raw.primaryPicUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("primaryPicUrl")) {
                return
            }
            val oldValue = __v_raw.primaryPicUrl
            __v_raw.primaryPicUrl = value
            _tRS(__v_raw, "primaryPicUrl", oldValue, value)
        }
    override var postageText: String
        get() {
            return _tRG(__v_raw, "postageText", __v_raw.postageText, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("postageText")) {
                return
            }
            val oldValue = __v_raw.postageText
            __v_raw.postageText = value
            _tRS(__v_raw, "postageText", oldValue, value)
        }
    override var sellerName: String
        get() {
            return _tRG(__v_raw, "sellerName", __v_raw.sellerName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sellerName")) {
                return
            }
            val oldValue = __v_raw.sellerName
            __v_raw.sellerName = value
            _tRS(__v_raw, "sellerName", oldValue, value)
        }
    override var sellerUserId: String
        get() {
            return _tRG(__v_raw, "sellerUserId", __v_raw.sellerUserId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sellerUserId")) {
                return
            }
            val oldValue = __v_raw.sellerUserId
            __v_raw.sellerUserId = value
            _tRS(__v_raw, "sellerUserId", oldValue, value)
        }
    override var sellerAvatarUrl: String
        get() {
            return _tRG(__v_raw, "sellerAvatarUrl", __v_raw.sellerAvatarUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sellerAvatarUrl")) {
                return
            }
            val oldValue = __v_raw.sellerAvatarUrl
            __v_raw.sellerAvatarUrl = value
            _tRS(__v_raw, "sellerAvatarUrl", oldValue, value)
        }
}
