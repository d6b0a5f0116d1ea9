package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PickupResult (
			@JsonNotNull
			var orderId: String,
			@JsonNotNull
			var orderNo: String,
			@JsonNotNull
			var shipperCode: String,
			@JsonNotNull
			var startDate: String,
			@JsonNotNull
			var endDate: String,
			@JsonNotNull
			var orderTime: String,
			@JsonNotNull
			var dispatchTime: String,
			@JsonNotNull
			var appointmentTime: String,
			@JsonNotNull
			var shipperName: String,
			@JsonNotNull
			var progressText: String,
			@JsonNotNull
			var waybillText: String,
			@JsonNotNull
			var statusText: String,
			@JsonNotNull
			var estimateText: String,
			@JsonNotNull
			var taskId: String,
			@JsonNotNull
			var pickupOrderCode: String,
			@JsonNotNull
			var logisticCode: String,
			@JsonNotNull
			var pickupCode: String
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return PickupResultReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
