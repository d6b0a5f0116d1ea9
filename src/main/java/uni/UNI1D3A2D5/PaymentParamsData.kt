/*
 * Carries a payment's order id, provider, untyped order info and status in mutable fields.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PaymentParamsData (
			@JsonNotNull
			var orderId: String,
			@JsonNotNull
			var provider: String,
			@JsonNotNull
			var orderInfo: Any,
			@JsonNotNull
			var status: String
) : UTSObject() {
}
