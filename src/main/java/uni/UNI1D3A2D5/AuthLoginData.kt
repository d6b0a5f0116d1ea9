/*
 * Holds a login result: a token, a user id and an untyped userInfo, each marked JsonNotNull.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AuthLoginData (
    @JsonNotNull
    open var token: String,
    @JsonNotNull
    open var userInfo: Any,
    @JsonNotNull
    open var userId: String,
) : UTSObject()
