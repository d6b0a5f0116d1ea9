/*
 * Adapts GenPagesCategoryIndexIndex.gen_buildGoodsDistance_fn to a two-string function that
 * returns a GoodsDistanceInfo.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

/**
 * The six helper references are fixed at construction and passed first, in this exact order,
 * followed by the region text and the fallback distance text given at call time.
 */
internal class GenPagesCategoryIndexIndexCompanionSetupBuildGoodsDistanceClosure1x1 (private val centerByRegionText: KFunction<DistrictCenter>, private val currentDistanceCenter: KFunction<DistrictCenter>, private val distanceBetweenKm: KFunction<Number>, private val regionShortName: KFunction<String>, private val formatDistanceKm: KFunction<String>, private val parseDistanceKmText: KFunction<Number>): (String, String) -> GoodsDistanceInfo {
    override fun invoke(regionText: String, fallbackDistanceText: String): GoodsDistanceInfo {
        return GenPagesCategoryIndexIndex.gen_buildGoodsDistance_fn(centerByRegionText, currentDistanceCenter, distanceBetweenKm, regionShortName, formatDistanceKm, parseDistanceKmText, regionText, fallbackDistanceText)
    }
}
