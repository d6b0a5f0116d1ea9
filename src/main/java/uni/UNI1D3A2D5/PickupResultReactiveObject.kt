/*
 * Wraps a PickupResult so that each of its 17 string properties is read and written through the
 * uni-app reactive helpers instead of being stored in this class. Reads go to _tRG with the
 * property name, the raw value and the readonly and shallow flags. Writes first ask __v_canSet,
 * then change the raw object, then report the old and new value to _tRS. The wrapped object in
 * __v_raw is the one place the data lives, so the wrapper, the raw object and any clone share the
 * same underlying values.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Extends PickupResult so it can be used wherever a PickupResult is expected. __v_canSet is not
 * defined here and comes from the inherited types.
 */
internal class PickupResultReactiveObject: PickupResult, IUTSReactive<PickupResult> {
    /**
     * The wrapped object; every property accessor below reads and writes this object, never a
     * field of this class.
     */
    override var __v_raw: PickupResult
    /**
     * Kept per wrapper and passed to _tRG on every read together with __v_isShallow; __v_clone is
     * the way to get a wrapper with different flags.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The raw values are handed to the parent constructor only because PickupResult requires them.
     * After construction the overridden accessors ignore those inherited copies and go to __v_raw,
     * so a later change to the raw object shows through the wrapper.
     */
    constructor(__v_raw: PickupResult, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.orderId, __v_raw.orderNo, __v_raw.shipperCode, __v_raw.startDate, __v_raw.endDate, __v_raw.orderTime, __v_raw.dispatchTime, __v_raw.appointmentTime, __v_raw.shipperName, __v_raw.progressText, __v_raw.waybillText, __v_raw.statusText, __v_raw.estimateText, __v_raw.taskId, __v_raw.pickupOrderCode, __v_raw.logisticCode, __v_raw.pickupCode) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Makes a new wrapper around the same raw object with other flags, for example a readonly
     * view. A write through one wrapper is visible through the other because only the reference is
     * passed on.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PickupResultReactiveObject {
        return PickupResultReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var orderId: String
        get() {
            // The current raw value is read here and passed in; the caller gets back whatever _tRG
            // returns for that value and this wrapper's two flags.
            return _tRG(__v_raw, "orderId", this.__v_raw.orderId, __v_isReadonly, __v_isShallow)
        }
        set(new_value) {
            // If __v_canSet rejects the key, the assignment is silently ignored: the raw object
            // keeps its value and _tRS is not called.
            if (!__v_canSet("orderId")) {
                return
            }
            // The old value must be captured before the assignment below; otherwise _tRS would
            // receive the new value twice.
            var before = this.__v_raw.orderId
            this.__v_raw.orderId = new_value
            // Called after the raw object has already changed, with both values. For example,
            // orderId going from "A1" to "B2" passes before = "A1" and new_value = "B2".
            _tRS(this.__v_raw, "orderId", before, new_value)
        }
    override var orderNo: String
        get() {
            // Every other property repeats the orderId pattern with its own key string. The key
            // string is what identifies the field to _tRG, __v_canSet and _tRS, so renaming a
            // property means changing its string in all three places.
            return _tRG(__v_raw, "orderNo", this.__v_raw.orderNo, __v_isReadonly, __v_isShallow)
        }
        set(new_value) {
            if (!__v_canSet("orderNo")) {
                return
            }
            var before = this.__v_raw.orderNo
            this.__v_raw.orderNo = new_value
            _tRS(this.__v_raw, "orderNo", before, new_value)
        }
    override var shipperCode: String
        get() {
            return _tRG(__v_raw, "shipperCode", this.__v_raw.shipperCode, __v_isReadonly, __v_isShallow)
        }
        set(new_value) {
            if (!__v_canSet("shipperCode")) {
                return
            }
            var before = this.__v_raw.shipperCode
            this.__v_raw.shipperCode = new_value
            _tRS(this.__v_raw, "shipperCode", before, new_value)
        }
    override var startDate: String
        get() {
            return _tRG(__v_raw, "startDate", this.__v_raw.startDate, __v_isReadonly, __v_isShallow)
        }
        set(new_value) {
            if (!__v_canSet("startDate")) {
                return
            }
            var before = this.__v_raw.startDate
            this.__v_raw.startDate = new_value
            _tRS(this.__v_raw, "startDate", before, new_value)
        }
    override var endDate: String
        get() {
            return _tRG(__v_raw, "endDate", this.__v_raw.endDate, __v_isReadonly, __v_isShallow)
        }
        set(new_value) {
            if (!__v_canSet("endDate")) {
                return
            }
            var before = this.__v_raw.endDate
            this.__v_raw.endDate = new_value
            _tRS(this.__v_raw, "endDate", before, new_value)
        }
    override var orderTime: String
        get() {
            return _tRG(__v_raw, "orderTime", this.__v_raw.orderTime, __v_isReadonly, __v_isShallow)
        }
        set(new_value) {
            if (!__v_canSet("orderTime")) {
                return
            }
            var before = this.__v_raw.orderTime
            this.__v_raw.orderTime = new_value
            _tRS(this.__v_raw, "orderTime", before, new_value)
        }
    override var dispatchTime: String
        get() {
            return _tRG(__v_raw, "dispatchTime", this.__v_raw.dispatchTime, __v_isReadonly, __v_isShallow)
        }
        set(new_value) {
            if (!__v_canSet("dispatchTime")) {
                return
            }
            var before = this.__v_raw.dispatchTime
            this.__v_raw.dispatchTime = new_value
            _tRS(this.__v_raw, "dispatchTime", before, new_value)
        }
    override var appointmentTime: String
        get() {
            return _tRG(__v_raw, "appointmentTime", this.__v_raw.appointmentTime, __v_isReadonly, __v_isShallow)
        }
        set(new_value) {
            if (!__v_canSet("appointmentTime")) {
                return
            }
            var before = this.__v_raw.appointmentTime
            this.__v_raw.appointmentTime = new_value
            _tRS(this.__v_raw, "appointmentTime", before, new_value)
        }
    override var shipperName: String
        get() {
            return _tRG(__v_raw, "shipperName", this.__v_raw.shipperName, __v_isReadonly, __v_isShallow)
        }
        set(new_value) {
            if (!__v_canSet("shipperName")) {
                return
            }
            var before = this.__v_raw.shipperName
            this.__v_raw.shipperName = new_value
            _tRS(this.__v_raw, "shipperName", before, new_value)
        }
    override var progressText: String
        get() {
            return _tRG(__v_raw, "progressText", this.__v_raw.progressText, __v_isReadonly, __v_isShallow)
        }
        set(new_value) {
            if (!__v_canSet("progressText")) {
                return
            }
            var before = this.__v_raw.progressText
            this.__v_raw.progressText = new_value
            _tRS(this.__v_raw, "progressText", before, new_value)
        }
    override var waybillText: String
        get() {
            return _tRG(__v_raw, "waybillText", this.__v_raw.waybillText, __v_isReadonly, __v_isShallow)
        }
        set(new_value) {
            if (!__v_canSet("waybillText")) {
                return
            }
            var before = this.__v_raw.waybillText
            this.__v_raw.waybillText = new_value
            _tRS(this.__v_raw, "waybillText", before, new_value)
        }
    override var statusText: String
        get() {
            return _tRG(__v_raw, "statusText", this.__v_raw.statusText, __v_isReadonly, __v_isShallow)
        }
        set(new_value) {
            if (!__v_canSet("statusText")) {
                return
            }
            // statusText follows the same read, check, swap and notify order as the others; no
            // property in this class validates or transforms its value.
            var before = this.__v_raw.statusText
            this.__v_raw.statusText = new_value
            _tRS(this.__v_raw, "statusText", before, new_value)
        }
    override var estimateText: String
        get() {
            return _tRG(__v_raw, "estimateText", this.__v_raw.estimateText, __v_isReadonly, __v_isShallow)
        }
        set(new_value) {
            if (!__v_canSet("estimateText")) {
                return
            }
            var before = this.__v_raw.estimateText
            this.__v_raw.estimateText = new_value
            _tRS(this.__v_raw, "estimateText", before, new_value)
        }
    override var taskId: String
        get() {
            return _tRG(__v_raw, "taskId", this.__v_raw.taskId, __v_isReadonly, __v_isShallow)
        }
        set(new_value) {
            if (!__v_canSet("taskId")) {
                return
            }
            var before = this.__v_raw.taskId
            this.__v_raw.taskId = new_value
            _tRS(this.__v_raw, "taskId", before, new_value)
        }
    override var pickupOrderCode: String
        get() {
            return _tRG(__v_raw, "pickupOrderCode", this.__v_raw.pickupOrderCode, __v_isReadonly, __v_isShallow)
        }
        set(new_value) {
            if (!__v_canSet("pickupOrderCode")) {
                return
            }
            var before = this.__v_raw.pickupOrderCode
            this.__v_raw.pickupOrderCode = new_value
            _tRS(this.__v_raw, "pickupOrderCode", before, new_value)
        }
    override var logisticCode: String
        get() {
            return _tRG(__v_raw, "logisticCode", this.__v_raw.logisticCode, __v_isReadonly, __v_isShallow)
        }
        set(new_value) {
            if (!__v_canSet("logisticCode")) {
                return
            }
            var before = this.__v_raw.logisticCode
            this.__v_raw.logisticCode = new_value
            _tRS(this.__v_raw, "logisticCode", before, new_value)
        }
    override var pickupCode: String
        get() {
            // pickupCode is the last of the 17 properties and the last argument in the super call.
            // Adding a field to PickupResult needs both a new accessor pair here and a new
            // argument in that call.
            return _tRG(__v_raw, "pickupCode", this.__v_raw.pickupCode, __v_isReadonly, __v_isShallow)
        }
        set(new_value) {
            if (!__v_canSet("pickupCode")) {
                return
            }
            var before = this.__v_raw.pickupCode
            this.__v_raw.pickupCode = new_value
            _tRS(this.__v_raw, "pickupCode", before, new_value)
        }
}
