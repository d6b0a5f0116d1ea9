/*
 * Holds one category entry with a numeric id, a display name and an icon URL, all set by the
 * constructor.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PostCateItem: UTSObject {
    @JsonNotNull
    open lateinit var id: Number
    @JsonNotNull
    open lateinit var name: String
    @JsonNotNull
    open lateinit var iconUrl: String
    constructor(id: Number, name: String, iconUrl: String) {
        this.id = id
        this.name = name
        this.iconUrl = iconUrl
    }
}
