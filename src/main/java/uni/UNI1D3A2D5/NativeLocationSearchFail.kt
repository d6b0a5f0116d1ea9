/*
 * Carries the error code, message and detail given to the fail callback of a native location
 * search.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("invisible_reference", "invisible_member")
open class NativeLocationSearchFail (
    @JsonNotNull
    var errCode: Number,
    @JsonNotNull
    var errMsg: String,
    @JsonNotNull
    var detail: String,
): UTSObject() {
}
