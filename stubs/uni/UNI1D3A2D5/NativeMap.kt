// Stand-in for the app's native map helpers: openNativeMap hands a place to the phone's map app (shown on the text screen as [map]), searchNativeLocation answers the phone's position
package uni.UNI1D3A2D5

import io.dcloud.uniapp.UniScreen
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.onMain

fun openNativeMap(options: NativeMapOpenOptions) {
    UniScreen.event("[map] " + options.title + " " + options.address + " (" + options.latitude.toString(10) + "," + options.longitude.toString(10) + ")")
    onMain { options.success?.invoke(NativeMapOpenSuccess(true)) }
}

// the phone's location search: its position (setting chulila.location, WGS-84, as getLocation gives it); no places of
// its own here, so the page asks the place search; an unusable setting stands for a denied location permission
fun searchNativeLocation(options: NativeLocationSearchOptions) {
    val setting = System.getProperty("chulila.location", "31.2304,121.4737")
    val parts = setting.split(",").map { it.trim().toDoubleOrNull() }
    val latitude = parts.getOrNull(0)
    val longitude = parts.getOrNull(1)
    onMain {
        if (parts.size == 2 && latitude != null && longitude != null) {
            options.success?.invoke(NativeLocationSearchSuccess(latitude, longitude, 30, "wgs84", "device", UTSArray()))
        } else {
            options.fail?.invoke(NativeLocationSearchFail(1505600, "location permission denied", setting))
        }
    }
}
