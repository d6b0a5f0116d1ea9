/*
 * Fixes the response-check and field-reader helpers so parsing becomes a function from a nullable
 * JSON object to a place array.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GenPagesPostPostPostCompanionSetupParseNearbyPlacesClosure1x1 (private val isBaiduOk: KFunction<Boolean>, private val getObjectValue: (Any, String) -> Any): (UTSJSONObject?) -> UTSArray<PostNearbyPlace> {
    override fun invoke(obj: UTSJSONObject?): UTSArray<PostNearbyPlace> {
        return GenPagesPostPostPost.genParseNearbyPlaces(isBaiduOk, getObjectValue, obj)
    }
}
