/*
 * Success payload for the meta-info request: the meta info string and the SDK version.
 */
package uts.sdk.modules.chulilaAliyunVerify

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AliyunVerifyMetaSuccess(
	@JsonNotNull
	var metaInfo: String,
	@JsonNotNull
	var sdkVersion: String,
) : UTSObject()
