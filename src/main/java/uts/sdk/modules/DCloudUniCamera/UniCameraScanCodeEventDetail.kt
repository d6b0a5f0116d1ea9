/*
 * Scan result payload. Every field is optional and defaults to null, including the numeric
 * scanArea array.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class UniCameraScanCodeEventDetail(
    var type: String? = null,
    var result: String? = null,
    var rawData: String? = null,
    var charSet: String? = null,
    var scanArea: UTSArray<Number>? = null,
) : UTSObject() {
}
