// Stand-in for DCloud's uni-app x runtime: the page navigation APIs over the page stack, and dialog pages over the top page.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.UniScreen
import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackFail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageFail
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchFail
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToFail
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabFail
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions

// a failed navigation is shown as a line, then handed to the caller's fail
private fun <F> failed(api: String, fail: ((F) -> Unit)?, result: (String) -> F): (String) -> Unit = { msg ->
    UniScreen.event("[$api:fail] $msg")
    fail?.invoke(result("$api:fail $msg"))
}

fun navigateTo(options: NavigateToOptions) = Router.navigateTo(options.url, failed("navigateTo", null) { it })

fun redirectTo(options: RedirectToOptions) = Router.redirectTo(options.url, failed("redirectTo", options.fail) { RedirectToFail(it) })

fun reLaunch(options: ReLaunchOptions) = Router.reLaunch(options.url, failed("reLaunch", options.fail) { ReLaunchFail(it) })

fun switchTab(options: SwitchTabOptions) = Router.switchTab(options.url, failed("switchTab", options.fail) { SwitchTabFail(it) })

fun navigateBack(options: NavigateBackOptions?) =
    Router.navigateBack(options?.delta, failed("navigateBack", options?.fail) { NavigateBackFail(it) })

// a dialog page over the current page (the module pages of UniSDKEngine.registerUniPage, e.g. uni:scanCode)
fun openDialogPage(options: OpenDialogPageOptions) {
    val fail = failed("openDialogPage", options.fail) { OpenDialogPageFail(it) }
    Router.openDialog(options.url, options.triggerParentHide ?: false, fail)?.let { options.success?.invoke(it) }
}

// the given dialog page
fun closeDialogPage(options: CloseDialogPageOptions) {
    Router.closeDialog(options.dialogPage)
}
