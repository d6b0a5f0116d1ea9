/*
 * Callable that binds two function references and two arrays once, then forwards each place string
 * with them to GenPagesCategoryIndexIndex for a Boolean answer.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * Each call passes the four captured values in the same order, followed by the place, so the
 * static function sees the same arrays every time.
 */
class GenPagesCategoryIndexIndexCompanionSetupIsYunchengLocalPlaceClosure1x1(private val normalizePlaceName: KFunction<String>, private val isKnownOutOfYunchengRegion: KFunction<Boolean>, private val yunchengDistricts: UTSArray<DistrictCenter>, private val yunchengLocalPlaceKeywords: UTSArray<String>) : ((String) -> Boolean) {
    override fun invoke(place: String): Boolean = GenPagesCategoryIndexIndex.setupLambda66_gen_isYunchengLocalPlace_fn(normalizePlaceName, isKnownOutOfYunchengRegion, yunchengDistricts, yunchengLocalPlaceKeywords, place);
}
