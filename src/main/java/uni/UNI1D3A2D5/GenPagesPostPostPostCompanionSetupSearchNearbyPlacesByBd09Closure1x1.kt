/*
 * Wraps the nearby-place search for a given center as a function taking two numbers and two
 * strings. The constructor captures a locating flag, request and parsing helpers, an apply
 * function, and Ref holders for the place list, its display flag, the selected index, and the
 * region id and name. It also captures the draft-saving function. Invoke appends its four
 * arguments after these ten values and forwards everything to
 * GenPagesPostPostPost.setupLambda79GenSearchNearbyPlacesByBd09Fn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class GenPagesPostPostPostCompanionSetupSearchNearbyPlacesByBd09Closure1x1 (locating: Ref<Boolean>, getRequestData: (Any) -> Any?, parseNearbyPlaces: KFunction<UTSArray<PostNearbyPlace>>, applyNearbyPlaces: KFunction<Unit>, nearbyPlaces: Ref<UTSArray<PostNearbyPlace>>, showNearbyPlaces: Ref<Boolean>, selectedNearbyIndex: Ref<Number>, regionId: Ref<Number>, regionName: Ref<String>, saveDraft: KFunction<Unit>): (Number, Number, String, String) -> Unit {
    private var locating: Ref<Boolean>
    private var getRequestData: (Any) -> Any?
    private var parseNearbyPlaces: KFunction<UTSArray<PostNearbyPlace>>
    private var applyNearbyPlaces: KFunction<Unit>
    private var nearbyPlaces: Ref<UTSArray<PostNearbyPlace>>
    private var showNearbyPlaces: Ref<Boolean>
    private var selectedNearbyIndex: Ref<Number>
    private var regionId: Ref<Number>
    private var regionName: Ref<String>
    private var saveDraft: KFunction<Unit>
    init{
        this.locating = locating
        this.getRequestData = getRequestData
        this.parseNearbyPlaces = parseNearbyPlaces
        this.applyNearbyPlaces = applyNearbyPlaces
        this.nearbyPlaces = nearbyPlaces
        this.showNearbyPlaces = showNearbyPlaces
        this.selectedNearbyIndex = selectedNearbyIndex
        this.regionId = regionId
        this.regionName = regionName
        this.saveDraft = saveDraft
    }
    /**
     * The arguments keep their positions: p0 and p1 are the two numbers and p2 and p3 the strings,
     * placed last in the forwarded call.
     */
    override fun invoke(p0: Number, p1: Number, p2: String, p3: String) {
        return GenPagesPostPostPost.setupLambda79GenSearchNearbyPlacesByBd09Fn(this.locating, this.getRequestData, this.parseNearbyPlaces, this.applyNearbyPlaces, this.nearbyPlaces, this.showNearbyPlaces, this.selectedNearbyIndex, this.regionId, this.regionName, this.saveDraft, p0, p1, p2, p3)
    }
}
