// Stand-in for DCloud's uni-app x media module (DCloudUniMedia): option and result classes of chooseImage and compressVideo
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * uni.chooseImage also takes sourceType and a complete callback, which this stub lacks.
 */
open class ChooseImageOptions(var count: Number? = 9, var sizeType: UTSArray<String>? = null, var success: ((ChooseImageSuccess) -> Unit)? = null, var fail: ((IMediaError) -> Unit)? = null)

open class ChooseImageSuccess(var tempFilePaths: UTSArray<String>) : UTSObject()

open class IMediaError(var errCode: Number, var errMsg: String) : UTSObject()

open class CompressVideoSuccess(var tempFilePath: String) : UTSObject()

open class CompressVideoOptions(var src: String, var quality: String? = null, var success: ((CompressVideoSuccess) -> Unit)? = null, var fail: ((IMediaError) -> Unit)? = null)
