/*
 * Wraps a SearchGoodsItem in a reactive proxy. It subclasses the item type so it can stand in
 * wherever an item is expected, while every property accessor goes to the wrapped raw object.
 * Reads pass through _tRG together with the readonly and shallow flags. Writes are gated by
 * __v_canSet, applied to the raw object, then reported to _tRS with the old and new values. Clones
 * share the same raw object.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class SearchGoodsItemReactiveObject: SearchGoodsItem, IUTSReactive<SearchGoodsItem> {
    override var __v_raw: SearchGoodsItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The values handed to super are only a starting copy; the overridden accessors below never
     * read them and always go to __v_raw.
     */
    constructor(__v_raw: SearchGoodsItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.name, __v_raw.price, __v_raw.primaryPicUrl) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SearchGoodsItemReactiveObject {
        // Only the flags differ; the clone wraps the same raw item, so a write through either
        // wrapper changes what both read.
        return SearchGoodsItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the assignment is dropped silently, leaving the raw value
            // unchanged and _tRS uncalled.
            if (!__v_canSet("id")) {
                return
            }
            val __v_before = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", __v_before, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val __v_before = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", __v_before, value)
        }
    override var price: String
        get() {
            return _tRG(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("price")) {
                return
            }
            val __v_before = __v_raw.price
            __v_raw.price = value
            _tRS(__v_raw, "price", __v_before, value)
        }
    override var primaryPicUrl: String
        get() {
            return _tRG(__v_raw, "primaryPicUrl", __v_raw.primaryPicUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("primaryPicUrl")) {
                return
            }
            val __v_before = __v_raw.primaryPicUrl
            __v_raw.primaryPicUrl = value
            _tRS(__v_raw, "primaryPicUrl", __v_before, value)
        }
}
