/*
 * Turns the default nearby-place search into a no-argument function value: it captures two Ref
 * holders, a function reference and two coordinate numbers, and invoke forwards them in that order
 * to setupLambda79GenSearchDefaultNearbyPlacesFn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenPagesPostPostPostCompanionSetupSearchDefaultNearbyPlacesClosure1x1 (regionId: Ref<Number>, regionName: Ref<String>, searchNearbyPlacesByCoordType: KFunction<Unit>, yunchengLatitude: Number, yunchengLongitude: Number): () -> Unit {
    private var regionId: Ref<Number>
    private var regionName: Ref<String>
    private var searchNearbyPlacesByCoordType: KFunction<Unit>
    /**
     * These are plain Numbers, unlike the Refs, so both values are fixed when the closure is
     * built.
     */
    private var yunchengLatitude: Number
    private var yunchengLongitude: Number
    init{
        this.regionId = regionId
        this.regionName = regionName
        this.searchNearbyPlacesByCoordType = searchNearbyPlacesByCoordType
        this.yunchengLatitude = yunchengLatitude
        this.yunchengLongitude = yunchengLongitude
    }
    override fun invoke() {
        return GenPagesPostPostPost.setupLambda79GenSearchDefaultNearbyPlacesFn(this.regionId, this.regionName, this.searchNearbyPlacesByCoordType, this.yunchengLatitude, this.yunchengLongitude)
    }
}
