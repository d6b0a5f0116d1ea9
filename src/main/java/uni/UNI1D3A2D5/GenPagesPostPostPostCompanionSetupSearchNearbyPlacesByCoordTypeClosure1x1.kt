/*
 * Wraps the coordinate-type-aware nearby search as a function of two numbers and three strings. It
 * captures the region Refs, two fixed numbers, three Ref holders for the search center's latitude,
 * longitude and coordinate type, two converters that return a PostNearbyPlace, and a search
 * function reference. Invoke forwards these ten values followed by its five arguments to
 * setupLambda79GenSearchNearbyPlacesByCoordTypeFn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenPagesPostPostPostCompanionSetupSearchNearbyPlacesByCoordTypeClosure1x1 (regionId: Ref<Number>, regionName: Ref<String>, yunchengLatitude: Number, yunchengLongitude: Number, searchCenterLatitude: Ref<Number>, searchCenterLongitude: Ref<Number>, searchCenterCoordType: Ref<String>, gcj02ToBd09: KFunction<PostNearbyPlace>, wgs84ToBd09ForBaidu: KFunction<PostNearbyPlace>, searchNearbyPlacesByBd09: KFunction<Unit>): (Number, Number, String, String, String) -> Unit {
    private var regionId: Ref<Number>
    private var regionName: Ref<String>
    /**
     * Fixed numbers taken at construction; unlike the search-center Refs below, they cannot change
     * afterwards.
     */
    private var yunchengLatitude: Number
    private var yunchengLongitude: Number
    private var searchCenterLatitude: Ref<Number>
    private var searchCenterLongitude: Ref<Number>
    private var searchCenterCoordType: Ref<String>
    /**
     * Both converters are typed to return PostNearbyPlace, the same type used for places
     * throughout these closures.
     */
    private var gcj02ToBd09: KFunction<PostNearbyPlace>
    private var wgs84ToBd09ForBaidu: KFunction<PostNearbyPlace>
    private var searchNearbyPlacesByBd09: KFunction<Unit>
    init{
        this.regionId = regionId
        this.regionName = regionName
        this.yunchengLatitude = yunchengLatitude
        this.yunchengLongitude = yunchengLongitude
        this.searchCenterLatitude = searchCenterLatitude
        this.searchCenterLongitude = searchCenterLongitude
        this.searchCenterCoordType = searchCenterCoordType
        this.gcj02ToBd09 = gcj02ToBd09
        this.wgs84ToBd09ForBaidu = wgs84ToBd09ForBaidu
        this.searchNearbyPlacesByBd09 = searchNearbyPlacesByBd09
    }
    override fun invoke(p0: Number, p1: Number, p2: String, p3: String, p4: String) {
        return GenPagesPostPostPost.setupLambda79GenSearchNearbyPlacesByCoordTypeFn(this.regionId, this.regionName, this.yunchengLatitude, this.yunchengLongitude, this.searchCenterLatitude, this.searchCenterLongitude, this.searchCenterCoordType, this.gcj02ToBd09, this.wgs84ToBd09ForBaidu, this.searchNearbyPlacesByBd09, p0, p1, p2, p3, p4)
    }
}
