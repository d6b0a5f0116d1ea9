/*
 * Holds the fixed fallback coordinates and two function references, then forwards all four to
 * genLocateCurrentPositionByWgs84 on every call.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesChatLocationLocationCompanionSetupLocateCurrentPositionByWgs84Closure1x1(
    private val yunchengLatitude: Number,
    private val yunchengLongitude: Number,
    private val applyLocatedPosition: KFunction<Unit>,
    private val setDefaultLocationAndSearch: KFunction<Unit>
): () -> Unit {
    /**
     * This takes no arguments, so all of its inputs must be supplied at construction.
     */
    override fun invoke() {
        return GenPagesChatLocationLocation.genLocateCurrentPositionByWgs84(this.yunchengLatitude, this.yunchengLongitude, this.applyLocatedPosition, this.setDefaultLocationAndSearch)
    }
}
