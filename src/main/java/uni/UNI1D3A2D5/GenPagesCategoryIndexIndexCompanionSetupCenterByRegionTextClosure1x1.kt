/*
 * Resolves a region string to a DistrictCenter by forwarding it, after the captured helpers, the
 * city Ref and the district and keyword arrays, to
 * GenPagesCategoryIndexIndex.gen_centerByRegionText_fn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * currentCity is kept as a Ref, so each call reads its value at that moment.
 */
internal class GenPagesCategoryIndexIndexCompanionSetupCenterByRegionTextClosure1x1 (private val normalizePlaceName: KFunction<String>, private val currentCity: Ref<String>, private val isKnownOutOfYunchengRegion: KFunction<Boolean>, private val yunchengDistricts: UTSArray<DistrictCenter>, private val yunchengLocalPlaceKeywords: UTSArray<String>): (String) -> DistrictCenter {
    override fun invoke(regionText: String): DistrictCenter {
        return GenPagesCategoryIndexIndex.gen_centerByRegionText_fn(normalizePlaceName, currentCity, isKnownOutOfYunchengRegion, yunchengDistricts, yunchengLocalPlaceKeywords, regionText)
    }
}
