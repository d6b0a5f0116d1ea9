/*
 * Success payload of a verification run: numeric code, reason, message, id, a sub-message and a
 * device token, each annotated JsonNotNull.
 */
package uts.sdk.modules.chulilaAliyunVerify

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AliyunVerifyResult(
	@JsonNotNull
	var code: Number,
	@JsonNotNull
	var reason: String,
	@JsonNotNull
	var msg: String,
	@JsonNotNull
	var id: String,
	@JsonNotNull
	var retMessageSub: String,
	@JsonNotNull
	var deviceToken: String,
) : UTSObject()
