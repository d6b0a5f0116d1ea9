/*
 * Captures current-position Refs, the two yuncheng constants, status Refs and the searchPlaces
 * reference for a no-argument reset-and-search callback.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenPagesChatLocationLocationCompanionSetupSetDefaultLocationAndSearchClosure1x1 (private val currentLatitude: Ref<Number>, private val yunchengLatitude: Number, private val currentLongitude: Ref<Number>, private val yunchengLongitude: Number, private val currentCoordType: Ref<String>, private val mapImageFailed: Ref<Boolean>, private val statusText: Ref<String>, private val searchPlaces: KFunction<Unit>): () -> Unit {
    override fun invoke(): Unit {
        // Arguments alternate between a Ref and its matching constant, latitude first and then
        // longitude, so the constructor order has to be kept.
        return GenPagesChatLocationLocation.setupLambda14GenSetDefaultLocationAndSearchFn(this.currentLatitude, this.yunchengLatitude, this.currentLongitude, this.yunchengLongitude, this.currentCoordType, this.mapImageFailed, this.statusText, this.searchPlaces)
    }
}
