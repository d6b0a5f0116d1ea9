/*
 * Holds three function references and three numeric constants and presents them as a (lat, lng)
 * function returning a PostNearbyPlace, handing everything to a shared setup function.
 */
package uni.UNI1D3A2D5

import kotlin.jvm.functions.Function2
import kotlin.reflect.KFunction

internal class GenPagesPostPostPostCompanionSetupWgs84ToGcj02Closure1x1(
    private val outOfChina: KFunction<Boolean>,
    private val transformLat: KFunction<kotlin.Number>,
    private val transformLng: KFunction<kotlin.Number>,
    private val coordPi: kotlin.Number,
    private val coordEe: kotlin.Number,
    private val coordA: kotlin.Number
) : Function2<kotlin.Number, kotlin.Number, PostNearbyPlace> {
    override fun invoke(lat: kotlin.Number, lng: kotlin.Number): PostNearbyPlace {
        // The six captured values go first, in declaration order, with lat and lng last.
        return GenPagesPostPostPost.setupLambda79GenWgs84ToGcj02Fn(
            outOfChina,
            transformLat,
            transformLng,
            coordPi,
            coordEe,
            coordA,
            lat,
            lng
        )
    }
}
