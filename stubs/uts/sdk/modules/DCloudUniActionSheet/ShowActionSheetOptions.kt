// Stand-in for DCloud's uni-app x action sheet module: options and result of showActionSheet.
package uts.sdk.modules.DCloudUniActionSheet

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ShowActionSheetSuccess(var tapIndex: Number) : UTSObject()

open class ShowActionSheetOptions(var itemList: UTSArray<String>, var success: ((ShowActionSheetSuccess) -> Unit)? = null)
