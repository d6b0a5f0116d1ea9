/*
 * Holds a label with a maxKm number; both are marked JsonNotNull.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class DistanceOption(
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var maxKm: Number
) : UTSObject()
