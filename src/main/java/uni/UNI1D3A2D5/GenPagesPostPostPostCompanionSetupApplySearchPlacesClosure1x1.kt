/*
 * Holds three refs so the search-results apply step can be passed around as a function that takes
 * only the place array.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesPostPostPostCompanionSetupApplySearchPlacesClosure1x1 (private val nearbyPlaces: Ref<UTSArray<PostNearbyPlace>>, private val showNearbyPlaces: Ref<Boolean>, private val selectedNearbyIndex: Ref<Number>): (UTSArray<PostNearbyPlace>) -> Unit {
    override fun invoke(places: UTSArray<PostNearbyPlace>): Unit {
        // No region refs or draft callback are passed here, unlike the nearby apply closure.
        return GenPagesPostPostPost.genApplySearchPlaces(nearbyPlaces, showNearbyPlaces, selectedNearbyIndex, places)
    }
}
