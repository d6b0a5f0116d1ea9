/*
 * Wraps a SoldOrderItem so that every property read and write goes through the uni-app reactive
 * helpers, while the data itself lives in the wrapped raw object. Each of the sixteen overridden
 * properties reads from __v_raw through _tRG, passing the readonly and shallow flags. Each setter
 * first asks __v_canSet, then updates __v_raw and reports the old and new values to _tRS. The four
 * __v_ fields hold the raw object and the flags that the accessors consult. __v_clone builds
 * another wrapper over the same raw object with different flags, so changes made through any of
 * them land in one shared SoldOrderItem.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor is handed the raw object's current field values, but no accessor in
 * this class reads those inherited values. Every override below goes to __v_raw, so later changes
 * to the raw object show up here.
 */
class SoldOrderItemReactiveObject(__v_raw: SoldOrderItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : SoldOrderItem(__v_raw.id, __v_raw.sellerId, __v_raw.buyerId, __v_raw.goodsId, __v_raw.goodsName, __v_raw.goodsImage, __v_raw.price, __v_raw.postage, __v_raw.totalAmount, __v_raw.statusCode, __v_raw.payMethod, __v_raw.createTime, __v_raw.payTime, __v_raw.transactionId, __v_raw.buyerNick, __v_raw.buyerAvatarUrl), IUTSReactive<SoldOrderItem> {
    /**
     * The wrapped object that owns the data: every getter reads from it and every setter writes
     * into it, and clones share it.
     */
    override var __v_raw: SoldOrderItem
    /**
     * Both this flag and __v_isShallow are forwarded to _tRG on every read; this class itself
     * never branches on them.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Copies the constructor parameters into the overriding properties of the same names, which
     * the accessors below depend on.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Uses the IUTSReactive default rather than the superclass's version; the !! turns a null
     * result into a NullPointerException.
     */
    override fun toJSON(): Any = super<IUTSReactive>.toJSON()!!
    override fun toLog(): Any = super<IUTSReactive>.toLog()!!
    override fun toLogV2Simple(): Any = super<IUTSReactive>.toLogV2Simple()!!
    /**
     * The new wrapper receives this.__v_raw itself, not a copy, so a write through either wrapper
     * is visible through the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SoldOrderItemReactiveObject {
        return SoldOrderItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: String
        get() {
            // Hands _tRG the raw object, the key, the raw value just read and both flags, and
            // returns whatever _tRG gives back rather than the raw value directly.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently: no exception is
            // thrown, __v_raw keeps its value and _tRS is not called.
            if (!__v_canSet("id")) {
                return;
            }
            // The old value must be read before the write below; read afterwards, it would equal
            // the new value and _tRS would receive the new value twice. For example, setting id
            // from "a1" to "b2" passes "a1" and "b2".
            val oldValue = this.__v_raw.id;
            this.__v_raw.id = value;
            // Runs only after the raw field already holds the new value, and also when old and new
            // are equal, since no equality check is made here.
            _tRS(this.__v_raw, "id", oldValue, value);
        }
    override var sellerId: String
        get() {
            return _tRG(__v_raw, "sellerId", __v_raw.sellerId, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("sellerId")) {
                return;
            }
            val oldValue = this.__v_raw.sellerId;
            this.__v_raw.sellerId = value;
            _tRS(this.__v_raw, "sellerId", oldValue, value);
        }
    override var buyerId: String
        get() {
            return _tRG(__v_raw, "buyerId", __v_raw.buyerId, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("buyerId")) {
                return;
            }
            val oldValue = this.__v_raw.buyerId;
            this.__v_raw.buyerId = value;
            _tRS(this.__v_raw, "buyerId", oldValue, value);
        }
    override var goodsId: String
        get() {
            return _tRG(__v_raw, "goodsId", __v_raw.goodsId, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("goodsId")) {
                return;
            }
            val oldValue = this.__v_raw.goodsId;
            this.__v_raw.goodsId = value;
            _tRS(this.__v_raw, "goodsId", oldValue, value);
        }
    override var goodsName: String
        get() {
            return _tRG(__v_raw, "goodsName", __v_raw.goodsName, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("goodsName")) {
                return;
            }
            val oldValue = this.__v_raw.goodsName;
            this.__v_raw.goodsName = value;
            _tRS(this.__v_raw, "goodsName", oldValue, value);
        }
    override var goodsImage: String
        get() {
            return _tRG(__v_raw, "goodsImage", __v_raw.goodsImage, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("goodsImage")) {
                return;
            }
            val oldValue = this.__v_raw.goodsImage;
            this.__v_raw.goodsImage = value;
            _tRS(this.__v_raw, "goodsImage", oldValue, value);
        }
    /**
     * Price is plain text here: the setter stores whatever string it is given without parsing, so
     * "12.50" replacing "10.00" sends both strings to _tRS.
     */
    override var price: String
        get() {
            return _tRG(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("price")) {
                return;
            }
            val oldValue = this.__v_raw.price;
            this.__v_raw.price = value;
            _tRS(this.__v_raw, "price", oldValue, value);
        }
    override var postage: String
        get() {
            return _tRG(__v_raw, "postage", __v_raw.postage, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("postage")) {
                return;
            }
            val oldValue = this.__v_raw.postage;
            this.__v_raw.postage = value;
            _tRS(this.__v_raw, "postage", oldValue, value);
        }
    /**
     * Nothing in this class derives the total from price and postage; each of the three is written
     * independently through its own setter.
     */
    override var totalAmount: String
        get() {
            return _tRG(__v_raw, "totalAmount", __v_raw.totalAmount, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("totalAmount")) {
                return;
            }
            val oldValue = this.__v_raw.totalAmount;
            this.__v_raw.totalAmount = value;
            _tRS(this.__v_raw, "totalAmount", oldValue, value);
        }
    /**
     * Every property follows the same order as id (guard, capture, write, notify), and changing
     * one never touches another, so statusCode and payTime need separate assignments.
     */
    override var statusCode: String
        get() {
            return _tRG(__v_raw, "statusCode", __v_raw.statusCode, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("statusCode")) {
                return;
            }
            val oldValue = this.__v_raw.statusCode;
            this.__v_raw.statusCode = value;
            _tRS(this.__v_raw, "statusCode", oldValue, value);
        }
    override var payMethod: String
        get() {
            return _tRG(__v_raw, "payMethod", __v_raw.payMethod, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("payMethod")) {
                return;
            }
            val oldValue = this.__v_raw.payMethod;
            this.__v_raw.payMethod = value;
            _tRS(this.__v_raw, "payMethod", oldValue, value);
        }
    override var createTime: String
        get() {
            return _tRG(__v_raw, "createTime", __v_raw.createTime, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("createTime")) {
                return;
            }
            val oldValue = this.__v_raw.createTime;
            this.__v_raw.createTime = value;
            _tRS(this.__v_raw, "createTime", oldValue, value);
        }
    override var payTime: String
        get() {
            return _tRG(__v_raw, "payTime", __v_raw.payTime, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("payTime")) {
                return;
            }
            val oldValue = this.__v_raw.payTime;
            this.__v_raw.payTime = value;
            _tRS(this.__v_raw, "payTime", oldValue, value);
        }
    override var transactionId: String
        get() {
            return _tRG(__v_raw, "transactionId", __v_raw.transactionId, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("transactionId")) {
                return;
            }
            val oldValue = this.__v_raw.transactionId;
            this.__v_raw.transactionId = value;
            _tRS(this.__v_raw, "transactionId", oldValue, value);
        }
    override var buyerNick: String
        get() {
            return _tRG(__v_raw, "buyerNick", __v_raw.buyerNick, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("buyerNick")) {
                return;
            }
            val oldValue = this.__v_raw.buyerNick;
            this.__v_raw.buyerNick = value;
            _tRS(this.__v_raw, "buyerNick", oldValue, value);
        }
    /**
     * The last of the sixteen wrapped fields; like the others, it reads and writes through __v_raw
     * only.
     */
    override var buyerAvatarUrl: String
        get() {
            return _tRG(__v_raw, "buyerAvatarUrl", __v_raw.buyerAvatarUrl, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("buyerAvatarUrl")) {
                return;
            }
            val oldValue = this.__v_raw.buyerAvatarUrl;
            this.__v_raw.buyerAvatarUrl = value;
            _tRS(this.__v_raw, "buyerAvatarUrl", oldValue, value);
        }
}
