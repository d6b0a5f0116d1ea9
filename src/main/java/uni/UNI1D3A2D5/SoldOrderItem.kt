/*
 * Plain data model for one sold order, with every field a string marked @JsonNotNull; it can hand
 * out a reactive wrapper of itself.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class SoldOrderItem (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var sellerId: String,
    @JsonNotNull
    open var buyerId: String,
    @JsonNotNull
    open var goodsId: String,
    @JsonNotNull
    open var goodsName: String,
    @JsonNotNull
    open var goodsImage: String,
    @JsonNotNull
    open var price: String,
    @JsonNotNull
    open var postage: String,
    @JsonNotNull
    open var totalAmount: String,
    @JsonNotNull
    open var statusCode: String,
    @JsonNotNull
    open var payMethod: String,
    @JsonNotNull
    open var createTime: String,
    @JsonNotNull
    open var payTime: String,
    @JsonNotNull
    open var transactionId: String,
    @JsonNotNull
    open var buyerNick: String,
    @JsonNotNull
    open var buyerAvatarUrl: String,
) : UTSReactiveObject() {
    /**
     * Wraps this very instance rather than a copy, passing the readonly, shallow and skip flags
     * through unchanged to SoldOrderItemReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SoldOrderItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
