/*
 * Adapts place selection to a callback taking one index. Six captured Refs are sent to
 * setupLambda14GenSelectPlaceFn with the index passed last.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class GenPagesChatLocationLocationCompanionSetupSelectPlaceClosure1x1 (private val places: Ref<UTSArray<LocationPlace>>, private val selectedIndex: Ref<Number>, private val currentLatitude: Ref<Number>, private val currentLongitude: Ref<Number>, private val mapImageFailed: Ref<Boolean>, private val mapRenderKey: Ref<Number>): (Number) -> Unit {
    override fun invoke(index: Number): Unit {
        // The index arrives as Number and is passed on unchanged, with no range check here.
        return GenPagesChatLocationLocation.setupLambda14GenSelectPlaceFn(this.places, this.selectedIndex, this.currentLatitude, this.currentLongitude, this.mapImageFailed, this.mapRenderKey, index)
    }
}
