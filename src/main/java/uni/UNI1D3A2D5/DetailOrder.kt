/*
 * Holds one order's full details as strings, covering seller, buyer, goods, amounts, status,
 * payment, shipping, tracking and receiver data. The constructor fills every field, and __v_create
 * wraps the instance in a DetailOrderReactiveObject, passing its three flags through unchanged.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 详细订单响应
 */
open class DetailOrder : UTSReactiveObject {
	@JsonNotNull
	open lateinit var id: String
	
	@JsonNotNull
	open lateinit var sellerId: String
	
	@JsonNotNull
	open lateinit var sellerName: String
	
	@JsonNotNull
	open lateinit var buyerId: String
	
	@JsonNotNull
	open lateinit var buyerName: String
	
	@JsonNotNull
	open lateinit var goodsId: String
	
	@JsonNotNull
	open lateinit var goodsName: String
	
	@JsonNotNull
	open lateinit var goodsImage: String
	
	/**
	 * Price, postage and totalAmount are stored as strings; nothing here parses them or checks
	 * that totalAmount equals price plus postage.
	 */
	@JsonNotNull
	open lateinit var price: String
	
	@JsonNotNull
	open lateinit var postage: String
	
	@JsonNotNull
	open lateinit var totalAmount: String
	
	@JsonNotNull
	open lateinit var status: String
	
	@JsonNotNull
	open lateinit var payMethod: String
	
	@JsonNotNull
	open lateinit var createTime: String
	
	/**
	 * PayTime and shipTime are non-null strings like the rest, so an order not yet paid or shipped
	 * must still be given some string value here.
	 */
	@JsonNotNull
	open lateinit var payTime: String
	
	@JsonNotNull
	open lateinit var shipTime: String
	
	@JsonNotNull
	open lateinit var transactionId: String
	
	@JsonNotNull
	open lateinit var expressNo: String
	
	@JsonNotNull
	open lateinit var expressCompany: String
	
	@JsonNotNull
	open lateinit var shipperCode: String
	
	@JsonNotNull
	open lateinit var receiverName: String
	
	@JsonNotNull
	open lateinit var receiverPhone: String
	
	@JsonNotNull
	open lateinit var receiverAddress: String
	
	/**
	 * Every field is a non-null lateinit String, so reading one before it is assigned throws; this
	 * constructor assigns all 23 as given, with no validation or trimming.
	 */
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
	
	/**
	 * Each call returns a new DetailOrderReactiveObject built over this same instance.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return DetailOrderReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
	
}
