/*
 * Wraps setupLambda14GenParseBaiduPlacesFn as a function value from a JSON object to a place
 * array. The two function references are fixed at construction and passed along with each
 * response.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class GenPagesChatLocationLocationCompanionSetupParseBaiduPlacesClosure1x1 (private val isBaiduOk: KFunction<Boolean>, private val getObjValue: KFunction<Any?>): (UTSJSONObject) -> UTSArray<LocationPlace> {
    override fun invoke(res: UTSJSONObject): UTSArray<LocationPlace> {
        // The captured references come before the response argument, matching the parameter order
        // of the target function.
        return GenPagesChatLocationLocation.setupLambda14GenParseBaiduPlacesFn(this.isBaiduOk, this.getObjValue, res)
    }
}
