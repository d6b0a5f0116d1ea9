/*
 * Holds the options for a scan request: camera-only flag, allowed scan types and success, fail and
 * complete callbacks, all defaulting to null.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ScanCodeOptions (
    var onlyFromCamera: Boolean? = null,
    var scanType: UTSArray<String>? = null,
    var success: ((ScanCodeSuccess) -> Unit)? = null,
    var fail: ((ScanCodeFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
) : UTSObject()
