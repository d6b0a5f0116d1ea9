/*
 * Reactive proxy for a CatListGoodsRow that routes left, right and hasRight through the wrapped
 * raw row instead of inherited storage. Reads pass the key, the raw value and this proxy's
 * readonly and shallow flags to _tRG. Writes stop silently when __v_canSet refuses the key;
 * otherwise they update the raw row and hand the old and new values to _tRS. __v_clone builds
 * another proxy over the same raw row with new flags.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class CatListGoodsRowReactiveObject(__v_raw: CatListGoodsRow, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CatListGoodsRow(__v_raw.left, __v_raw.right, __v_raw.hasRight), IUTSReactive<CatListGoodsRow> {
    override var __v_raw: CatListGoodsRow
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CatListGoodsRowReactiveObject {
        return CatListGoodsRowReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var left: CatListGoodsItem
        get() {
            // The raw left item goes to _tRG together with this proxy's shallow flag, and the
            // result, not the raw field, is returned.
            return _tRG(this.__v_raw, "left", this.__v_raw.left, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("left")) {
                return
            }
            val oldValue = this.__v_raw.left
            this.__v_raw.left = value
            _tRS(this.__v_raw, "left", oldValue, value)
        }
    override var right: CatListGoodsItem
        get() {
            return _tRG(this.__v_raw, "right", this.__v_raw.right, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("right")) {
                return
            }
            val oldValue = this.__v_raw.right
            this.__v_raw.right = value
            _tRS(this.__v_raw, "right", oldValue, value)
        }
    override var hasRight: Boolean
        get() {
            return _tRG(this.__v_raw, "hasRight", this.__v_raw.hasRight, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("hasRight")) {
                return
            }
            // For a row switching hasRight from false to true, oldValue is false, and _tRS
            // receives false and then true after the raw row has been updated.
            val oldValue = this.__v_raw.hasRight
            this.__v_raw.hasRight = value
            _tRS(this.__v_raw, "hasRight", oldValue, value)
        }
    init{
        // Every accessor depends on this assignment, since the superclass constructor only
        // received the raw row's three values.
        this.__v_raw = __v_raw
    }
}
