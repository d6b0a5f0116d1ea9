/*
 * Stores a WeChat account and a QR code string, with an enabled flag that defaults to false.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// 微信设置
open class WxSettings(account: String, qrcode: String, enabled: Boolean = false) : UTSObject() {
    @JsonNotNull
    var account: String = account

    @JsonNotNull
    var qrcode: String = qrcode

    @JsonNotNull
    var enabled: Boolean = enabled
}
