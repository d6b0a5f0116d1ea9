/*
 * Callable that forwards a place string, along with a captured normalizePlaceName reference, to
 * GenPagesCategoryIndexIndex and returns its String result.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

class GenPagesCategoryIndexIndexCompanionSetupRegionShortNameClosure1x1(private val normalizePlaceName: KFunction<String>) : ((String) -> String) {
    override fun invoke(place: String): String = GenPagesCategoryIndexIndex.setupLambda66_gen_regionShortName_fn(normalizePlaceName, place);
}
