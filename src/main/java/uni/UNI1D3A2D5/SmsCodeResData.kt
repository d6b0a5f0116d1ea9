/*
 * Holds the fields of an SMS code response; fallback is false when no value is given at
 * construction.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SmsCodeResData (
    // 返回码
    @JsonNotNull
    var code: String,
    // 返回的 smsCode
    @JsonNotNull
    var smsCode: String,
    // 验证码
    @JsonNotNull
    var verifyCode: String,
    // 接口是否处于降级模式
    @JsonNotNull
    var fallback: Boolean = false,
) : UTSObject()
