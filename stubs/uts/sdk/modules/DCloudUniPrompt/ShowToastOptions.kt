// Stand-in for DCloud's uni-app x prompt module: options of showToast.
package uts.sdk.modules.DCloudUniPrompt

/**
 * uni.showToast also takes success, fail and complete callbacks, which this stub lacks.
 */
open class ShowToastOptions(var title: String, var icon: String? = null, var duration: Number? = null, var position: String? = null)
