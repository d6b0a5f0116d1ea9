/*
 * Wraps an existing OrderItem so that all twenty properties are read and written on the raw object
 * rather than on fields of its own. Every getter passes the field name, the raw's current value
 * and the readonly and shallow flags to _tRG and returns its result. Every setter first asks
 * __v_canSet, then stores the value on __v_raw and reports the old and new value to _tRS.
 * Instances come from OrderItem.__v_create or __v_clone, and several may share one raw object.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * As a subclass, the wrapper can be used wherever an OrderItem is expected.
 */
class OrderItemReactiveObject : OrderItem, IUTSReactive<OrderItem> {
    /**
     * The super call copies the raw's current values into OrderItem's own fields only to satisfy
     * its constructor; the overriding accessors below never touch those fields, so they keep the
     * values from wrap time.
     */
    constructor(__v_raw: OrderItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(id = __v_raw.id, listKey = __v_raw.listKey, role = __v_raw.role, ownerUserId = __v_raw.ownerUserId, sellerId = __v_raw.sellerId, sellerName = __v_raw.sellerName, buyerId = __v_raw.buyerId, buyerName = __v_raw.buyerName, goodsId = __v_raw.goodsId, goodsName = __v_raw.goodsName, goodsImage = __v_raw.goodsImage, price = __v_raw.price, totalAmount = __v_raw.totalAmount, statusCode = __v_raw.statusCode, statusText = __v_raw.statusText, titleText = __v_raw.titleText, payMethod = __v_raw.payMethod, createTime = __v_raw.createTime, payTime = __v_raw.payTime, transactionId = __v_raw.transactionId) {
        // These assignments run after the super call returns, so __v_raw is unset while OrderItem
        // initialises; that works because OrderItem's property initialisers write their fields
        // directly instead of calling the overridden setters.
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * A var, so reassigning it points every accessor of this wrapper at a different OrderItem.
     */
    override var __v_raw: OrderItem
    /**
     * Only the getters use this flag and __v_isShallow, passing both to _tRG; the setters rely on
     * __v_canSet alone.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override open var id: String
        get() {
            // What _tRG returns, not __v_raw.id itself, is what callers see.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns silently: no exception, __v_raw keeps its old value and _tRS
            // is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be captured before the assignment, or _tRS would get the new
            // string twice; changing id from "A1" to "B2" calls _tRS with "A1" then "B2".
            val _tmp = __v_raw.id
            __v_raw.id = value
            // No comparison is made first, so assigning the same string still reaches _tRS.
            _tRS(__v_raw, "id", _tmp, value)
        }
    override open var listKey: String
        get() {
            return _tRG(__v_raw, "listKey", __v_raw.listKey, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("listKey")) {
                return
            }
            val _tmp = __v_raw.listKey
            __v_raw.listKey = value
            _tRS(__v_raw, "listKey", _tmp, value)
        }
    override open var role: String
        get() {
            return _tRG(__v_raw, "role", __v_raw.role, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("role")) {
                return
            }
            val _tmp = __v_raw.role
            __v_raw.role = value
            _tRS(__v_raw, "role", _tmp, value)
        }
    override open var ownerUserId: String
        get() {
            return _tRG(__v_raw, "ownerUserId", __v_raw.ownerUserId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("ownerUserId")) {
                return
            }
            val _tmp = __v_raw.ownerUserId
            __v_raw.ownerUserId = value
            _tRS(__v_raw, "ownerUserId", _tmp, value)
        }
    override open var sellerId: String
        get() {
            return _tRG(__v_raw, "sellerId", __v_raw.sellerId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sellerId")) {
                return
            }
            val _tmp = __v_raw.sellerId
            __v_raw.sellerId = value
            _tRS(__v_raw, "sellerId", _tmp, value)
        }
    override open var sellerName: String
        get() {
            return _tRG(__v_raw, "sellerName", __v_raw.sellerName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sellerName")) {
                return
            }
            val _tmp = __v_raw.sellerName
            __v_raw.sellerName = value
            _tRS(__v_raw, "sellerName", _tmp, value)
        }
    override open var buyerId: String
        get() {
            return _tRG(__v_raw, "buyerId", __v_raw.buyerId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("buyerId")) {
                return
            }
            val _tmp = __v_raw.buyerId
            __v_raw.buyerId = value
            _tRS(__v_raw, "buyerId", _tmp, value)
        }
    override open var buyerName: String
        get() {
            return _tRG(__v_raw, "buyerName", __v_raw.buyerName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("buyerName")) {
                return
            }
            val _tmp = __v_raw.buyerName
            __v_raw.buyerName = value
            _tRS(__v_raw, "buyerName", _tmp, value)
        }
    override open var goodsId: String
        get() {
            return _tRG(__v_raw, "goodsId", __v_raw.goodsId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goodsId")) {
                return
            }
            val _tmp = __v_raw.goodsId
            __v_raw.goodsId = value
            _tRS(__v_raw, "goodsId", _tmp, value)
        }
    override open var goodsName: String
        get() {
            return _tRG(__v_raw, "goodsName", __v_raw.goodsName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goodsName")) {
                return
            }
            val _tmp = __v_raw.goodsName
            __v_raw.goodsName = value
            _tRS(__v_raw, "goodsName", _tmp, value)
        }
    override open var goodsImage: String
        get() {
            return _tRG(__v_raw, "goodsImage", __v_raw.goodsImage, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goodsImage")) {
                return
            }
            val _tmp = __v_raw.goodsImage
            __v_raw.goodsImage = value
            _tRS(__v_raw, "goodsImage", _tmp, value)
        }
    /**
     * The string is stored and passed to _tRS as given, with no parsing or numeric check.
     */
    override open var price: String
        get() {
            return _tRG(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("price")) {
                return
            }
            val _tmp = __v_raw.price
            __v_raw.price = value
            _tRS(__v_raw, "price", _tmp, value)
        }
    override open var totalAmount: String
        get() {
            return _tRG(__v_raw, "totalAmount", __v_raw.totalAmount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("totalAmount")) {
                return
            }
            val _tmp = __v_raw.totalAmount
            __v_raw.totalAmount = value
            _tRS(__v_raw, "totalAmount", _tmp, value)
        }
    /**
     * statusCode and statusText are independent, so changing one through this wrapper leaves the
     * other as it was; each write has its own __v_canSet check and _tRS call.
     */
    override open var statusCode: String
        get() {
            return _tRG(__v_raw, "statusCode", __v_raw.statusCode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("statusCode")) {
                return
            }
            val _tmp = __v_raw.statusCode
            __v_raw.statusCode = value
            _tRS(__v_raw, "statusCode", _tmp, value)
        }
    override open var statusText: String
        get() {
            return _tRG(__v_raw, "statusText", __v_raw.statusText, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("statusText")) {
                return
            }
            val _tmp = __v_raw.statusText
            __v_raw.statusText = value
            _tRS(__v_raw, "statusText", _tmp, value)
        }
    override open var titleText: String
        get() {
            return _tRG(__v_raw, "titleText", __v_raw.titleText, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("titleText")) {
                return
            }
            val _tmp = __v_raw.titleText
            __v_raw.titleText = value
            _tRS(__v_raw, "titleText", _tmp, value)
        }
    override open var payMethod: String
        get() {
            return _tRG(__v_raw, "payMethod", __v_raw.payMethod, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("payMethod")) {
                return
            }
            val _tmp = __v_raw.payMethod
            __v_raw.payMethod = value
            _tRS(__v_raw, "payMethod", _tmp, value)
        }
    override open var createTime: String
        get() {
            return _tRG(__v_raw, "createTime", __v_raw.createTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createTime")) {
                return
            }
            val _tmp = __v_raw.createTime
            __v_raw.createTime = value
            _tRS(__v_raw, "createTime", _tmp, value)
        }
    /**
     * Reads reflect the raw object at the moment of the call, so a write made directly on __v_raw
     * or through another wrapper of it is seen here.
     */
    override open var payTime: String
        get() {
            return _tRG(__v_raw, "payTime", __v_raw.payTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("payTime")) {
                return
            }
            val _tmp = __v_raw.payTime
            __v_raw.payTime = value
            _tRS(__v_raw, "payTime", _tmp, value)
        }
    override open var transactionId: String
        get() {
            return _tRG(__v_raw, "transactionId", __v_raw.transactionId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("transactionId")) {
                return
            }
            val _tmp = __v_raw.transactionId
            __v_raw.transactionId = value
            _tRS(__v_raw, "transactionId", _tmp, value)
        }
    /**
     * The clone gets the same __v_raw reference, not a copy, so both wrappers read and write one
     * OrderItem and differ only in the flags they hold.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OrderItemReactiveObject {
        return OrderItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
