// Stand-in for DCloud's uni-app x runtime: toast, loading, modal, action sheet, title and exit, shown on the text screen.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.UniScreen
import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

// one toast window: a toast replaces the loading spinner and the other way round
fun showToast(options: ShowToastOptions) {
    UniScreen.loading = null
    UniScreen.event("[toast] " + options.title)
}

fun showLoading(options: ShowLoadingOptions) {
    UniScreen.loading = options.title
}

fun hideLoading(options: Any? = null) {
    UniScreen.loading = null
}

fun showModal(options: ShowModalOptions) {
    UniScreen.modal = options
}

fun showActionSheet(options: ShowActionSheetOptions) {
    UniScreen.sheet = options
}

fun setNavigationBarTitle(options: SetNavigationBarTitleOptions) {
    Router.top()?.title = options.title
}

fun exit(options: Any?) = UniScreen.exit()
