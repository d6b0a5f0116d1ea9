/*
 * Wraps a CheckoutGoodsInfo so that reads and writes of id, name, price and picUrl go through the
 * reactive helpers. Each getter passes the raw object's current value to _tRG, along with this
 * wrapper's readonly and shallow flags. Each setter first asks __v_canSet, then writes the raw
 * object, then reports the old and new values to _tRS. The raw object is the one store for these
 * fields, so this wrapper and any clone of it see the same data.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CheckoutGoodsInfoReactiveObject(override var __v_raw: CheckoutGoodsInfo, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : CheckoutGoodsInfo(__v_raw.id, __v_raw.name, __v_raw.price, __v_raw.picUrl), IUTSReactive<CheckoutGoodsInfo> {
    /**
     * Serialization and logging use the IUTSReactive defaults rather than those inherited from
     * CheckoutGoodsInfo.
     */
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * The clone shares the same raw object, so only the flags differ between the two wrappers.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CheckoutGoodsInfoReactiveObject {
        return CheckoutGoodsInfoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If writing is refused, the value is dropped silently: the raw object stays unchanged
            // and no change is reported.
            if (!this.__v_canSet("id")) {
                return
            }
            // Read before the write so that _tRS receives the previous value.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, this.__v_isReadonly, this.__v_isShallow)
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
            return _tRG(__v_raw, "price", __v_raw.price, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("price")) {
                return
            }
            val oldValue = this.__v_raw.price
            this.__v_raw.price = value
            _tRS(this.__v_raw, "price", oldValue, value)
        }
    override var picUrl: String
        get() {
            return _tRG(__v_raw, "picUrl", __v_raw.picUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("picUrl")) {
                return
            }
            val oldValue = this.__v_raw.picUrl
            this.__v_raw.picUrl = value
            _tRS(this.__v_raw, "picUrl", oldValue, value)
        }
}
