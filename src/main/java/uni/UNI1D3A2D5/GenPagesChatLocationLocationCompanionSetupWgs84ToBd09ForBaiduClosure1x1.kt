/*
 * Holds the wgs84ToGcj02 and gcj02ToBd09 references, passing them with each latitude and longitude
 * pair to setupLambda14GenWgs84ToBd09ForBaiduFn.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

class GenPagesChatLocationLocationCompanionSetupWgs84ToBd09ForBaiduClosure1x1 (private val wgs84ToGcj02: KFunction<LocationPlace>, private val gcj02ToBd09: KFunction<LocationPlace>): (Number, Number) -> LocationPlace {
    /**
     * The parameters are latitude then longitude, the reverse of the lng, lat order used by the
     * transform closures.
     */
    override fun invoke(latitude: Number, longitude: Number): LocationPlace {
        return GenPagesChatLocationLocation.setupLambda14GenWgs84ToBd09ForBaiduFn(this.wgs84ToGcj02, this.gcj02ToBd09, latitude, longitude)
    }
}
