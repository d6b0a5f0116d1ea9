// Stand-in for DCloud's uni-app x clipboard module (DCloudUniClipboard): the options and results of setClipboardData
package uts.sdk.modules.DCloudUniClipboard

import io.dcloud.uts.UTSObject

/**
 * uni.setClipboardData also takes a complete callback, which this stub lacks.
 */
open class SetClipboardDataOptions(var data: String, var success: ((SetClipboardDataSuccess) -> Unit)? = null, var fail: ((SetClipboardDataFail) -> Unit)? = null)

open class SetClipboardDataSuccess : UTSObject()

open class SetClipboardDataFail(var errCode: Number, var errMsg: String) : UTSObject()
