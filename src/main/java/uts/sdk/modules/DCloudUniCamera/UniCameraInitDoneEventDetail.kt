/*
 * Initialization payload. maxZoom is optional and stays null unless supplied.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uts.UTSObject

open class UniCameraInitDoneEventDetail(
    var maxZoom: Number? = null,
) : UTSObject() {
}
