/*
 * Gives the general place search a no-argument entry point. It bundles six Refs with a reference
 * to the Baidu search function, which the target may call.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenPagesChatLocationLocationCompanionSetupSearchPlacesClosure1x1 (private val loading: Ref<Boolean>, private val statusText: Ref<String>, private val currentLatitude: Ref<Number>, private val currentLongitude: Ref<Number>, private val currentCoordType: Ref<String>, private val mapImageFailed: Ref<Boolean>, private val searchPlacesByBaidu: KFunction<Unit>): () -> Unit {
    override fun invoke(): Unit {
        // The order of the arguments follows the constructor exactly, and every field is
        // forwarded.
        return GenPagesChatLocationLocation.setupLambda14GenSearchPlacesFn(this.loading, this.statusText, this.currentLatitude, this.currentLongitude, this.currentCoordType, this.mapImageFailed, this.searchPlacesByBaidu)
    }
}
