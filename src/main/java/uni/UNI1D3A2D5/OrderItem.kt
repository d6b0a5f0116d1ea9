/*
 * Holds one order record as twenty non-null String properties, each settable after construction.
 * Being a UTSReactiveObject, it hands out an OrderItemReactiveObject through __v_create, which
 * wraps this same instance and sends every property read and write back to it.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Amounts such as price and totalAmount and times such as payTime are kept as text, so nothing
 * here parses or checks their format.
 */
open class OrderItem(id: String, listKey: String, role: String, ownerUserId: String, sellerId: String, sellerName: String, buyerId: String, buyerName: String, goodsId: String, goodsName: String, goodsImage: String, price: String, totalAmount: String, statusCode: String, statusText: String, titleText: String, payMethod: String, createTime: String, payTime: String, transactionId: String): UTSReactiveObject() {
    @JsonNotNull
    open var id: String = id
    @JsonNotNull
    open var listKey: String = listKey
    @JsonNotNull
    open var role: String = role
    @JsonNotNull
    open var ownerUserId: String = ownerUserId
    @JsonNotNull
    open var sellerId: String = sellerId
    @JsonNotNull
    open var sellerName: String = sellerName
    @JsonNotNull
    open var buyerId: String = buyerId
    @JsonNotNull
    open var buyerName: String = buyerName
    @JsonNotNull
    open var goodsId: String = goodsId
    @JsonNotNull
    open var goodsName: String = goodsName
    @JsonNotNull
    open var goodsImage: String = goodsImage
    @JsonNotNull
    open var price: String = price
    @JsonNotNull
    open var totalAmount: String = totalAmount
    @JsonNotNull
    open var statusCode: String = statusCode
    @JsonNotNull
    open var statusText: String = statusText
    @JsonNotNull
    open var titleText: String = titleText
    @JsonNotNull
    open var payMethod: String = payMethod
    @JsonNotNull
    open var createTime: String = createTime
    @JsonNotNull
    open var payTime: String = payTime
    @JsonNotNull
    open var transactionId: String = transactionId
    /**
     * The three flags pass through unchanged, and the wrapper keeps a reference to this object
     * rather than its values, so writes through it change these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return OrderItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
