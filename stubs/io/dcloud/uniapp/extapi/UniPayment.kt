// Stand-in for DCloud's uni-app x requestPayment: the providers of BuildConfig.UTSRegisterProviders, answered by PaymentStandIn
package io.dcloud.uniapp.extapi

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uni.app.UNI1D3A2D5.BuildConfig
import uts.sdk.modules.DCloudUniNetwork.onMain
import uts.sdk.modules.DCloudUniNetwork.requestsInFlight
import uts.sdk.modules.DCloudUniPayment.PaymentStandIn
import uts.sdk.modules.DCloudUniPayment.RequestPaymentFail
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess

/**
 * Shows no payment screen, unlike uni-app x, where the provider's payment screen asks the user;
 * for a registered provider, PaymentStandIn.answerPaid alone picks success or the cancel fail.
 */
fun requestPayment(options: RequestPaymentOptions) {
    val providers = (JSON.parse(BuildConfig.UTSRegisterProviders) as UTSArray<*>).map { it as UTSJSONObject }
    val registered = providers.any { it["service"] == "payment" && it["name"] == options.provider }
    val paid = PaymentStandIn.answerPaid
    requestsInFlight.incrementAndGet()
    Thread {
        try {
            if (registered && paid) PaymentStandIn.notifyPaid(options.orderInfo)
        } finally {
            onMain {
                if (!registered) {
                    options.fail?.invoke(RequestPaymentFail(700607, "requestPayment:fail failed to get provider " + options.provider))
                } else if (paid) {
                    options.success?.invoke(RequestPaymentSuccess(null))
                } else {
                    options.fail?.invoke(RequestPaymentFail(700601, "requestPayment:fail 用户取消支付"))
                }
            }
            requestsInFlight.decrementAndGet()
        }
    }.start()
}
