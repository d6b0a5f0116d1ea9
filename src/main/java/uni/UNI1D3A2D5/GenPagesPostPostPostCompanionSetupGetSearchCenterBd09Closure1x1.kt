/*
 * Bundles the search-center refs, two fixed fallback numbers, the coordinate-type ref and two
 * converter functions into a no-argument function returning a PostNearbyPlace.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesPostPostPostCompanionSetupGetSearchCenterBd09Closure1x1 (private val searchCenterLatitude: Ref<Number>, private val yunchengLatitude: Number, private val searchCenterLongitude: Ref<Number>, private val yunchengLongitude: Number, private val searchCenterCoordType: Ref<String>, private val gcj02ToBd09: KFunction<PostNearbyPlace>, private val wgs84ToBd09ForBaidu: KFunction<PostNearbyPlace>): () -> PostNearbyPlace {
    override fun invoke(): PostNearbyPlace {
        // The refs themselves are forwarded rather than their current values, so the static method
        // reads their contents at the time of each invocation.
        return GenPagesPostPostPost.genGetSearchCenterBd09(searchCenterLatitude, yunchengLatitude, searchCenterLongitude, yunchengLongitude, searchCenterCoordType, gcj02ToBd09, wgs84ToBd09ForBaidu)
    }
}
