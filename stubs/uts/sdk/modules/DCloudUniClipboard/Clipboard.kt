// Stand-in for DCloud's uni-app x clipboard module (DCloudUniClipboard): the options of setClipboardData
package uts.sdk.modules.DCloudUniClipboard

open class SetClipboardDataOptions(var data: String, var success: ((Any?) -> Unit)? = null, var fail: ((Any?) -> Unit)? = null)
