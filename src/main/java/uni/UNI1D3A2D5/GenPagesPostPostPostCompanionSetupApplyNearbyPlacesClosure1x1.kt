/*
 * Packages the nearby-places apply step as a one-argument function object that carries the page
 * refs and the draft-saving callback it needs.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesPostPostPostCompanionSetupApplyNearbyPlacesClosure1x1 (private val nearbyPlaces: Ref<UTSArray<PostNearbyPlace>>, private val showNearbyPlaces: Ref<Boolean>, private val selectedNearbyIndex: Ref<Number>, private val regionId: Ref<Number>, private val regionName: Ref<String>, private val saveDraft: KFunction<Unit>): (UTSArray<PostNearbyPlace>) -> Unit {
    override fun invoke(places: UTSArray<PostNearbyPlace>): Unit {
        // Captured values go first in the call and the incoming places array goes last.
        return GenPagesPostPostPost.genApplyNearbyPlaces(nearbyPlaces, showNearbyPlaces, selectedNearbyIndex, regionId, regionName, saveDraft, places)
    }
}
