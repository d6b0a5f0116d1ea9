// Stand-in for DCloud's uni-app x modal module: options and result of showModal.
package uts.sdk.modules.DCloudUniModal

import io.dcloud.uts.UTSObject

open class ShowModalSuccess(var confirm: Boolean, var cancel: Boolean) : UTSObject()

/**
 * uni.showModal also takes showCancel, confirmText, cancelText, fail and complete, which this stub
 * lacks.
 */
open class ShowModalOptions(var title: String? = null, var content: String? = null, var success: ((ShowModalSuccess) -> Unit)? = null)
