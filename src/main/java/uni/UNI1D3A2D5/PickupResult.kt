/*
 * Holds seventeen string fields, each marked @JsonNotNull, in a record the UTS reactive system can
 * wrap; wrapping goes through __v_create, which builds a PickupResultReactiveObject over this
 * instance.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Every property is an open var with no default, so each value must be given at construction and
 * can be reassigned later.
 */
open class PickupResult (
			@JsonNotNull
			open var orderId: String,
			@JsonNotNull
			open var orderNo: String,
			@JsonNotNull
			open var shipperCode: String,
			@JsonNotNull
			open var startDate: String,
			@JsonNotNull
			open var endDate: String,
			@JsonNotNull
			open var orderTime: String,
			@JsonNotNull
			open var dispatchTime: String,
			@JsonNotNull
			open var appointmentTime: String,
			@JsonNotNull
			open var shipperName: String,
			@JsonNotNull
			open var progressText: String,
			@JsonNotNull
			open var waybillText: String,
			@JsonNotNull
			open var statusText: String,
			@JsonNotNull
			open var estimateText: String,
			@JsonNotNull
			open var taskId: String,
			@JsonNotNull
			open var pickupOrderCode: String,
			@JsonNotNull
			open var logisticCode: String,
			@JsonNotNull
			open var pickupCode: String
) : UTSReactiveObject() {
	/**
	 * The three flags pass through unchanged, so the caller decides read-only, shallow and skip
	 * behaviour.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return PickupResultReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
