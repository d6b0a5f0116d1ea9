// Stand-in for DCloud's uni-app x payment module (DCloudUniPayment): option and result classes of requestPayment, and the billing stand-in
package uts.sdk.modules.DCloudUniPayment

import com.google.gson.JsonParser
import io.dcloud.uts.UTSObject
import java.net.URLDecoder
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * uni.requestPayment also takes a complete callback, which this stub lacks.
 */
open class RequestPaymentOptions(var provider: String, var orderInfo: String, var success: ((RequestPaymentSuccess) -> Unit)? = null, var fail: ((RequestPaymentFail) -> Unit)? = null)

open class RequestPaymentSuccess(var data: Any?) : UTSObject()

open class RequestPaymentFail(var errCode: Number, var errMsg: String) : UTSObject()

// Stands in for Alipay and WeChat Pay: every payment comes back unpaid (the user did not pay).
// Only a test's own code may set answerPaid; no setting, key or start command does.
object PaymentStandIn {
    @Volatile
    var answerPaid = false

    // What the provider does once the user paid: posts its notice (out_trade_no, total_amount, TRADE_SUCCESS) to the
    // notify_url of the order it was given. Called off the main thread.
    fun notifyPaid(orderInfo: String) {
        val fields = if (orderInfo.trim().startsWith("{")) {
            JsonParser.parseString(orderInfo).asJsonObject.entrySet().associate { it.key to it.value.asString }
        } else {
            orderInfo.split("&").associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        }
        val url = fields["notify_url"] ?: return
        val biz = fields["biz_content"]?.let { JsonParser.parseString(it).asJsonObject }
        val form = FormBody.Builder().add("trade_status", "TRADE_SUCCESS")
        if (biz != null) form.add("out_trade_no", biz["out_trade_no"].asString).add("total_amount", biz["total_amount"].asString)
        else form.add("prepayid", fields["prepayid"] ?: "")
        OkHttpClient().newCall(Request.Builder().url(url).post(form.build()).build()).execute().close()
    }
}
