/*
 * Holds one goods listing, with id, name, price, main picture URL and seller name all kept as
 * Strings, and hands out a CatListGoodsItemReactiveObject over itself on request.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CatListGoodsItem : UTSReactiveObject {
    @JsonNotNull
    open lateinit var id: String
    @JsonNotNull
    open lateinit var name: String
    /**
     * price is a String, so any arithmetic on it needs a parse first.
     */
    @JsonNotNull
    open lateinit var price: String
    @JsonNotNull
    open lateinit var primaryPicUrl: String
    @JsonNotNull
    open lateinit var sellerName: String
    constructor(id: String, name: String, price: String, primaryPicUrl: String, sellerName: String) : super() {
        this.id = id
        this.name = name
        this.price = price
        this.primaryPicUrl = primaryPicUrl
        this.sellerName = sellerName
    }
    /**
     * Wraps this instance itself, not a copy, in a CatListGoodsItemReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CatListGoodsItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
