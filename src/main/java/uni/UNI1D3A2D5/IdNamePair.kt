/*
 * Pairs a numeric id with a name as a plain, non-reactive UTSObject.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class IdNamePair (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var name: String
): UTSObject()
