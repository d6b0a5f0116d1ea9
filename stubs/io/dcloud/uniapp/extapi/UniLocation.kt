// Stand-in for DCloud's uni-app x getLocation: answers the position of setting chulila.location ("latitude,longitude")
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniLocation.GetLocationSuccess
import uts.sdk.modules.DCloudUniLocation.IGetLocationFail
import uts.sdk.modules.DCloudUniNetwork.onMain

/**
 * Answers with system property chulila.location, not a device fix, and ignores every option except
 * success and fail.
 */
fun getLocation(options: GetLocationOptions) {
    val setting = System.getProperty("chulila.location", "31.2304,121.4737")
    val parts = setting.split(",").map { it.trim().toDoubleOrNull() }
    val latitude = parts.getOrNull(0)
    val longitude = parts.getOrNull(1)
    onMain {
        if (parts.size == 2 && latitude != null && longitude != null) {
            options.success?.invoke(GetLocationSuccess(latitude, longitude))
        } else {
            options.fail?.invoke(IGetLocationFail(1505600, "getLocation:fail chulila.location is not latitude,longitude: " + setting))
        }
    }
}
