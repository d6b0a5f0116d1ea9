/*
 * Carries one map coordinate as a required latitude and longitude, each a Number.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class MapPoint(
    @JsonNotNull
    var latitude: Number,
    @JsonNotNull
    var longitude: Number
) : UTSObject()
