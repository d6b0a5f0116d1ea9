/*
 * Carries the error code, message and detail passed to an image conversion's fail callback.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ImageBase64Fail (
    @JsonNotNull
    open var errCode: Number,
    @JsonNotNull
    open var errMsg: String,
    @JsonNotNull
    open var detail: String
): UTSObject()
