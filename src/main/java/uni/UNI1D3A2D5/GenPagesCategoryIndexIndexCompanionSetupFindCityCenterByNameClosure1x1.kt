/*
 * Looks up a CityCenter by city name through
 * GenPagesCategoryIndexIndex.gen_findCityCenterByName_fn, supplying the fallbackCityCenters array
 * captured at construction as its first argument.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray

internal class GenPagesCategoryIndexIndexCompanionSetupFindCityCenterByNameClosure1x1 (private val fallbackCityCenters: UTSArray<CityCenter>): (String) -> CityCenter {
    override fun invoke(cityName: String): CityCenter {
        return GenPagesCategoryIndexIndex.gen_findCityCenterByName_fn(fallbackCityCenters, cityName)
    }
}
