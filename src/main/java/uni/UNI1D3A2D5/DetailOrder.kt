package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 详细订单响应
 */
open class DetailOrder : UTSReactiveObject {
	@JsonNotNull
	var id: String
	
	@JsonNotNull
	var sellerId: String
	
	@JsonNotNull
	var sellerName: String
	
	@JsonNotNull
	var buyerId: String
	
	@JsonNotNull
	var buyerName: String
	
	@JsonNotNull
	var goodsId: String
	
	@JsonNotNull
	var goodsName: String
	
	@JsonNotNull
	var goodsImage: String
	
	@JsonNotNull
	var price: String
	
	@JsonNotNull
	var postage: String
	
	@JsonNotNull
	var totalAmount: String
	
	@JsonNotNull
	var status: String
	
	@JsonNotNull
	var payMethod: String
	
	@JsonNotNull
	var createTime: String
	
	@JsonNotNull
	var payTime: String
	
	@JsonNotNull
	var shipTime: String
	
	@JsonNotNull
	var transactionId: String
	
	@JsonNotNull
	var expressNo: String
	
	@JsonNotNull
	var expressCompany: String
	
	@JsonNotNull
	var shipperCode: String
	
	@JsonNotNull
	var receiverName: String
	
	@JsonNotNull
	var receiverPhone: String
	
	@JsonNotNull
	var receiverAddress: String
	
	constructor(
        id: String,
        sellerId: String,
        sellerName: String,
        buyerId: String,
        buyerName: String,
        goodsId: String,
        goodsName: String,
        goodsImage: String,
        price: String,
        postage: String,
        totalAmount: String,
        status: String,
        payMethod: String,
        createTime: String,
        payTime: String,
        shipTime: String,
        transactionId: String,
        expressNo: String,
        expressCompany: String,
        shipperCode: String,
        receiverName: String,
        receiverPhone: String,
        receiverAddress: String
    ) : super() {
		this.id = id
		this.sellerId = sellerId
		this.sellerName = sellerName
		this.buyerId = buyerId
		this.buyerName = buyerName
		this.goodsId = goodsId
		this.goodsName = goodsName
		this.goodsImage = goodsImage
		this.price = price
		this.postage = postage
		this.totalAmount = totalAmount
		this.status = status
		this.payMethod = payMethod
		this.createTime = createTime
		this.payTime = payTime
		this.shipTime = shipTime
		this.transactionId = transactionId
		this.expressNo = expressNo
		this.expressCompany = expressCompany
		this.shipperCode = shipperCode
		this.receiverName = receiverName
		this.receiverPhone = receiverPhone
		this.receiverAddress = receiverAddress
	}
	
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return DetailOrderReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
	
}
