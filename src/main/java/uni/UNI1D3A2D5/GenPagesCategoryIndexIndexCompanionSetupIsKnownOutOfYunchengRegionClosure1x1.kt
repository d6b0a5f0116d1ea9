/*
 * A string predicate that forwards its value, preceded by the captured normalizePlaceName
 * reference and the fallbackCityCenters array, to
 * GenPagesCategoryIndexIndex.gen_isKnownOutOfYunchengRegion_fn and returns that Boolean unchanged.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesCategoryIndexIndexCompanionSetupIsKnownOutOfYunchengRegionClosure1x1 (private val normalizePlaceName: KFunction<String>, private val fallbackCityCenters: UTSArray<CityCenter>): (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        return GenPagesCategoryIndexIndex.gen_isKnownOutOfYunchengRegion_fn(normalizePlaceName, fallbackCityCenters, value)
    }
}
