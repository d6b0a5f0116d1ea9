// Stand-in for DCloud's uni-app x preview-image module (DCloudUniPreviewImage): the options of previewImage
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class PreviewImageOptions(var urls: UTSArray<String>, var current: Any? = null) : UTSObject()
