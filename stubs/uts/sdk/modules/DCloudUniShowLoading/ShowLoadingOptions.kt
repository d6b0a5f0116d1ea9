// Stand-in for DCloud's uni-app x loading module: options of showLoading.
package uts.sdk.modules.DCloudUniShowLoading

open class ShowLoadingOptions(var title: String)
