/*
 * Wraps a GoodsSellerInfo so that its userId, name and avatarUrl are read through _tRG and written
 * through _tRS, with __v_raw as the object that actually holds the data. Each setter stops without
 * writing when __v_canSet rejects the field. Otherwise it stores the new value on the raw object
 * and then passes the old and new values to _tRS, in that order.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class GoodsSellerInfoReactiveObject: GoodsSellerInfo, IUTSReactive<GoodsSellerInfo> {
    override var __v_raw: GoodsSellerInfo
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: GoodsSellerInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.userId, __v_raw.name, __v_raw.avatarUrl) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Copies only the reference to __v_raw, so a clone with other readonly, shallow or skip flags
     * still shares the same GoodsSellerInfo.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): GoodsSellerInfoReactiveObject {
        return GoodsSellerInfoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @Suppress("UNCHECKED_CAST")
    override open var userId: String
        get() {
            return _tRG(this.__v_raw, "userId", this.__v_raw.userId, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            // When this check fails, the assignment is dropped silently: nothing is thrown, the
            // raw field keeps its value and _tRS is not called.
            if (!this.__v_canSet("userId")) {
                return
            }
            val old_value = this.__v_raw.userId
            this.__v_raw.userId = value
            _tRS(this.__v_raw, "userId", old_value, value)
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
    override open var avatarUrl: String
        get() {
            return _tRG(this.__v_raw, "avatarUrl", this.__v_raw.avatarUrl, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("avatarUrl")) {
                return
            }
            val old_value = this.__v_raw.avatarUrl
            this.__v_raw.avatarUrl = value
            _tRS(this.__v_raw, "avatarUrl", old_value, value)
        }
}
