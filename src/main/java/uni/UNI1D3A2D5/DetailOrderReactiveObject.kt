/*
 * Wraps a DetailOrder so that each of its order fields is read and written through the uni-app
 * reactive helpers rather than directly. Each getter passes the raw object, the field's name, its
 * current value and the readonly and shallow flags to _tRG and returns that result. Each setter
 * asks __v_canSet first, then writes the raw object and reports the old and new values to _tRS.
 * All state lives in the wrapped __v_raw, so several wrappers built over one raw order, clones
 * included, see each other's writes.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Implements IUTSReactive<DetailOrder> while also extending DetailOrder, so a wrapper can be
 * passed wherever a plain order is expected and still route its field access through the accessors
 * below.
 */
class DetailOrderReactiveObject : DetailOrder, IUTSReactive<DetailOrder> {
    /**
     * The wrapped order that holds the real values; every accessor in this class reads and writes
     * this object, never the superclass copy.
     */
    override var __v_raw: DetailOrder
    /**
     * Passed to _tRG on every read; the setters do not consult it directly and leave the decision
     * on whether a write is allowed to __v_canSet.
     */
    override var __v_isReadonly: Boolean
    /**
     * Forwarded to _tRG on each read together with __v_isReadonly; no setter here looks at it.
     */
    override var __v_isShallow: Boolean
    /**
     * Stored by the constructor and passed on by __v_clone, but not read by any accessor in this
     * class.
     */
    override var __v_skip: Boolean
    /**
     * Every property below repeats this pattern, with the string key spelled exactly as the
     * property name; a mismatched key would hand the helpers a different field name than the one
     * actually read or written.
     */
    override var id: String
        get() {
            // The raw value is read fresh on each call, so a change made straight on __v_raw shows
            // up here even though it bypassed the setter.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns silently: the raw field keeps its value,
            // no exception is raised and _tRS is not called.
            if (!this.__v_canSet("id")) {
                return
            }
            // Captured before the write so that _tRS gets both values; changing id from "A1" to
            // "A2" passes oldValue "A1" and value "A2", whereas reading after the assignment would
            // report "A2" twice.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            // Runs even when value equals oldValue, because this setter makes no equality check of
            // its own.
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var sellerId: String
        get() {
            return _tRG(__v_raw, "sellerId", __v_raw.sellerId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("sellerId")) {
                return
            }
            val oldValue = this.__v_raw.sellerId
            this.__v_raw.sellerId = value
            _tRS(this.__v_raw, "sellerId", oldValue, value)
        }
    override var sellerName: String
        get() {
            return _tRG(__v_raw, "sellerName", __v_raw.sellerName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("sellerName")) {
                return
            }
            val oldValue = this.__v_raw.sellerName
            this.__v_raw.sellerName = value
            _tRS(this.__v_raw, "sellerName", oldValue, value)
        }
    override var buyerId: String
        get() {
            return _tRG(__v_raw, "buyerId", __v_raw.buyerId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("buyerId")) {
                return
            }
            val oldValue = this.__v_raw.buyerId
            this.__v_raw.buyerId = value
            _tRS(this.__v_raw, "buyerId", oldValue, value)
        }
    override var buyerName: String
        get() {
            return _tRG(__v_raw, "buyerName", __v_raw.buyerName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("buyerName")) {
                return
            }
            val oldValue = this.__v_raw.buyerName
            this.__v_raw.buyerName = value
            _tRS(this.__v_raw, "buyerName", oldValue, value)
        }
    override var goodsId: String
        get() {
            return _tRG(__v_raw, "goodsId", __v_raw.goodsId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("goodsId")) {
                return
            }
            val oldValue = this.__v_raw.goodsId
            this.__v_raw.goodsId = value
            _tRS(this.__v_raw, "goodsId", oldValue, value)
        }
    override var goodsName: String
        get() {
            return _tRG(__v_raw, "goodsName", __v_raw.goodsName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("goodsName")) {
                return
            }
            val oldValue = this.__v_raw.goodsName
            this.__v_raw.goodsName = value
            _tRS(this.__v_raw, "goodsName", oldValue, value)
        }
    override var goodsImage: String
        get() {
            return _tRG(__v_raw, "goodsImage", __v_raw.goodsImage, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("goodsImage")) {
                return
            }
            val oldValue = this.__v_raw.goodsImage
            this.__v_raw.goodsImage = value
            _tRS(this.__v_raw, "goodsImage", oldValue, value)
        }
    /**
     * Amounts such as price, postage and totalAmount are kept as String, so any sum or comparison
     * must parse them; this wrapper passes them through untouched.
     */
    override var price: String
        get() {
            return _tRG(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("price")) {
                return
            }
            val oldValue = this.__v_raw.price
            this.__v_raw.price = value
            _tRS(this.__v_raw, "price", oldValue, value)
        }
    override var postage: String
        get() {
            return _tRG(__v_raw, "postage", __v_raw.postage, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("postage")) {
                return
            }
            val oldValue = this.__v_raw.postage
            this.__v_raw.postage = value
            _tRS(this.__v_raw, "postage", oldValue, value)
        }
    override var totalAmount: String
        get() {
            return _tRG(__v_raw, "totalAmount", __v_raw.totalAmount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("totalAmount")) {
                return
            }
            val oldValue = this.__v_raw.totalAmount
            this.__v_raw.totalAmount = value
            _tRS(this.__v_raw, "totalAmount", oldValue, value)
        }
    /**
     * Status is a free String here; setting it goes through the same __v_canSet check and _tRS
     * call as every other field, with no check on which values are allowed.
     */
    override var status: String
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("status")) {
                return
            }
            val oldValue = this.__v_raw.status
            this.__v_raw.status = value
            _tRS(this.__v_raw, "status", oldValue, value)
        }
    override var payMethod: String
        get() {
            return _tRG(__v_raw, "payMethod", __v_raw.payMethod, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("payMethod")) {
                return
            }
            val oldValue = this.__v_raw.payMethod
            this.__v_raw.payMethod = value
            _tRS(this.__v_raw, "payMethod", oldValue, value)
        }
    override var createTime: String
        get() {
            return _tRG(__v_raw, "createTime", __v_raw.createTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("createTime")) {
                return
            }
            val oldValue = this.__v_raw.createTime
            this.__v_raw.createTime = value
            _tRS(this.__v_raw, "createTime", oldValue, value)
        }
    override var payTime: String
        get() {
            return _tRG(__v_raw, "payTime", __v_raw.payTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("payTime")) {
                return
            }
            val oldValue = this.__v_raw.payTime
            this.__v_raw.payTime = value
            _tRS(this.__v_raw, "payTime", oldValue, value)
        }
    override var shipTime: String
        get() {
            return _tRG(__v_raw, "shipTime", __v_raw.shipTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("shipTime")) {
                return
            }
            val oldValue = this.__v_raw.shipTime
            this.__v_raw.shipTime = value
            _tRS(this.__v_raw, "shipTime", oldValue, value)
        }
    override var transactionId: String
        get() {
            return _tRG(__v_raw, "transactionId", __v_raw.transactionId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("transactionId")) {
                return
            }
            val oldValue = this.__v_raw.transactionId
            this.__v_raw.transactionId = value
            _tRS(this.__v_raw, "transactionId", oldValue, value)
        }
    override var expressNo: String
        get() {
            return _tRG(__v_raw, "expressNo", __v_raw.expressNo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("expressNo")) {
                return
            }
            val oldValue = this.__v_raw.expressNo
            this.__v_raw.expressNo = value
            _tRS(this.__v_raw, "expressNo", oldValue, value)
        }
    override var expressCompany: String
        get() {
            return _tRG(__v_raw, "expressCompany", __v_raw.expressCompany, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("expressCompany")) {
                return
            }
            val oldValue = this.__v_raw.expressCompany
            this.__v_raw.expressCompany = value
            _tRS(this.__v_raw, "expressCompany", oldValue, value)
        }
    override var shipperCode: String
        get() {
            return _tRG(__v_raw, "shipperCode", __v_raw.shipperCode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("shipperCode")) {
                return
            }
            val oldValue = this.__v_raw.shipperCode
            this.__v_raw.shipperCode = value
            _tRS(this.__v_raw, "shipperCode", oldValue, value)
        }
    override var receiverName: String
        get() {
            return _tRG(__v_raw, "receiverName", __v_raw.receiverName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("receiverName")) {
                return
            }
            val oldValue = this.__v_raw.receiverName
            this.__v_raw.receiverName = value
            _tRS(this.__v_raw, "receiverName", oldValue, value)
        }
    override var receiverPhone: String
        get() {
            return _tRG(__v_raw, "receiverPhone", __v_raw.receiverPhone, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("receiverPhone")) {
                return
            }
            val oldValue = this.__v_raw.receiverPhone
            this.__v_raw.receiverPhone = value
            _tRS(this.__v_raw, "receiverPhone", oldValue, value)
        }
    override var receiverAddress: String
        get() {
            return _tRG(__v_raw, "receiverAddress", __v_raw.receiverAddress, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("receiverAddress")) {
                return
            }
            val oldValue = this.__v_raw.receiverAddress
            this.__v_raw.receiverAddress = value
            _tRS(this.__v_raw, "receiverAddress", oldValue, value)
        }
    /**
     * Builds a new wrapper over the same __v_raw with only the three flags changed, for example a
     * readonly view; writes made through a writable wrapper are then visible through the clone,
     * because the raw order is shared rather than duplicated.
     */
    override fun __v_clone(isReadonly: Boolean, isShallow: Boolean, isSkip: Boolean): DetailOrderReactiveObject {
        return DetailOrderReactiveObject(this.__v_raw, isReadonly, isShallow, isSkip)
    }
    /**
     * The superclass receives a snapshot of all 23 raw field values in DetailOrder's constructor
     * order; since every property is overridden to use __v_raw, that snapshot is not what these
     * accessors return. If DetailOrder gains or reorders fields, this call and the list of
     * accessors must change with it.
     */
    constructor(__v_raw: DetailOrder, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.sellerId, __v_raw.sellerName, __v_raw.buyerId, __v_raw.buyerName, __v_raw.goodsId, __v_raw.goodsName, __v_raw.goodsImage, __v_raw.price, __v_raw.postage, __v_raw.totalAmount, __v_raw.status, __v_raw.payMethod, __v_raw.createTime, __v_raw.payTime, __v_raw.shipTime, __v_raw.transactionId, __v_raw.expressNo, __v_raw.expressCompany, __v_raw.shipperCode, __v_raw.receiverName, __v_raw.receiverPhone, __v_raw.receiverAddress) {
        // The four overridden fields have no initializers, so they get their values in this body;
        // the super call above runs first, which is why it reads from the __v_raw parameter rather
        // than the field.
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
