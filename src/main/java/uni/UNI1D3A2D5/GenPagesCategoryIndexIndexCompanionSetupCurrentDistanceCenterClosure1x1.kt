/*
 * Returns the DistrictCenter from GenPagesCategoryIndexIndex.gen_currentDistanceCenter_fn, passing
 * the current city and district Refs and two lookup references; it takes no arguments because
 * everything is captured.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesCategoryIndexIndexCompanionSetupCurrentDistanceCenterClosure1x1 (private val currentCity: Ref<String>, private val centerByRegionText: KFunction<DistrictCenter>, private val currentDistrict: Ref<String>, private val findCityCenterByName: KFunction<CityCenter>): () -> DistrictCenter {
    override fun invoke(): DistrictCenter {
        return GenPagesCategoryIndexIndex.gen_currentDistanceCenter_fn(currentCity, centerByRegionText, currentDistrict, findCityCenterByName)
    }
}
