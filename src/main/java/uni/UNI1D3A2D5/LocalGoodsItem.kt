/*
 * Holds one locally listed goods item with twelve fields marked JsonNotNull. It keeps distance
 * both as text and as a number in distanceKm. Its fields are open so a subclass can override them,
 * and it can produce a reactive wrapper of itself.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class LocalGoodsItem (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var price: String,
    @JsonNotNull
    open var distance: String,
    @JsonNotNull
    open var distanceKm: Number,
    @JsonNotNull
    open var region: String,
    @JsonNotNull
    open var sellerName: String,
    @JsonNotNull
    open var sellerUserId: String,
    @JsonNotNull
    open var tag: String,
    @JsonNotNull
    open var postageText: String,
    @JsonNotNull
    open var imageUrl: String,
    @JsonNotNull
    open var avatarUrl: String
) : UTSReactiveObject() {
    /**
     * Passes this instance and the three flags, unchanged, to a new LocalGoodsItemReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LocalGoodsItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
