// Stand-in for DCloud's uni-app x payment module (DCloudUniPayment): option and result classes of requestPayment, and the billing stand-in
package uts.sdk.modules.DCloudUniPayment

import io.dcloud.uts.UTSObject

open class RequestPaymentOptions(var provider: String, var orderInfo: String, var success: ((RequestPaymentSuccess) -> Unit)? = null, var fail: ((RequestPaymentFail) -> Unit)? = null)

open class RequestPaymentSuccess(var data: Any?) : UTSObject()

open class RequestPaymentFail(var errCode: Number, var errMsg: String) : UTSObject()

// Stands in for Alipay and WeChat Pay: every payment comes back unpaid (the user did not pay).
// Only a test's own code may set answerPaid; no setting, key or start command does.
object PaymentStandIn {
    @Volatile
    var answerPaid = false
}
