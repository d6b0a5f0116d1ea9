/*
 * Holds a category entry with a numeric id, a name and an icon URL, and builds a reactive wrapper
 * over itself on request.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CatListCatItem : UTSReactiveObject {
    @JsonNotNull
    open lateinit var id: Number
    @JsonNotNull
    open lateinit var name: String
    @JsonNotNull
    open lateinit var iconUrl: String
    constructor(id: Number, name: String, iconUrl: String) : super() {
        this.id = id
        this.name = name
        this.iconUrl = iconUrl
    }
    /**
     * Wraps this very instance, not a copy, in a CatListCatItemReactiveObject with the given
     * flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CatListCatItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
