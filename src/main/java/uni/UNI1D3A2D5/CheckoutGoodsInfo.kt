/*
 * Holds four non-null strings, id, name, price and picUrl, which init assigns from the constructor
 * arguments, so the lateinit fields are set before any use; __v_create wraps the instance in a
 * CheckoutGoodsInfoReactiveObject with the three flags.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CheckoutGoodsInfo (
    id: String,
    name: String,
    price: String,
    picUrl: String,
) : UTSReactiveObject() {
    @JsonNotNull
    open lateinit var id: String
    @JsonNotNull
    open lateinit var name: String
    @JsonNotNull
    open lateinit var price: String
    @JsonNotNull
    open lateinit var picUrl: String
    init {
        this.id = id
        this.name = name
        this.price = price
        this.picUrl = picUrl
    }
    /**
     * Passes this instance itself as the wrapper's first argument, not a copy.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CheckoutGoodsInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
