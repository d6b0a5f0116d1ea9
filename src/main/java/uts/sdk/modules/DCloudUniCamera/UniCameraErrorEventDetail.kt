/*
 * Error payload for camera error events. Every field is optional and stays null unless the caller
 * sets it.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uts.UTSObject

open class UniCameraErrorEventDetail(
    var msg: String? = null,
    var errSubject: String? = null,
    var errCode: Number? = null,
    var errMsg: String? = null,
    var data: io.dcloud.uts.Object? = null,
    var cause: io.dcloud.uts.Object? = null,
) : UTSObject() {
}
