/*
 * Carries a real name, an ID card number and a status as required strings with no defaults.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class VerificationData__1(realName: String, idCard: String, status: String) : UTSObject() {
    @JsonNotNull
    var realName: String = realName

    @JsonNotNull
    var idCard: String = idCard

    @JsonNotNull
    var status: String = status
}
