/*
 * Plain data object holding a city, its district and their latitude and longitude.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CityCenter(@JsonNotNull
	open var city: String, @JsonNotNull
	open var district: String, @JsonNotNull
	open var latitude: Number, @JsonNotNull
	open var longitude: Number) : UTSObject() {
}
