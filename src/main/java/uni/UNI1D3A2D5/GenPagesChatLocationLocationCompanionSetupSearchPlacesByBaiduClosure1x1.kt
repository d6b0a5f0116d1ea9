/*
 * Packs the state needed for a Baidu place search into one no-argument callback. That state is
 * reactive Refs, coordinate constants and three helper function references.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * The two yuncheng Numbers are copied in when the closure is built and never change. The Ref
 * fields are the shared Ref objects, so the target can read and write their current values on each
 * call.
 */
class GenPagesChatLocationLocationCompanionSetupSearchPlacesByBaiduClosure1x1 (private val loading: Ref<Boolean>, private val keyword: Ref<String>, private val currentCoordType: Ref<String>, private val currentLatitude: Ref<Number>, private val currentLongitude: Ref<Number>, private val wgs84ToBd09ForBaidu: KFunction<LocationPlace>, private val parseBaiduPlaces: KFunction<UTSArray<LocationPlace>>, private val applyPlaces: KFunction<Unit>, private val statusText: Ref<String>, private val yunchengLatitude: Number, private val yunchengLongitude: Number, private val places: Ref<UTSArray<LocationPlace>>): () -> Unit {
    override fun invoke(): Unit {
        // All twelve fields are passed positionally. Reordering the constructor parameters without
        // reordering these arguments would send wrong values where two fields share a type, such
        // as the two Number constants.
        return GenPagesChatLocationLocation.setupLambda14GenSearchPlacesByBaiduFn(this.loading, this.keyword, this.currentCoordType, this.currentLatitude, this.currentLongitude, this.wgs84ToBd09ForBaidu, this.parseBaiduPlaces, this.applyPlaces, this.statusText, this.yunchengLatitude, this.yunchengLongitude, this.places)
    }
}
