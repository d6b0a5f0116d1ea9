/*
 * Binds the coordinate converters, the default-location routine, the search routine and the
 * location refs into one callable that applies a located position. The helpers arrive as KFunction
 * references and are only stored here; this class never calls them itself.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesChatLocationLocationCompanionSetupApplyLocatedPositionClosure1x1(
    private val setDefaultLocationAndSearch: KFunction<Unit>,
    private val gcj02ToBd09: KFunction<LocationPlace>,
    private val wgs84ToGcj02: KFunction<LocationPlace>,
    private val currentLatitude: Ref<Number>,
    private val currentLongitude: Ref<Number>,
    private val mapImageFailed: Ref<Boolean>,
    private val mapRenderKey: Ref<Number>,
    private val statusText: Ref<String>,
    private val searchPlaces: KFunction<Unit>
): (Number, Number, String) -> Unit {
    /**
     * Appends the per-call position and source label after the nine captured values, forwarding
     * twelve arguments in that order to genApplyLocatedPosition.
     */
    override fun invoke(lat: Number, lng: Number, source: String) {
        return GenPagesChatLocationLocation.genApplyLocatedPosition(this.setDefaultLocationAndSearch, this.gcj02ToBd09, this.wgs84ToGcj02, this.currentLatitude, this.currentLongitude, this.mapImageFailed, this.mapRenderKey, this.statusText, this.searchPlaces, lat, lng, source)
    }
}
