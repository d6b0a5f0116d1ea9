/*
 * Holds two function references and presents them as a (lat, lng) function returning a
 * PostNearbyPlace, handing the work to a shared setup function.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.functions.Function2
import kotlin.reflect.KFunction

internal class GenPagesPostPostPostCompanionSetupWgs84ToBd09ForBaiduClosure1x1(
    private val wgs84ToGcj02: KFunction<PostNearbyPlace>,
    private val gcj02ToBd09: KFunction<PostNearbyPlace>
) : Function2<kotlin.Number, kotlin.Number, PostNearbyPlace> {
    override fun invoke(lat: kotlin.Number, lng: kotlin.Number): PostNearbyPlace {
        return GenPagesPostPostPost.setupLambda79GenWgs84ToBd09ForBaiduFn(wgs84ToGcj02, gcj02ToBd09, lat, lng)
    }
}
