/*
 * Data object pairing a city name with its list of DistrictItem entries.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class CityItem(@JsonNotNull
	open var name: String, @JsonNotNull
	open var districts: UTSArray<DistrictItem>) : UTSObject() {
}
