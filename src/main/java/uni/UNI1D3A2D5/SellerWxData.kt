/*
 * Carries a seller's WeChat account, payment QR code image URL, review status, real name and phone
 * number as one UTS object.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SellerWxData (
    // 卖家微信号（必填）
    @JsonNotNull
    var wxAccount: String,
    // 收款码URL（必填，图片）
    @JsonNotNull
    var qrcodeUrl: String,
    // 审核状态（必填）
    @JsonNotNull
    var status: String,
    // 真实姓名
    @JsonNotNull
    var realName: String,
    // 手机号
    @JsonNotNull
    var phone: String,
) : UTSObject()
