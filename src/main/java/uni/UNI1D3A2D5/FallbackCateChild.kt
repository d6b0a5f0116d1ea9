/*
 * Holds numeric id, parentId and sortOrder plus the name and iconUrl strings, all five marked
 * JsonNotNull.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class FallbackCateChild(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var parentId: Number,
    @JsonNotNull
    open var iconUrl: String,
    @JsonNotNull
    open var sortOrder: Number
) : UTSObject()
