/*
 * Reactive proxy over an AddressItem that routes all nine properties to the wrapped raw item
 * instead of its own inherited fields. Reads go through _tRG with the raw value, the key name and
 * the proxy's readonly and shallow flags. Writes ask __v_canSet first, then assign into the raw
 * item and report the change through _tRS. toJSON and the two log methods use the IUTSReactive
 * versions rather than those AddressItem inherits.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor receives the raw item's current values, but every property is
 * overridden below. Those inherited fields are therefore left unused by this proxy's accessors.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class AddressItemReactiveObject(override var __v_raw: AddressItem, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : AddressItem(__v_raw.id, __v_raw.name, __v_raw.phone, __v_raw.province, __v_raw.city, __v_raw.district, __v_raw.street, __v_raw.detail, __v_raw.isDefault), IUTSReactive<AddressItem> {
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
     * A clone wraps the same raw item, so a write through either proxy changes one shared
     * AddressItem; only the flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AddressItemReactiveObject {
        return AddressItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // The getter, __v_canSet and _tRS all use the same key string, so reads and writes of
            // id are tracked under one key; every other property follows this pattern.
            return _tRG(__v_raw as UTSReactiveObject, "id", __v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When the write is refused, the raw item is left as it was and no change is reported.
            if (!__v_canSet("id")) {
                return
            }
            // oldValue is taken before the assignment so _tRS gets both values: changing id from 3
            // to 7 reports 3 as old and 7 as new.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw as UTSReactiveObject, "id", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw as UTSReactiveObject, "name", __v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw as UTSReactiveObject, "name", oldValue, value)
        }
    override var phone: String
        get() {
            return _tRG(__v_raw as UTSReactiveObject, "phone", __v_raw.phone, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("phone")) {
                return
            }
            val oldValue = __v_raw.phone
            __v_raw.phone = value
            _tRS(__v_raw as UTSReactiveObject, "phone", oldValue, value)
        }
    override var province: String
        get() {
            return _tRG(__v_raw as UTSReactiveObject, "province", __v_raw.province, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("province")) {
                return
            }
            val oldValue = __v_raw.province
            __v_raw.province = value
            _tRS(__v_raw as UTSReactiveObject, "province", oldValue, value)
        }
    override var city: String
        get() {
            return _tRG(__v_raw as UTSReactiveObject, "city", __v_raw.city, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("city")) {
                return
            }
            val oldValue = __v_raw.city
            __v_raw.city = value
            _tRS(__v_raw as UTSReactiveObject, "city", oldValue, value)
        }
    override var district: String
        get() {
            return _tRG(__v_raw as UTSReactiveObject, "district", __v_raw.district, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("district")) {
                return
            }
            val oldValue = __v_raw.district
            __v_raw.district = value
            _tRS(__v_raw as UTSReactiveObject, "district", oldValue, value)
        }
    override var street: String
        get() {
            return _tRG(__v_raw as UTSReactiveObject, "street", __v_raw.street, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("street")) {
                return
            }
            val oldValue = __v_raw.street
            __v_raw.street = value
            _tRS(__v_raw as UTSReactiveObject, "street", oldValue, value)
        }
    override var detail: String
        get() {
            return _tRG(__v_raw as UTSReactiveObject, "detail", __v_raw.detail, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("detail")) {
                return
            }
            val oldValue = __v_raw.detail
            __v_raw.detail = value
            _tRS(__v_raw as UTSReactiveObject, "detail", oldValue, value)
        }
    override var isDefault: Boolean
        get() {
            // Only this getter forces the _tRG result with !!, turning it into a non-null Boolean.
            // A null result would throw NullPointerException.
            return _tRG(__v_raw as UTSReactiveObject, "isDefault", __v_raw.isDefault, this.__v_isReadonly, this.__v_isShallow)!!
        }
        set(value) {
            if (!__v_canSet("isDefault")) {
                return
            }
            val oldValue = __v_raw.isDefault
            __v_raw.isDefault = value
            _tRS(__v_raw as UTSReactiveObject, "isDefault", oldValue, value)
        }
}
