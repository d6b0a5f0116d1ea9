/*
 * Error payload passed to fail callbacks, carrying a numeric code, a message and detail text.
 */
package uts.sdk.modules.chulilaAliyunVerify

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AliyunVerifyFail(
	@JsonNotNull
	var errCode: Number,
	@JsonNotNull
	var errMsg: String,
	@JsonNotNull
	var detail: String,
) : UTSObject()
