/*
 * Wraps a CatListGoodsItem in a reactive proxy whose five String properties read and write the
 * wrapped raw item rather than their own inherited storage. Reads pass the property key, the raw
 * value and this proxy's readonly and shallow flags to _tRG and return its result. Writes stop
 * silently when __v_canSet refuses the key; otherwise they update the raw item and hand the old
 * and new values to _tRS. __v_clone makes further proxies over the same raw item with other flags.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// 分类列表商品的响应式代理
internal class CatListGoodsItemReactiveObject(__v_raw: CatListGoodsItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CatListGoodsItem(__v_raw.id, __v_raw.name, __v_raw.price, __v_raw.primaryPicUrl, __v_raw.sellerName), IUTSReactive<CatListGoodsItem> {
    /**
     * The wrapped item, assigned in the init block; every accessor below reads and writes it
     * instead of the values passed to the superclass constructor.
     */
    override var __v_raw: CatListGoodsItem
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Returns a new proxy with the given flags over the same raw item, so a write through either
     * proxy is seen by the other's getters.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CatListGoodsItemReactiveObject {
        return CatListGoodsItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            // Returns what _tRG gives back for the key "id", not the raw field directly.
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped without error and the raw
            // item keeps its old value.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value is read before overwriting so that _tRS can receive both values.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return
            }
            val oldValue = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", oldValue, value)
        }
    override var price: String
        get() {
            return _tRG(this.__v_raw, "price", this.__v_raw.price, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("price")) {
                return
            }
            // For a price changing from "10" to "12", the raw item holds "12" before _tRS is
            // called with "10" and "12".
            val oldValue = this.__v_raw.price
            this.__v_raw.price = value
            _tRS(this.__v_raw, "price", oldValue, value)
        }
    override var primaryPicUrl: String
        get() {
            return _tRG(this.__v_raw, "primaryPicUrl", this.__v_raw.primaryPicUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("primaryPicUrl")) {
                return
            }
            val oldValue = this.__v_raw.primaryPicUrl
            this.__v_raw.primaryPicUrl = value
            _tRS(this.__v_raw, "primaryPicUrl", oldValue, value)
        }
    override var sellerName: String
        get() {
            return _tRG(this.__v_raw, "sellerName", this.__v_raw.sellerName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("sellerName")) {
                return
            }
            val oldValue = this.__v_raw.sellerName
            this.__v_raw.sellerName = value
            _tRS(this.__v_raw, "sellerName", oldValue, value)
        }
    /**
     * Assigns the wrapped item that all the overridden accessors rely on.
     */
    init{
        this.__v_raw = __v_raw
    }
}
