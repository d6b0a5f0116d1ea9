// Stand-in for DCloud's uni-app x runtime: options and fail results of the page navigation APIs.
package io.dcloud.uniapp.framework.extapi

open class NavigationFail(var errMsg: String)

/**
 * Only url is taken here; uni-app's navigateTo options also take success, fail and complete
 * callbacks, an animation type and duration, and events.
 */
open class NavigateToOptions(var url: String)

open class NavigateBackFail(errMsg: String) : NavigationFail(errMsg)

open class NavigateBackOptions(var delta: Number? = 1, var fail: ((NavigateBackFail) -> Unit)? = null)

open class RedirectToFail(errMsg: String) : NavigationFail(errMsg)

open class RedirectToOptions(var url: String, var fail: ((RedirectToFail) -> Unit)? = null)

open class ReLaunchFail(errMsg: String) : NavigationFail(errMsg)

open class ReLaunchOptions(var url: String, var fail: ((ReLaunchFail) -> Unit)? = null)

open class SwitchTabFail(errMsg: String) : NavigationFail(errMsg)

open class SwitchTabOptions(var url: String, var fail: ((SwitchTabFail) -> Unit)? = null)

open class SetNavigationBarTitleOptions(var title: String)

open class OpenDialogPageFail(var errMsg: String)

open class OpenDialogPageOptions(
    var url: String,
    var animationType: String? = null,
    var animationDuration: Number? = null,
    var disableEscBack: Boolean? = null,
    var parentPage: io.dcloud.uniapp.runtime.UniPage? = null,
    var triggerParentHide: Boolean? = null,
    var success: ((Any) -> Unit)? = null,
    var fail: ((OpenDialogPageFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

open class CloseDialogPageOptions(var dialogPage: io.dcloud.uniapp.runtime.UniPage)
