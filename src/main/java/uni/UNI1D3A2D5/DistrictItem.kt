/*
 * Holds a name and a UTSArray of strings called streets, both marked JsonNotNull.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class DistrictItem(
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var streets: UTSArray<String>
) : UTSObject()
