/*
 * Plain data object carrying a receiver's name, mobile, phone and address as required strings.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ReceiverPayload (
    @JsonNotNull
    var name: String,
    @JsonNotNull
    var mobile: String,
    @JsonNotNull
    var phone: String,
    @JsonNotNull
    var address: String,
) : UTSObject()
