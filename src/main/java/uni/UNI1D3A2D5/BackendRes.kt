/*
 * Backend reply shape with a numeric errno, errmsg text and untyped data, all marked JsonNotNull.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class BackendRes (
    @JsonNotNull
    open var errno: Number,
    @JsonNotNull
    open var errmsg: String,
    @JsonNotNull
    open var data: Any,
) : UTSObject()
