package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class SoldOrderItem (
    @JsonNotNull
    var id: String,
    @JsonNotNull
    var sellerId: String,
    @JsonNotNull
    var buyerId: String,
    @JsonNotNull
    var goodsId: String,
    @JsonNotNull
    var goodsName: String,
    @JsonNotNull
    var goodsImage: String,
    @JsonNotNull
    var price: String,
    @JsonNotNull
    var postage: String,
    @JsonNotNull
    var totalAmount: String,
    @JsonNotNull
    var statusCode: String,
    @JsonNotNull
    var payMethod: String,
    @JsonNotNull
    var createTime: String,
    @JsonNotNull
    var payTime: String,
    @JsonNotNull
    var transactionId: String,
    @JsonNotNull
    var buyerNick: String,
    @JsonNotNull
    var buyerAvatarUrl: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SoldOrderItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
