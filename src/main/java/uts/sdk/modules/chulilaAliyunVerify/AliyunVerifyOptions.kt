/*
 * Input to startAliyunVerify: a required certifyId, optional string extra parameters, and nullable
 * success and fail callbacks that receive the outcome.
 */
package uts.sdk.modules.chulilaAliyunVerify

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSObject

open class AliyunVerifyOptions(
	@JsonNotNull
	var certifyId: String,
	var extParams: Map<String, String>? = null,
	var success: ((result: AliyunVerifyResult) -> Unit)? = null,
	var fail: ((error: AliyunVerifyFail) -> Unit)? = null,
) : UTSObject()
