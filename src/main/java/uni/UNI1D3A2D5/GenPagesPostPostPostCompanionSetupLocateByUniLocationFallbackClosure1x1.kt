/*
 * Captures the region refs and two search callbacks so the location fallback can be stored and
 * triggered later as a no-argument function.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesPostPostPostCompanionSetupLocateByUniLocationFallbackClosure1x1 (private val regionId: Ref<Number>, private val regionName: Ref<String>, private val searchNearbyPlaces: KFunction<Unit>, private val searchDefaultNearbyPlaces: KFunction<Unit>): () -> Unit {
    override fun invoke(): Unit {
        return GenPagesPostPostPost.genLocateByUniLocationFallback(regionId, regionName, searchNearbyPlaces, searchDefaultNearbyPlaces)
    }
}
