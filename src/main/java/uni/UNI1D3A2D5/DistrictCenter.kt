/*
 * Holds a name with latitude and longitude numbers, all three marked JsonNotNull.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class DistrictCenter(
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var latitude: Number,
    @JsonNotNull
    open var longitude: Number
) : UTSObject()
