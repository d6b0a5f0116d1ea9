/*
 * Groups one province name with its list of CityItem entries, both required to be non-null.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class RegionItem (
    @JsonNotNull
    var province: String,
    @JsonNotNull
    var cities: UTSArray<CityItem>,
) : UTSObject()
