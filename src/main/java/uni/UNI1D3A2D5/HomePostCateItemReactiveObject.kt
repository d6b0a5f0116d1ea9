/*
 * Wraps a HomePostCateItem so that its homeId, id, name and iconUrl go through _tRG on read and
 * _tRS on write, while __v_raw holds the actual data. The two Number fields follow the same
 * sequence as the two String fields: check __v_canSet, capture the old value, write the raw
 * object, call _tRS. They differ only in the cast applied to what _tRG returns.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class HomePostCateItemReactiveObject: HomePostCateItem, IUTSReactive<HomePostCateItem> {
    override var __v_raw: HomePostCateItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Base-class fields take the raw object's values at construction, while the flags stored here
     * steer every later _tRG call made by this instance.
     */
    constructor(__v_raw: HomePostCateItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.homeId, __v_raw.id, __v_raw.name, __v_raw.iconUrl) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HomePostCateItemReactiveObject {
        return HomePostCateItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @Suppress("UNCHECKED_CAST")
    override open var homeId: Number
        get() {
            // The cast expects _tRG to return a Number for this key; anything else throws at the
            // call site instead of reaching the caller.
            return _tRG(this.__v_raw, "homeId", this.__v_raw.homeId, this.__v_isReadonly, this.__v_isShallow) as Number
        }
        set(value) {
            if (!this.__v_canSet("homeId")) {
                return
            }
            // Reading first lets _tRS receive the previous homeId, say 3, alongside the new one,
            // say 5, rather than 5 twice.
            val old_value = this.__v_raw.homeId
            this.__v_raw.homeId = value
            _tRS(this.__v_raw, "homeId", old_value, value)
        }
    @Suppress("UNCHECKED_CAST")
    override open var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow) as Number
        }
        set(value) {
            if (!this.__v_canSet("id")) {
                return
            }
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
    override open var iconUrl: String
        get() {
            return _tRG(this.__v_raw, "iconUrl", this.__v_raw.iconUrl, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("iconUrl")) {
                return
            }
            val old_value = this.__v_raw.iconUrl
            this.__v_raw.iconUrl = value
            _tRS(this.__v_raw, "iconUrl", old_value, value)
        }
}
