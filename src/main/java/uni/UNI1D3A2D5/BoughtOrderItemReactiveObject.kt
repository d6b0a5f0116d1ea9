/*
 * Wraps a BoughtOrderItem so that the sixteen String properties passed to its constructor are read
 * and written through the raw item held in __v_raw rather than through the wrapper's own inherited
 * values. Each getter hands the raw value, its key and the readonly and shallow flags to _tRG and
 * returns what that gives back. Each setter asks __v_canSet first, then writes the raw field and
 * reports the old and new values to _tRS. __v_clone makes a sibling wrapper over the same raw item
 * with other flags.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor receives the raw item's current field values, in order from id to
 * sellerAvatarUrl; after that, the overriding accessors below send every read and write of these
 * sixteen properties to __v_raw.
 */
class BoughtOrderItemReactiveObject(__v_raw: BoughtOrderItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : BoughtOrderItem(__v_raw.id, __v_raw.sellerId, __v_raw.goodsId, __v_raw.goodsName, __v_raw.goodsImage, __v_raw.price, __v_raw.postage, __v_raw.totalAmount, __v_raw.statusCode, __v_raw.statusTitle, __v_raw.payMethod, __v_raw.createTime, __v_raw.payTime, __v_raw.transactionId, __v_raw.sellerName, __v_raw.sellerAvatarUrl), IUTSReactive<BoughtOrderItem> {
    /**
     * The wrapped item; writes through this wrapper land on this object, and reads start from its
     * current field values.
     */
    override var __v_raw: BoughtOrderItem = __v_raw

    /**
     * Passed to _tRG on every read together with __v_isShallow; the setters in this class do not
     * read it themselves.
     */
    override var __v_isReadonly: Boolean = __v_isReadonly

    override var __v_isShallow: Boolean = __v_isShallow

    /**
     * Only stored and carried into __v_clone; no accessor here reads it.
     */
    override var __v_skip: Boolean = __v_skip

    /**
     * Returns a new wrapper over the same __v_raw reference, not a copy, so a readonly clone and
     * the original wrapper both see a write made through the original.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): BoughtOrderItemReactiveObject {
        return BoughtOrderItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }

    override var id: String
        get() {
            // Returns _tRG's result rather than __v_raw.id directly, so readers get whatever that
            // call gives back for the raw value under the current readonly and shallow flags.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns silently: __v_raw stays
            // unchanged, _tRS is not called and no error reaches the caller.
            if (!__v_canSet("id")) {
                return;
            }
            // oldValue must be read before the assignment; setting id from "a1" to "b2" passes
            // "a1" and "b2" to _tRS, whereas reading it afterwards would pass "b2" twice.
            val oldValue = __v_raw.id;
            __v_raw.id = value;
            _tRS(__v_raw, "id", oldValue, value);
        }

    override var sellerId: String
        get() {
            return _tRG(__v_raw, "sellerId", __v_raw.sellerId, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("sellerId")) {
                return;
            }
            val oldValue = __v_raw.sellerId;
            __v_raw.sellerId = value;
            _tRS(__v_raw, "sellerId", oldValue, value);
        }

    override var goodsId: String
        get() {
            return _tRG(__v_raw, "goodsId", __v_raw.goodsId, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("goodsId")) {
                return;
            }
            val oldValue = __v_raw.goodsId;
            __v_raw.goodsId = value;
            _tRS(__v_raw, "goodsId", oldValue, value);
        }

    override var goodsName: String
        get() {
            return _tRG(__v_raw, "goodsName", __v_raw.goodsName, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("goodsName")) {
                return;
            }
            val oldValue = __v_raw.goodsName;
            __v_raw.goodsName = value;
            _tRS(__v_raw, "goodsName", oldValue, value);
        }

    override var goodsImage: String
        get() {
            return _tRG(__v_raw, "goodsImage", __v_raw.goodsImage, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("goodsImage")) {
                return;
            }
            val oldValue = __v_raw.goodsImage;
            __v_raw.goodsImage = value;
            _tRS(__v_raw, "goodsImage", oldValue, value);
        }

    override var price: String
        get() {
            return _tRG(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("price")) {
                return;
            }
            // Same pattern as id; in every accessor the key string equals the property name, so a
            // renamed property needs its key string changed to match.
            val oldValue = __v_raw.price;
            __v_raw.price = value;
            _tRS(__v_raw, "price", oldValue, value);
        }

    override var postage: String
        get() {
            return _tRG(__v_raw, "postage", __v_raw.postage, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("postage")) {
                return;
            }
            val oldValue = __v_raw.postage;
            __v_raw.postage = value;
            _tRS(__v_raw, "postage", oldValue, value);
        }

    override var totalAmount: String
        get() {
            return _tRG(__v_raw, "totalAmount", __v_raw.totalAmount, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("totalAmount")) {
                return;
            }
            val oldValue = __v_raw.totalAmount;
            __v_raw.totalAmount = value;
            _tRS(__v_raw, "totalAmount", oldValue, value);
        }

    override var statusCode: String
        get() {
            return _tRG(__v_raw, "statusCode", __v_raw.statusCode, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("statusCode")) {
                return;
            }
            val oldValue = __v_raw.statusCode;
            __v_raw.statusCode = value;
            _tRS(__v_raw, "statusCode", oldValue, value);
        }

    override var statusTitle: String
        get() {
            return _tRG(__v_raw, "statusTitle", __v_raw.statusTitle, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("statusTitle")) {
                return;
            }
            val oldValue = __v_raw.statusTitle;
            __v_raw.statusTitle = value;
            _tRS(__v_raw, "statusTitle", oldValue, value);
        }

    override var payMethod: String
        get() {
            return _tRG(__v_raw, "payMethod", __v_raw.payMethod, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("payMethod")) {
                return;
            }
            val oldValue = __v_raw.payMethod;
            __v_raw.payMethod = value;
            _tRS(__v_raw, "payMethod", oldValue, value);
        }

    override var createTime: String
        get() {
            return _tRG(__v_raw, "createTime", __v_raw.createTime, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("createTime")) {
                return;
            }
            val oldValue = __v_raw.createTime;
            __v_raw.createTime = value;
            _tRS(__v_raw, "createTime", oldValue, value);
        }

    override var payTime: String
        get() {
            return _tRG(__v_raw, "payTime", __v_raw.payTime, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("payTime")) {
                return;
            }
            val oldValue = __v_raw.payTime;
            __v_raw.payTime = value;
            _tRS(__v_raw, "payTime", oldValue, value);
        }

    override var transactionId: String
        get() {
            return _tRG(__v_raw, "transactionId", __v_raw.transactionId, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("transactionId")) {
                return;
            }
            val oldValue = __v_raw.transactionId;
            __v_raw.transactionId = value;
            _tRS(__v_raw, "transactionId", oldValue, value);
        }

    override var sellerName: String
        get() {
            return _tRG(__v_raw, "sellerName", __v_raw.sellerName, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("sellerName")) {
                return;
            }
            val oldValue = __v_raw.sellerName;
            __v_raw.sellerName = value;
            _tRS(__v_raw, "sellerName", oldValue, value);
        }

    override var sellerAvatarUrl: String
        get() {
            return _tRG(__v_raw, "sellerAvatarUrl", __v_raw.sellerAvatarUrl, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("sellerAvatarUrl")) {
                return;
            }
            val oldValue = __v_raw.sellerAvatarUrl;
            __v_raw.sellerAvatarUrl = value;
            // Last of the sixteen accessors; a property added to BoughtOrderItem is not routed
            // through __v_raw unless it gets a matching override here.
            _tRS(__v_raw, "sellerAvatarUrl", oldValue, value);
        }

}
