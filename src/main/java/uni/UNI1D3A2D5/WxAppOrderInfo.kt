/*
 * Holds the seven string fields used to launch WeChat Pay from the app. Each field is required and
 * has no default, so callers must supply every one.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// 唤起微信支付 appInfo
open class WxAppOrderInfo(appid: String, partnerid: String, prepayid: String, packageValue: String, noncestr: String, timestamp: String, sign: String) : UTSObject() {
    @JsonNotNull
    var appid: String = appid

    @JsonNotNull
    var partnerid: String = partnerid

    @JsonNotNull
    var prepayid: String = prepayid

    @JsonNotNull
    var packageValue: String = packageValue

    @JsonNotNull
    var noncestr: String = noncestr

    @JsonNotNull
    var timestamp: String = timestamp

    @JsonNotNull
    var sign: String = sign
}
