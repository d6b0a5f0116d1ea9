// Stand-in for DCloud's uni-app x setClipboardData: the text goes to Android's clipboard (ClipboardManager)
package io.dcloud.uniapp.extapi

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import io.dcloud.uts.UTSAndroid
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniNetwork.onMain

fun setClipboardData(options: SetClipboardDataOptions) {
    val clipboard = UTSAndroid.getAppContext()!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", options.data))
    onMain { options.success?.invoke(null) }
}
