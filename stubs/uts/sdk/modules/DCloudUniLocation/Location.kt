// Stand-in for DCloud's uni-app x location module (DCloudUniLocation): option and result classes of getLocation
package uts.sdk.modules.DCloudUniLocation

import io.dcloud.uts.UTSObject

/**
 * uni.getLocation also takes altitude, geocode and a complete callback, which this stub lacks.
 */
open class GetLocationOptions(var type: String? = "wgs84", var highAccuracyExpireTime: Number? = null, var isHighAccuracy: Boolean? = false,
    var success: ((GetLocationSuccess) -> Unit)? = null, var fail: ((IGetLocationFail) -> Unit)? = null)

open class GetLocationSuccess(var latitude: Number, var longitude: Number) : UTSObject()

open class IGetLocationFail(var errCode: Number, var errMsg: String) : UTSObject()
