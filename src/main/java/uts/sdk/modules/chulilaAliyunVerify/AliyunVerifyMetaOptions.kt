/*
 * Success and fail callbacks for the meta-info request; both default to null.
 */
package uts.sdk.modules.chulilaAliyunVerify

import io.dcloud.uts.UTSObject

open class AliyunVerifyMetaOptions(
	var success: ((result: AliyunVerifyMetaSuccess) -> Unit)? = null,
	var fail: ((error: AliyunVerifyFail) -> Unit)? = null,
) : UTSObject()
