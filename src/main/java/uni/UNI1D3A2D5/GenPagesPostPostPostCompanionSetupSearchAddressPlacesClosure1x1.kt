/*
 * Wraps the address search as a no-argument function value. The constructor captures two Ref
 * inputs, three Ref holders for the place list, its display flag and the selected index, and four
 * function values. Invoke forwards all nine, in constructor order, to
 * GenPagesPostPostPost.setupLambda79GenSearchAddressPlacesFn, so the helpers and holders reach it
 * together in one call.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class GenPagesPostPostPostCompanionSetupSearchAddressPlacesClosure1x1 (addressSearching: Ref<Boolean>, addressKeyword: Ref<String>, getSearchCenterBd09: KFunction<PostNearbyPlace>, getRequestData: (Any) -> Any?, parseNearbyPlaces: KFunction<UTSArray<PostNearbyPlace>>, applySearchPlaces: KFunction<Unit>, nearbyPlaces: Ref<UTSArray<PostNearbyPlace>>, showNearbyPlaces: Ref<Boolean>, selectedNearbyIndex: Ref<Number>): () -> Unit {
    private var addressSearching: Ref<Boolean>
    private var addressKeyword: Ref<String>
    private var getSearchCenterBd09: KFunction<PostNearbyPlace>
    /**
     * Typed as a plain one-argument lambda, unlike the KFunction references beside it, so any
     * function of that shape can be stored here.
     */
    private var getRequestData: (Any) -> Any?
    private var parseNearbyPlaces: KFunction<UTSArray<PostNearbyPlace>>
    private var applySearchPlaces: KFunction<Unit>
    private var nearbyPlaces: Ref<UTSArray<PostNearbyPlace>>
    private var showNearbyPlaces: Ref<Boolean>
    private var selectedNearbyIndex: Ref<Number>
    init{
        this.addressSearching = addressSearching
        this.addressKeyword = addressKeyword
        this.getSearchCenterBd09 = getSearchCenterBd09
        this.getRequestData = getRequestData
        this.parseNearbyPlaces = parseNearbyPlaces
        this.applySearchPlaces = applySearchPlaces
        this.nearbyPlaces = nearbyPlaces
        this.showNearbyPlaces = showNearbyPlaces
        this.selectedNearbyIndex = selectedNearbyIndex
    }
    /**
     * Every call passes the same captured holders and function values; nothing is copied or reset
     * between calls.
     */
    override fun invoke() {
        return GenPagesPostPostPost.setupLambda79GenSearchAddressPlacesFn(this.addressSearching, this.addressKeyword, this.getSearchCenterBd09, this.getRequestData, this.parseNearbyPlaces, this.applySearchPlaces, this.nearbyPlaces, this.showNearbyPlaces, this.selectedNearbyIndex)
    }
}
