/*
 * Adapts the coordinate-type search to a two-number function: it captures only that search
 * reference and forwards it, with both arguments, to setupLambda79GenSearchNearbyPlacesFn.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

class GenPagesPostPostPostCompanionSetupSearchNearbyPlacesClosure1x1 (searchNearbyPlacesByCoordType: KFunction<Unit>): (Number, Number) -> Unit {
    private var searchNearbyPlacesByCoordType: KFunction<Unit>
    init{
        this.searchNearbyPlacesByCoordType = searchNearbyPlacesByCoordType
    }
    override fun invoke(p0: Number, p1: Number) {
        return GenPagesPostPostPost.setupLambda79GenSearchNearbyPlacesFn(this.searchNearbyPlacesByCoordType, p0, p1)
    }
}
