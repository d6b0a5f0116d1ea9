/*
 * Holds a channel entry as a numeric id plus icon URL, name and URL strings; __v_create wraps this
 * instance in an IndexChannelItemReactiveObject under the requested flags.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class IndexChannelItem (
    @JsonNotNull
    open var id: Number,

    @JsonNotNull
    open var iconUrl: String,

    @JsonNotNull
    open var name: String,

    @JsonNotNull
    open var url: String

) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return IndexChannelItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
