// Stand-in for the app's native map helper: openNativeMap hands a place to the phone's map app, shown on the text screen as [map]
package uni.UNI1D3A2D5

import io.dcloud.uniapp.UniScreen
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.onMain

fun openNativeMap(options: NativeMapOpenOptions) {
    UniScreen.event("[map] " + options.title + " " + options.address + " (" + options.latitude.toString(10) + "," + options.longitude.toString(10) + ")")
    onMain { options.success?.invoke(NativeMapOpenSuccess(true)) }
}
