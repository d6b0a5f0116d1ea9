/*
 * Shows one order's detail page: status, progress steps, receiver, logistics, goods, price, and
 * actions that differ for buyer and seller. `setup` keeps the order, address, names and logistics
 * in reactive refs and binds each handler to the refs and helpers it needs; the companion
 * functions hold the logic. On load it fills a fallback address, applies the snapshot the list
 * left in storage, then fetches the order, merges it field by field and loads names and logistics.
 * A status watcher runs a one-second timer only while the order is unpaid, and hiding or unloading
 * the page stops it.
 */
@file:Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "NAME_SHADOWING")
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.requestPayment as uni_requestPayment
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * All behaviour sits in the companion: `setup` builds the per-page state and returns the render
 * function that draws it.
 */
open class GenPagesUcenterOrderDetailDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        var setup: (__props: GenPagesUcenterOrderDetailDetail) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesUcenterOrderDetailDetail
            val __cache = __ins.renderCache
            // Starts as an all-empty order. An empty id means nothing has been applied yet;
            // `loadOrder` and `applyParsedOrderSafely` test for exactly that.
            val order = ref<DetailOrder>(DetailOrder("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""))
            // Placeholder until `loadAddress` or the order's own receiver fields replace it.
            val address = ref<AddressItem>(AddressItem(0, "", "", "", "", "", "", "", false))
            // The route's "source" param. "sold" marks the viewer as seller, which drives
            // `isSeller`, the buyer-name lookup and the delete role. When the route gives none,
            // `applySeparateSnapshot` may fill it from storage.
            val detailSource = ref("")
            // Looked-up seller name for the goods row. The render prefers it over
            // `order.sellerName` whenever it is not empty.
            val sellerName = ref("")
            // Set only by `applyLogisticsSnapshot`. A non-empty status is what makes a logistics
            // response count as applied.
            val remoteLogisticsStatus = ref("")
            val remoteLogisticsDesc = ref("")
            val remoteLogisticsTime = ref("")
            // Server traces. When not empty, they replace the order-derived steps in `flowTraces`.
            val remoteLogisticsTraces = ref<UTSArray<LogisticsTrace>>(UTSArray())
            val showingLogisticsDetail = ref(false)
            val flowCollapsed = ref(false)
            val orderInfoCollapsed = ref(false)
            val priceCollapsed = ref(false)
            // Buyer id whose name lookup has started. `loadCounterpartyNames` can run twice, once
            // after the snapshot and once after the server order, so this keeps the request to one
            // per buyer id. The `AtomicReference` gives the closures a cell they can all change.
            val buyerNameLookupId = AtomicReference<String?>(null)
            // Interval handle of the status timer, or null when none runs. Start checks it so that
            // no second interval is created; stop clears it with `getAndSet` so each handle is
            // cleared once.
            val effectiveStatusTimer = AtomicReference<Number?>(null)
            val defaultImage = defaultGoodsImage
            // 1 拍下, 2 付款, 3 发货, 4 收货
            val currentStep = computed<Number>(fun(): Number {
                // UNPAID, "" and any unknown status fall to step 1. For example, REFUNDING counts
                // as step 2, so the first two step labels get "done".
                val status = order.value.status
                if (status == "RECEIVED" || status == "DONE") {
                    return 4
                }
                if (status == "SHIPPED" || status == "DISPUTE") {
                    return 3
                }
                if (status == "PAID" || status == "REFUNDING") {
                    return 2
                }
                return 1
            })
            val expressNo = computed<String>(fun(): String {
                return order.value.expressNo
            })
            val receiverFullText = computed<String>(fun(): String {
                // Province through detail are joined with no separator, then empty parts are
                // dropped before joining with spaces. For example, name "A", empty phone and
                // region text "XY" give "A XY".
                val parts = _uA(address.value.name, address.value.phone, address.value.province + address.value.city + address.value.district + address.value.street + address.value.detail)
                return parts.filter(fun(part: String): Boolean {
                    return part != ""
                }).join(" ")
            })
            // Used to hide the step labels, show 交易已关闭, offer deletion and block refunds.
            val isClosedOrder = computed<Boolean>(fun(): Boolean {
                return order.value.status == "CANCELED" || order.value.status == "REFUNDED"
            })
            val isSeller = computed<Boolean>(fun(): Boolean {
                // A "sold" source alone is enough. Otherwise the logged-in id must equal a
                // non-empty `sellerId`, so an order with no seller id makes nobody the seller by
                // id.
                return detailSource.value == "sold" || (order.value.sellerId != "" && order.value.sellerId == getLoginUserId())
            })
            val amountText = GenPagesUcenterOrderDetailDetailCompanionSetupAmountTextClosure1x1::invoke
            val copyText = GenPagesUcenterOrderDetailDetailCompanionSetupCopyTextClosure1x1::invoke
            val extractObjectText = GenPagesUcenterOrderDetailDetailCompanionSetupExtractObjectTextClosure1x1::invoke
            val formatTime = GenPagesUcenterOrderDetailDetailCompanionSetupFormatTimeClosure1x1::invoke
            val getCurrentUserId = GenPagesUcenterOrderDetailDetailCompanionSetupGetCurrentUserIdClosure1x1::invoke
            val goAddress = GenPagesUcenterOrderDetailDetailCompanionSetupGoAddressClosure1x1::invoke
            val goBack = GenPagesUcenterOrderDetailDetailCompanionSetupGoBackClosure1x1::invoke
            val goOrderList = GenPagesUcenterOrderDetailDetailCompanionSetupGoOrderListClosure1x1::invoke
            val isBrokenAddress = GenPagesUcenterOrderDetailDetailCompanionSetupIsBrokenAddressClosure1x1::invoke
            val isBrokenSnapshotText = GenPagesUcenterOrderDetailDetailCompanionSetupIsBrokenSnapshotTextClosure1x1::invoke
            val logisticsObjectText = GenPagesUcenterOrderDetailDetailCompanionSetupLogisticsObjectTextClosure1x1::invoke
            val noopTap = GenPagesUcenterOrderDetailDetailCompanionSetupNoopTapClosure1x1::invoke
            val normalizeDetailStatus = GenPagesUcenterOrderDetailDetailCompanionSetupNormalizeDetailStatusClosure1x1::invoke
            val readDetailTextAny = GenPagesUcenterOrderDetailDetailCompanionSetupReadDetailTextAnyClosure1x1::invoke
            val readLogisticsTextAny = GenPagesUcenterOrderDetailDetailCompanionSetupReadLogisticsTextAnyClosure1x1::invoke
            val readNumberText = GenPagesUcenterOrderDetailDetailCompanionSetupReadNumberTextClosure1x1::invoke
            val readProfileNameFromObject = GenPagesUcenterOrderDetailDetailCompanionSetupReadProfileNameFromObjectClosure1x1::invoke
            val readProfileNameFromTextBlock = GenPagesUcenterOrderDetailDetailCompanionSetupReadProfileNameFromTextBlockClosure1x1::invoke
            val remindShip = GenPagesUcenterOrderDetailDetailCompanionSetupRemindShipClosure1x1::invoke
            val storageText = GenPagesUcenterOrderDetailDetailCompanionSetupStorageTextClosure1x1::invoke
            // Each handler is declared after every value passed to its constructor, because a
            // Kotlin local `val` cannot be used before its declaration. Adding a dependency means
            // moving the line below that dependency.
            val applyBuyerProfileName = GenPagesUcenterOrderDetailDetailCompanionSetupApplyBuyerProfileNameClosure1x1(order)::invoke
            val applyCachedAddress = GenPagesUcenterOrderDetailDetailCompanionSetupApplyCachedAddressClosure1x1(isBrokenAddress, address)::invoke
            val applyLogisticsSnapshot = GenPagesUcenterOrderDetailDetailCompanionSetupApplyLogisticsSnapshotClosure1x1(logisticsObjectText, readLogisticsTextAny, order, remoteLogisticsTraces, remoteLogisticsStatus, remoteLogisticsDesc, remoteLogisticsTime)::invoke
            val applyOrderReceiverAddress = GenPagesUcenterOrderDetailDetailCompanionSetupApplyOrderReceiverAddressClosure1x1(order, address)::invoke
            val detailEffectiveStatus = GenPagesUcenterOrderDetailDetailCompanionSetupDetailEffectiveStatusClosure1x1(normalizeDetailStatus)::invoke
            val deletedOrderRole = GenPagesUcenterOrderDetailDetailCompanionSetupDeletedOrderRoleClosure1x1(detailSource)::invoke
            val goGoods = GenPagesUcenterOrderDetailDetailCompanionSetupGoGoodsClosure1x1(order)::invoke
            val contactSeller = GenPagesUcenterOrderDetailDetailCompanionSetupContactSellerClosure1x1(order)::invoke
            val closeLogisticsDetail = GenPagesUcenterOrderDetailDetailCompanionSetupCloseLogisticsDetailClosure1x1(showingLogisticsDetail)::invoke
            val toggleFlow = GenPagesUcenterOrderDetailDetailCompanionSetupToggleFlowClosure1x1(flowCollapsed)::invoke
            val toggleOrderInfo = GenPagesUcenterOrderDetailDetailCompanionSetupToggleOrderInfoClosure1x1(orderInfoCollapsed)::invoke
            val togglePrice = GenPagesUcenterOrderDetailDetailCompanionSetupTogglePriceClosure1x1(priceCollapsed)::invoke
            val onGoodsImageError = GenPagesUcenterOrderDetailDetailCompanionSetupOnGoodsImageErrorClosure1x1(order, defaultImage)::invoke
            val pushTrace = GenPagesUcenterOrderDetailDetailCompanionSetupPushTraceClosure1x1(formatTime)::invoke
            val readPublicUserNameFromText = GenPagesUcenterOrderDetailDetailCompanionSetupReadPublicUserNameFromTextClosure1x1(extractObjectText, readProfileNameFromTextBlock)::invoke
            val stepDone = GenPagesUcenterOrderDetailDetailCompanionSetupStepDoneClosure1x1(currentStep)::invoke
            val copyExpressNo = GenPagesUcenterOrderDetailDetailCompanionSetupCopyExpressNoClosure1x1(copyText, expressNo)::invoke
            val copyReceiverAddress = GenPagesUcenterOrderDetailDetailCompanionSetupCopyReceiverAddressClosure1x1(copyText, receiverFullText)::invoke
            val loadAddress = GenPagesUcenterOrderDetailDetailCompanionSetupLoadAddressClosure1x1(applyCachedAddress)::invoke
            val deleteOrder = GenPagesUcenterOrderDetailDetailCompanionSetupDeleteOrderClosure1x1(order, deletedOrderRole, getCurrentUserId)::invoke
            val buyAgain = GenPagesUcenterOrderDetailDetailCompanionSetupBuyAgainClosure1x1(goGoods)::invoke
            val refreshOrderEffectiveStatus = GenPagesUcenterOrderDetailDetailCompanionSetupRefreshOrderEffectiveStatusClosure1x1(detailEffectiveStatus, order)::invoke
            val mergeDetailOrder = GenPagesUcenterOrderDetailDetailCompanionSetupMergeDetailOrderClosure1x1(detailEffectiveStatus)::invoke
            val makeDetailFromTextObject = GenPagesUcenterOrderDetailDetailCompanionSetupMakeDetailFromTextObjectClosure1x1(readDetailTextAny, detailEffectiveStatus)::invoke
            val parseOrderData = GenPagesUcenterOrderDetailDetailCompanionSetupParseOrderDataClosure1x1(detailEffectiveStatus)::invoke
            val parseOrderText = GenPagesUcenterOrderDetailDetailCompanionSetupParseOrderTextClosure1x1(extractObjectText, makeDetailFromTextObject)::invoke
            val startEffectiveStatusTimer = GenPagesUcenterOrderDetailDetailCompanionSetupStartEffectiveStatusTimerClosure1x1(effectiveStatusTimer, refreshOrderEffectiveStatus)::invoke
            val stopEffectiveStatusTimer = GenPagesUcenterOrderDetailDetailCompanionSetupStopEffectiveStatusTimerClosure1x1(effectiveStatusTimer)::invoke
            // Every way of loading an order goes through this one gate: snapshot, typed data and
            // text all go through it.
            val applyParsedOrderSafely = GenPagesUcenterOrderDetailDetailCompanionSetupApplyParsedOrderSafelyClosure1x1(order, mergeDetailOrder, isBrokenSnapshotText, applyOrderReceiverAddress, refreshOrderEffectiveStatus)::invoke
            val applySeparateSnapshot = GenPagesUcenterOrderDetailDetailCompanionSetupApplySeparateSnapshotClosure1x1(storageText, detailSource, detailEffectiveStatus, applyParsedOrderSafely)::invoke
            val loadSellerName = GenPagesUcenterOrderDetailDetailCompanionSetupLoadSellerNameClosure1x1(extractObjectText, readNumberText, isBrokenSnapshotText, order, sellerName)::invoke
            val requestBuyerNameFromSupabase = GenPagesUcenterOrderDetailDetailCompanionSetupRequestBuyerNameFromSupabaseClosure1x1(order, readProfileNameFromTextBlock, applyBuyerProfileName)::invoke
            // Receives `requestBuyerNameFromSupabase` as the second source it turns to when the
            // public user page yields no usable name.
            val loadBuyerName = GenPagesUcenterOrderDetailDetailCompanionSetupLoadBuyerNameClosure1x1(detailSource, order, buyerNameLookupId, readProfileNameFromObject, readPublicUserNameFromText, applyBuyerProfileName, requestBuyerNameFromSupabase)::invoke
            val loadCounterpartyNames = GenPagesUcenterOrderDetailDetailCompanionSetupLoadCounterpartyNamesClosure1x1(order, loadSellerName, detailSource, loadBuyerName)::invoke
            val applySnapshotOrder = GenPagesUcenterOrderDetailDetailCompanionSetupApplySnapshotOrderClosure1x1(applySeparateSnapshot, parseOrderText, applyParsedOrderSafely, loadCounterpartyNames)::invoke
            val loadLogistics = GenPagesUcenterOrderDetailDetailCompanionSetupLoadLogisticsClosure1x1(order, applyLogisticsSnapshot)::invoke
            val openLogisticsDetail = GenPagesUcenterOrderDetailDetailCompanionSetupOpenLogisticsDetailClosure1x1(showingLogisticsDetail, loadLogistics)::invoke
            val refreshLogisticsDetail = GenPagesUcenterOrderDetailDetailCompanionSetupRefreshLogisticsDetailClosure1x1(loadLogistics)::invoke
            // Receives both parsers so that it can retry a badly read typed response as text.
            val loadOrder = GenPagesUcenterOrderDetailDetailCompanionSetupLoadOrderClosure1x1(order, applySnapshotOrder, loadCounterpartyNames, loadLogistics, parseOrderData, parseOrderText, applyParsedOrderSafely)::invoke
            val postAction = GenPagesUcenterOrderDetailDetailCompanionSetupPostActionClosure1x1(order, loadOrder)::invoke
            val receiveOrder = GenPagesUcenterOrderDetailDetailCompanionSetupReceiveOrderClosure1x1(postAction)::invoke
            val refundOrder = GenPagesUcenterOrderDetailDetailCompanionSetupRefundOrderClosure1x1(order, isClosedOrder, postAction)::invoke
            // The logistics traces when the server has some, else the order's own steps
            val flowTraces = computed<UTSArray<LogisticsTrace>>(fun(): UTSArray<LogisticsTrace> {
                if (remoteLogisticsTraces.value.length > 0) {
                    return remoteLogisticsTraces.value
                }
                // Pushed in the order ship, pay, create. `pushTrace` skips an empty time, so an
                // unpaid order lists only its creation.
                val traces = UTSArray<LogisticsTrace>()
                pushTrace(traces, order.value.shipTime, "卖家已发货", order.value.expressCompany + " " + order.value.expressNo)
                // `amountText` turns an empty total into "0.00", so this line always shows an
                // amount.
                pushTrace(traces, order.value.payTime, "买家已付款", "￥" + amountText(order.value.totalAmount))
                pushTrace(traces, order.value.createTime, "订单已创建", "等待买家付款")
                return traces
            })
            val payOrder = fun(){
                uni_showLoading(ShowLoadingOptions(title = "支付中..."))
                // Posts the order's pay method to the pay endpoint for this id. The loading toast
                // opened above must be hidden on every path below.
                request(paymentPay + "/" + order.value.id, _uO("payMethod" to order.value.payMethod), "POST").then(fun(res: Any){
                    val backendRes = res as BackendRes
                    // A non-zero errno stops before the payment sheet, showing the backend message
                    // or a generic one when it is empty.
                    if (!numberEquals(backendRes.errno, 0)) {
                        uni_hideLoading(null)
                        showErrorToast(if (backendRes.errmsg != "") backendRes.errmsg else "获取支付参数失败")
                        return
                    }
                    // `orderInfo` may arrive as text or as an object. An object is handed to the
                    // payment sheet as its JSON text.
                    val orderInfo = backendField(backendRes, "orderInfo")
                    uni_requestPayment(RequestPaymentOptions(provider = objectStringField(backendRes.data, "provider"), orderInfo = if (orderInfo is String) orderInfo else JSON.stringify(orderInfo), success = fun(_){
                        uni_hideLoading(null)
                        showSuccessToast("支付成功")
                        // Reloads from the server so that the paid status and pay time come from
                        // the backend, not from local guessing.
                        loadOrder(order.value.id)
                    }
                    , fail = fun(_){
                        uni_hideLoading(null)
                        // Any failure of the payment sheet, including the user closing it, is
                        // reported as cancelled.
                        showErrorToast("支付已取消")
                    }
                    ))
                }
                , fun(_: Any?) {
                    // The request itself failed, so no payment sheet was opened.
                    uni_hideLoading(null)
                    showErrorToast("支付失败，请重试")
                }
                )
            }
            // Fires on each change of status, not at setup. The timer therefore starts when a
            // loaded order turns out to be UNPAID and stops once a refresh or a reload moves it
            // away.
            watch(fun(): String {
                return order.value.status
            }
            , fun(status: String, _: String){
                if (status == "UNPAID") {
                    startEffectiveStatusTimer()
                } else {
                    stopEffectiveStatusTimer()
                }
            }
            )
            onLoad(fun(options: OnLoadOptions){
                // The source is set before `loadOrder`, because the snapshot, the seller test and
                // the buyer-name lookup read it.
                detailSource.value = routeParam(options, "source")
                // Runs before the order loads, so a receiver taken from the order later overwrites
                // this fallback address.
                loadAddress()
                loadOrder(routeParam(options, "id"))
            })
            onShow(fun(){
                // Restarts the timer that `onHide` stopped. The watcher alone would not, since the
                // status did not change while the page was hidden.
                if (order.value.status == "UNPAID") {
                    startEffectiveStatusTimer()
                }
            })
            onHide(fun(){
                stopEffectiveStatusTimer()
            })
            // Stops the interval so that it does not keep refreshing an order for a page that is
            // gone.
            onUnload(fun(){
                stopEffectiveStatusTimer()
            })
            return fun(): Any? {
                // Read once per render. These reads make any change to the order or to the seller
                // flag redraw the page.
                val o = unref(order)
                val seller = unref(isSeller)
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("view", _uM("class" to "topbar"), _uA(
                        _cE("text", _uM("class" to "back-icon", "onClick" to goBack), "<"),
                        _cE("text", _uM("class" to "topbar-title"), "订单详情"),
                        _cE("text", _uM("class" to "topbar-link", "onClick" to goOrderList), "全部订单")
                    )),
                    _cE("view", _uM("class" to "status-card"), _uA(
                        _cE("text", _uM("class" to "status-title"), _tD(GenPagesUcenterOrderDetailDetail.statusTitleOf(o.status, seller)), 1),
                        if (unref(remoteLogisticsDesc) != "") {
                            // Shown only after a logistics response supplied a description.
                            _cE("text", _uM("key" to 0, "class" to "status-desc"), _tD(unref(remoteLogisticsDesc)), 1)
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    _cE("view", _uM("class" to "flow", "onClick" to toggleFlow), _uA(
                        if (isTrue(!unref(isClosedOrder))) {
                            // Steps are numbered from 1, so index 0 asks `stepDone(1)`. With
                            // `currentStep` 3, the first three labels get "done".
                            _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(_uA("拍下", "付款", "发货", "收货"), fun(step: String, index: Number, __index: Number, _cached: Any?): Any {
                                return _cE("text", _uM("key" to index, "class" to _nC(_uA("flow-step", if (stepDone(index + 1)) "done" else ""))), _tD(step), 3)
                            }), 64)
                        } else {
                            _cE("text", _uM("key" to 1, "class" to "flow-closed"), "交易已关闭")
                        },
                        if (isTrue(!unref(flowCollapsed))) {
                            // Tapping the flow block toggles this list. It shows the server's
                            // traces when there are any, else the order's own steps.
                            _cE(Fragment, _uM("key" to 2), RenderHelpers.renderList(unref(flowTraces), fun(trace: LogisticsTrace, index: Number, __index: Number, _cached: Any?): Any {
                                return _cE("view", _uM("key" to index, "class" to "flow-trace"), _uA(
                                    _cE("text", _uM("class" to "trace-title"), _tD(trace.title), 1),
                                    _cE("text", _uM("class" to "trace-time"), _tD(trace.time), 1)
                                ))
                            }), 128)
                        } else {
                            _cC("v-if", true)
                        }
                    ), 8, _uA("onClick")),
                    _cE("view", _uM("class" to "receiver", "onClick" to goAddress), _uA(
                        _cE("text", _uM("class" to "receiver-text"), if (unref(receiverFullText) != "") unref(receiverFullText) else "暂无收货信息", 1),
                        _cE("text", _uM("class" to "copy-btn", "onClick" to withModifiers(copyReceiverAddress, _uA("stop"))), "复制", 8, _uA("onClick"))
                    ), 8, _uA("onClick")),
                    if (o.expressNo != "" || (unref(remoteLogisticsStatus) != "" && o.status != "UNPAID")) {
                        _cE("view", _uM("key" to 0, "class" to "logistics"), _uA(
                            _cE("text", _uM("class" to "express"), _tD(o.expressCompany) + " " + _tD(o.expressNo), 1),
                            _cE("text", _uM("class" to "copy-btn", "onClick" to copyExpressNo), "复制单号", 8, _uA("onClick")),
                            _cE("text", _uM("class" to "logistics-status"), _tD(unref(remoteLogisticsStatus)) + " " + _tD(unref(remoteLogisticsTime)), 1),
                            _cE("text", _uM("class" to "link-btn", "onClick" to openLogisticsDetail), "查看物流", 8, _uA("onClick"))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "goods", "onClick" to goGoods), _uA(
                        _cE("text", _uM("class" to "party"), (if (seller) "买家 " + o.buyerName else "卖家 " + (if (unref(sellerName) != "") unref(sellerName) else o.sellerName)), 1),
                        _cE("image", _uM("class" to "goods-img", "src" to o.goodsImage, "mode" to "aspectFill", "onError" to onGoodsImageError), null, 40, _uA("src", "onError")),
                        _cE("text", _uM("class" to "goods-name"), _tD(o.goodsName), 1),
                        _cE("text", _uM("class" to "goods-price"), "￥" + _tD(amountText(o.price)), 1)
                    ), 8, _uA("onClick")),
                    _cE("view", _uM("class" to "price-block", "onClick" to togglePrice), _uA(
                        _cE("text", _uM("class" to "price-total"), "实付款 ￥" + _tD(amountText(if (o.totalAmount != "") o.totalAmount else o.price)), 1),
                        if (isTrue(!unref(priceCollapsed))) {
                            // `stop` keeps taps on the rows from reaching `togglePrice` on the
                            // block, so only the total line collapses it.
                            _cE("view", _uM("key" to 0, "class" to "price-rows", "onClick" to withModifiers(noopTap, _uA("stop"))), _uA(
                                _cE("text", _uM("class" to "price-row"), "商品价格 ￥" + _tD(amountText(o.price)), 1),
                                _cE("text", _uM("class" to "price-row"), "运费 ￥" + _tD(amountText(o.postage)), 1)
                            ), 8, _uA("onClick"))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 8, _uA("onClick")),
                    _cE("view", _uM("class" to "order-info", "onClick" to toggleOrderInfo), _uA(
                        _cE("text", _uM("class" to "info-row"), "订单编号 " + _tD(o.id), 1),
                        if (isTrue(!unref(orderInfoCollapsed))) {
                            _cE("view", _uM("key" to 0, "class" to "info-rows"), _uA(
                                _cE("text", _uM("class" to "info-row"), "支付方式 " + (if (o.payMethod == "WECHAT") "微信支付" else "支付宝"), 1),
                                _cE("text", _uM("class" to "info-row"), "下单时间 " + _tD(formatTime(o.createTime)), 1),
                                if (o.payTime != "") {
                                    _cE("text", _uM("key" to 0, "class" to "info-row"), "付款时间 " + _tD(formatTime(o.payTime)), 1)
                                } else {
                                    _cC("v-if", true)
                                },
                                if (o.shipTime != "") {
                                    _cE("text", _uM("key" to 1, "class" to "info-row"), "发货时间 " + _tD(formatTime(o.shipTime)), 1)
                                } else {
                                    _cC("v-if", true)
                                },
                                if (o.transactionId != "") {
                                    _cE("text", _uM("key" to 2, "class" to "info-row"), "交易号 " + _tD(o.transactionId), 1)
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 8, _uA("onClick")),
                    _cE("view", _uM("class" to "actions"), _uA(
                        _cE("view", _uM("class" to "pill-btn", "onClick" to contactSeller), if (seller) "联系买家" else "联系卖家", 8, _uA("onClick")),
                        if (!seller && o.status == "UNPAID") {
                            // Only the buyer of an unpaid order can pay.
                            _cE("view", _uM("key" to 0, "class" to "pill-btn primary", "onClick" to payOrder), "去支付", 8, _uA("onClick"))
                        } else {
                            _cC("v-if", true)
                        },
                        if (!seller && o.status == "PAID") {
                            _cE("view", _uM("key" to 1, "class" to "pill-btn", "onClick" to remindShip), "提醒发货", 8, _uA("onClick"))
                        } else {
                            _cC("v-if", true)
                        },
                        if (!seller && o.status == "SHIPPED") {
                            _cE("view", _uM("key" to 2, "class" to "pill-btn primary", "onClick" to receiveOrder), "确认收货", 8, _uA("onClick"))
                        } else {
                            _cC("v-if", true)
                        },
                        if (o.status != "UNPAID" && o.status != "") {
                            // Shown for any loaded status except UNPAID, closed ones included. On
                            // a closed order, `refundOrder` refuses with a toast instead of
                            // posting.
                            _cE("view", _uM("key" to 3, "class" to "pill-btn", "onClick" to refundOrder), if (seller) "退款" else "申请退款", 8, _uA("onClick"))
                        } else {
                            _cC("v-if", true)
                        },
                        if (!seller && (o.status == "RECEIVED" || o.status == "DONE")) {
                            _cE("view", _uM("key" to 4, "class" to "pill-btn", "onClick" to buyAgain), "再次购买", 8, _uA("onClick"))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(unref(isClosedOrder))) {
                            _cE("view", _uM("key" to 5, "class" to "pill-btn", "onClick" to deleteOrder), "删除订单", 8, _uA("onClick"))
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    if (isTrue(unref(showingLogisticsDetail))) {
                        // Tapping the backdrop closes the panel, while `stop` on the body keeps
                        // taps inside it from doing so.
                        _cE("view", _uM("key" to 1, "class" to "logistics-panel", "onClick" to closeLogisticsDetail), _uA(
                            _cE("view", _uM("class" to "panel-body", "onClick" to withModifiers(noopTap, _uA("stop"))), _uA(
                                _cE("text", _uM("class" to "panel-title"), "物流详情 " + _tD(unref(remoteLogisticsStatus)), 1),
                                _cE(Fragment, null, RenderHelpers.renderList(unref(remoteLogisticsTraces), fun(trace: LogisticsTrace, index: Number, __index: Number, _cached: Any?): Any {
                                    return _cE("view", _uM("key" to index, "class" to "panel-trace"), _uA(
                                        _cE("text", _uM("class" to "trace-title"), _tD(trace.title), 1),
                                        _cE("text", _uM("class" to "trace-desc"), _tD(trace.description), 1),
                                        _cE("text", _uM("class" to "trace-time"), _tD(trace.time), 1)
                                    ))
                                }), 128),
                                _cE("text", _uM("class" to "link-btn", "onClick" to refreshLogisticsDetail), "刷新", 8, _uA("onClick")),
                                _cE("text", _uM("class" to "link-btn", "onClick" to closeLogisticsDetail), "关闭", 8, _uA("onClick"))
                            ), 8, _uA("onClick"))
                        ), 8, _uA("onClick"))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Built on first use from `styles0`, which is an empty map, so this page adds no rules of
         * its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM()
            }
        /**
         * Only UNPAID is worded by role. An empty status reads as loading, and any unknown status
         * is shown as its raw text; for example "X" gives "X".
         */
        fun statusTitleOf(status: String, seller: Boolean): String {
            if (status == "UNPAID") {
                return if (seller) "等待买家付款" else "待付款"
            }
            if (status == "PAID") {
                return "等待卖家发货"
            }
            if (status == "SHIPPED") {
                return "等待买家收货"
            }
            if (status == "RECEIVED") {
                return "买家已收货"
            }
            if (status == "DONE") {
                return "交易完成"
            }
            if (status == "CANCELED") {
                return "交易关闭"
            }
            if (status == "REFUNDING") {
                return "退款中"
            }
            if (status == "REFUNDED") {
                return "交易关闭，有退款"
            }
            if (status == "DISPUTE") {
                return "纠纷处理中"
            }
            return if (status == "") "加载中..." else status
        }
        // The page's local functions, called by the closure objects setup creates: captured values first, then the arguments
        fun setupLambda48GenAmountTextFn(string: String): String {
            // An empty amount gives "0.00". Text that does not parse as a number comes back
            // unchanged, and a number gets two decimals; for example "12.5" gives "12.50" and
            // "abc" gives "abc".
            if (string == "") {
                return "0.00"
            }
            val parsed = parseFloat(string)
            if (isNaN(parsed)) {
                return string
            }
            return parsed.toFixed(2)
        }
        fun setupLambda48GenApplyBuyerProfileNameFn(order: Ref<DetailOrder>, profile: String): Boolean {
            val name = profile.trim()
            // Returns false for blank or broken text so callers can try their next source. It
            // returns true only after writing the trimmed name into the order.
            if (name == "" || setupLambda48GenIsBrokenSnapshotTextFn(name)) {
                return false
            }
            order.value.buyerName = name
            return true
        }
        fun setupLambda48GenApplyCachedAddressFn(isBrokenAddress: KFunction<Boolean>, address: Ref<AddressItem>, address2: AddressItem): Boolean {
            // An address whose name or detail is blank or broken is refused, and the current
            // address stays.
            if ((isBrokenAddress as (AddressItem) -> Boolean)(address2)) {
                return false
            }
            address.value = address2
            return true
        }
        // Reads {logistics: {status, statusText, description, time, traces: [{time, title, content}]}} and the express fields
        fun setupLambda48GenApplyLogisticsSnapshotFn(logisticsObjectText: KFunction<String>, readLogisticsTextAny: KFunction<String>, order: Ref<DetailOrder>, remoteLogisticsTraces: Ref<UTSArray<LogisticsTrace>>, remoteLogisticsStatus: Ref<String>, remoteLogisticsDesc: Ref<String>, remoteLogisticsTime: Ref<String>, data: Any): Boolean {
            val objectText = logisticsObjectText as (Any?, String, String, String) -> String
            val readAny = readLogisticsTextAny as (String, String, String, String) -> String
            // Uses the response's data field when it has one, else the response itself.
            val payload = jsonObjectOf(jsonObjectOf(data)?.get("data") ?: data)
            if (payload == null) {
                return false
            }
            val logistics = payload["logistics"]
            val logisticsText = responseToText(logistics)
            // The status is read from statusText, else status, else state. An empty result means
            // no usable logistics: nothing is changed, so earlier values stay.
            val status = readAny(logisticsText, "statusText", "status", "state")
            if (status == "") {
                return false
            }
            remoteLogisticsStatus.value = status
            remoteLogisticsDesc.value = readAny(logisticsText, "description", "desc", "content")
            // The time is read from time, else updateTime, else acceptTime, then shortened by
            // `formatTime`.
            remoteLogisticsTime.value = setupLambda48GenFormatTimeFn(readAny(logisticsText, "time", "updateTime", "acceptTime"))
            val traces = UTSArray<LogisticsTrace>()
            val rawTraces = jsonObjectOf(logistics)?.get("traces")
            // When the traces are not an array, the list stays empty, and `flowTraces` falls back
            // to the order's own steps.
            if (rawTraces is UTSArray<*>) {
                var i: Number = 0
                while(i < rawTraces.length){
                    val trace = rawTraces[i]
                    // Each trace takes its title from title, else status; its time from time, else
                    // acceptTime; and its content from content, else description. Any missing
                    // field becomes "".
                    traces.push(LogisticsTrace(objectText(trace, "title", "status", ""), setupLambda48GenFormatTimeFn(objectText(trace, "time", "acceptTime", "")), objectText(trace, "content", "description", "")))
                    i++
                }
            }
            remoteLogisticsTraces.value = traces
            // Express number and company come from the payload only when the order has none, so
            // the order's own values win.
            if (order.value.expressNo == "") {
                order.value.expressNo = objectText(payload, "expressNo", "logisticCode", "")
            }
            if (order.value.expressCompany == "") {
                order.value.expressCompany = objectText(payload, "expressCompany", "shipperName", "")
            }
            return true
        }
        fun setupLambda48GenApplyOrderReceiverAddressFn(order: Ref<DetailOrder>, address: Ref<AddressItem>): Boolean {
            val o = order.value
            // The order's receiver is used only when it has a name or an address text.
            if (o.receiverName == "" && o.receiverAddress == "") {
                return false
            }
            // The whole address text goes into detail with the region fields empty, so
            // `receiverFullText` shows name, phone and that text.
            address.value = AddressItem(0, o.receiverName, o.receiverPhone, "", "", "", "", o.receiverAddress, false)
            return true
        }
        fun setupLambda48GenApplyParsedOrderSafelyFn(order: Ref<DetailOrder>, mergeDetailOrder: KFunction<DetailOrder>, isBrokenSnapshotText: KFunction<Boolean>, applyOrderReceiverAddress: KFunction<Boolean>, refreshOrderEffectiveStatus: KFunction<Unit>, data: DetailOrder): Boolean {
            // A candidate with a blank or broken id is dropped, which also rejects a parse that
            // found no id.
            if ((isBrokenSnapshotText as (String) -> Boolean)(data.id)) {
                return false
            }
            // Once an order is shown, data for a different id is ignored, so a late reply for
            // another order cannot replace it.
            if (order.value.id != "" && order.value.id != data.id) {
                return false
            }
            // Merging keeps known fields that the new data lacks. The receiver address and the
            // time-based status are then derived from the merged order, in that order.
            order.value = (mergeDetailOrder as (DetailOrder, DetailOrder) -> DetailOrder)(order.value, data)
            (applyOrderReceiverAddress as () -> Boolean)()
            (refreshOrderEffectiveStatus as () -> Unit)()
            return true
        }
        // The lastDetail_* keys the bought, sold and order lists write before opening this page (storageKey: the order id)
        fun setupLambda48GenApplySeparateSnapshotFn(storageText: KFunction<String>, detailSource: Ref<String>, detailEffectiveStatus: KFunction<String>, applyParsedOrderSafely: KFunction<Boolean>, storageKey: String): Boolean {
            val read = storageText as (String) -> String
            // Applies only when the stored `lastDetail_id` equals the requested id, so a snapshot
            // left by an earlier tap is not shown for another order.
            if (storageKey == "" || read("lastDetail_id") != storageKey) {
                return false
            }
            // The route's source wins. Storage fills it only when the route gave none.
            if (detailSource.value == "") {
                detailSource.value = read("lastDetail_source")
            }
            val createTime = read("lastDetail_createTime")
            // The stored status is normalized and checked against the create time before use, just
            // as server data is.
            val status = (detailEffectiveStatus as (String, String) -> String)(read("lastDetail_status"), createTime)
            // Express, shipper and receiver fields are not stored in the snapshot. They stay empty
            // for the server data to fill through the merge.
            val snapshot = DetailOrder(storageKey, read("lastDetail_sellerId"), read("lastDetail_sellerName"), read("lastDetail_buyerId"), read("lastDetail_buyerName"), read("lastDetail_goodsId"), read("lastDetail_goodsName"), read("lastDetail_goodsImage"), read("lastDetail_price"), read("lastDetail_postage"), read("lastDetail_totalAmount"), status, read("lastDetail_payMethod"), createTime, read("lastDetail_payTime"), read("lastDetail_shipTime"), read("lastDetail_transactionId"), "", "", "", "", "", "")
            return (applyParsedOrderSafely as (DetailOrder) -> Boolean)(snapshot)
        }
        // text: the order id (its separate snapshot keys) or order JSON text
        fun setupLambda48GenApplySnapshotOrderFn(applySeparateSnapshot: KFunction<Boolean>, parseOrderText: KFunction<DetailOrder>, applyParsedOrderSafely: KFunction<Boolean>, loadCounterpartyNames: KFunction<Unit>, text: String): Boolean {
            var applied = (applySeparateSnapshot as (String) -> Boolean)(text)
            // Falls back to parsing only when the text contains a brace. A plain id with no
            // matching snapshot applies nothing.
            if (!applied && text.indexOf("{") >= 0) {
                applied = (applyParsedOrderSafely as (DetailOrder) -> Boolean)((parseOrderText as (Any) -> DetailOrder)(text))
            }
            // Names load only after something was applied, because they read the order's seller
            // and buyer ids.
            if (applied) {
                (loadCounterpartyNames as () -> Unit)()
            }
            return applied
        }
        fun setupLambda48GenBuyAgainFn(goGoods: KFunction<Unit>) {
            (goGoods as () -> Unit)()
        }
        fun setupLambda48GenCloseLogisticsDetailFn(showingLogisticsDetail: Ref<Boolean>) {
            showingLogisticsDetail.value = false
        }
        // Chat with the other side of the order: the buyer for the seller, else the seller
        fun setupLambda48GenContactSellerFn(order: Ref<DetailOrder>) {
            val o = order.value
            val mine = getLoginUserId()
            // The viewer counts as seller when the login id equals `sellerId`. An empty login id
            // always targets the seller.
            val otherId = if (mine != "" && mine == o.sellerId) o.buyerId else o.sellerId
            val otherName = if (mine != "" && mine == o.sellerId) o.buyerName else o.sellerName
            // An empty id means the order's parties are not known yet, for example before the
            // snapshot or the server reply.
            if (otherId == "") {
                uni_showToast(ShowToastOptions(title = "对方信息加载中", icon = "none"))
                return
            }
            // The goods id is put in unencoded, while the user id, name, goods name and image are
            // encoded.
            uni_navigateTo(NavigateToOptions(url = "/pages/chat/chatForm/chatForm?userId=" + encodeURIComponent(otherId) + "&name=" + encodeURIComponent(otherName) + "&goodsId=" + o.goodsId + "&goodsName=" + encodeURIComponent(o.goodsName) + "&goodsImage=" + encodeURIComponent(o.goodsImage)))
        }
        fun setupLambda48GenCopyExpressNoFn(copyText: KFunction<Unit>, expressNo: ComputedRef<String>) {
            // The computed express number is checked first, so an empty one shows a toast and
            // never reaches the clipboard.
            if (expressNo.value == "") {
                uni_showToast(ShowToastOptions(title = "暂无快递单号", icon = "none"))
                return
            }
            (copyText as (String) -> Unit)(expressNo.value)
        }
        fun setupLambda48GenCopyReceiverAddressFn(copyText: KFunction<Unit>, receiverFullText: ComputedRef<String>) {
            // An empty address text shows a toast instead of copying.
            if (receiverFullText.value == "") {
                uni_showToast(ShowToastOptions(title = "暂无收货信息", icon = "none"))
                return
            }
            (copyText as (String) -> Unit)(receiverFullText.value)
        }
        fun setupLambda48GenCopyTextFn(value: String) {
            // Success and failure each show their own toast, so callers add no feedback of their
            // own.
            uni_setClipboardData(SetClipboardDataOptions(data = value, success = fun(_){
                uni_showToast(ShowToastOptions(title = "已复制", icon = "none"))
            }
            , fail = fun(_){
                showErrorToast("复制失败")
            }
            ))
        }
        // Hides the order on this device for the user's role in it, then leaves the page
        fun setupLambda48GenDeleteOrderFn(order: Ref<DetailOrder>, deletedOrderRole: KFunction<String>, getCurrentUserId: KFunction<String>) {
            // The role is "seller" for a "sold" source, else "buyer", and the order id is saved
            // together with the current login id.
            saveDeletedOrderId((deletedOrderRole as () -> String)(), (getCurrentUserId as () -> String)(), order.value.id)
            showSuccessToast("已删除")
            // The 600 ms delay keeps the page up while the success toast is on screen.
            setTimeout(fun(){
                uni_navigateBack(null)
            }
            , 600)
        }
        fun setupLambda48GenDeletedOrderRoleFn(detailSource: Ref<String>): String {
            return if (detailSource.value == "sold") "seller" else "buyer"
        }
        fun setupLambda48GenDetailEffectiveStatusFn(normalizeDetailStatus: KFunction<String>, p0: String, p1: String): String {
            // The raw code is normalized first, for example "1" becomes "UNPAID", then
            // `effectiveOrderStatus` decides from it together with the create time.
            return effectiveOrderStatus((normalizeDetailStatus as (String) -> String)(p0), p1)
        }
        // The `{...}` text of key p1 in p0, "" when there is none
        fun setupLambda48GenExtractObjectTextFn(p0: String, p1: String): String {
            val start = jsonValueStart(p0, p1, 0)
            // Returns "" when the key is missing, its position runs past the end of the text, or
            // its value does not start with '{'.
            if (start < 0 || start >= p0.length || p0[start] != '{') {
                return ""
            }
            return extractJsonObjectAt(p0, start)
        }
        fun setupLambda48GenFormatTimeFn(p0: String): String {
            // The T becomes a space, the text is trimmed, and only the first 16 characters are
            // kept. A text like yyyy-MM-ddTHH:mm:ss thus becomes yyyy-MM-dd HH:mm, and shorter
            // text is returned as is.
            val text = p0.replace("T", " ").trim()
            if (text.length >= 16) {
                return text.substring(0, 16)
            }
            return text
        }
        fun setupLambda48GenGetCurrentUserIdFn(): String {
            return getLoginUserId()
        }
        fun setupLambda48GenGoAddressFn() {
            uni_navigateTo(NavigateToOptions(url = "/pages/ucenter/address/address"))
        }
        fun setupLambda48GenGoBackFn() {
            uni_navigateBack(null)
        }
        fun setupLambda48GenGoGoodsFn(order: Ref<DetailOrder>) {
            val o = order.value
            if (o.goodsId == "") {
                return
            }
            uni_navigateTo(NavigateToOptions(url = "/pages/goods/goods?id=" + o.goodsId + "&name=" + encodeURIComponent(o.goodsName) + "&price=" + encodeURIComponent(o.price) + "&pic=" + encodeURIComponent(o.goodsImage)))
        }
        fun setupLambda48GenGoOrderListFn() {
            uni_navigateTo(NavigateToOptions(url = "/pages/ucenter/order/order"))
        }
        fun setupLambda48GenIsBrokenAddressFn(p0: AddressItem): Boolean {
            // Only the name and the detail are checked. Phone and region fields may be empty
            // without the address counting as broken.
            return setupLambda48GenIsBrokenSnapshotTextFn(p0.name) || setupLambda48GenIsBrokenSnapshotTextFn(p0.detail)
        }
        fun setupLambda48GenIsBrokenSnapshotTextFn(p0: String): Boolean {
            // Blank text counts as broken, as well as whatever `isBrokenText` flags.
            return p0.trim() == "" || isBrokenText(p0)
        }
        // Until the order says where it goes: the address last chosen at checkout
        fun setupLambda48GenLoadAddressFn(applyCachedAddress: KFunction<Boolean>) {
            val apply = applyCachedAddress as (AddressItem) -> Boolean
            // The checkout address in `globalData` is used only when it has a positive id and
            // passes the broken check; otherwise the stored JSON copy is tried.
            if (globalData.checkoutAddress.id > 0 && apply(globalData.checkoutAddress)) {
                return
            }
            val cached = jsonObjectOf(storageText("checkoutAddressJson"))
            if (cached != null) {
                // The stored copy gets id 0. If it is broken, `apply` refuses it and the
                // placeholder address stays.
                apply(AddressItem(0, objectStringField(cached, "name"), objectStringField(cached, "phone"), objectStringField(cached, "province"), objectStringField(cached, "city"), objectStringField(cached, "district"), objectStringField(cached, "street"), objectStringField(cached, "detail"), false))
            }
        }
        // The buyer's nickname for the seller: the public user page, else the Supabase profile
        fun setupLambda48GenLoadBuyerNameFn(detailSource: Ref<String>, order: Ref<DetailOrder>, buyerNameLookupId: AtomicReference<String?>, readProfileNameFromObject: KFunction<String>, readPublicUserNameFromText: KFunction<String>, applyBuyerProfileName: KFunction<Boolean>, requestBuyerNameFromSupabase: KFunction<Unit>, p0: String) {
            // Skips an empty id and an id already looked up, so the request runs at most once per
            // buyer id, even when names are loaded twice.
            if (p0 == "" || buyerNameLookupId.get() == p0) {
                return
            }
            // Set before the request, so that a second call made while it is running is skipped as
            // well.
            buyerNameLookupId.set(p0)
            val apply = applyBuyerProfileName as (String) -> Boolean
            val supabase = requestBuyerNameFromSupabase as (String, Boolean) -> Unit
            requestPublicText(getUserPage() + "?userId=" + encodeURIComponent(p0), _uO(), "GET").then(fun(text: String){
                // Reads the user field as an object first, then falls back to the user or data
                // block in the raw text.
                var name = (readProfileNameFromObject as (Any?) -> String)(backendField(text, "user"))
                if (name == "") {
                    name = (readPublicUserNameFromText as (String) -> String)(text)
                }
                if (!apply(name)) {
                    // Any unusable name, or a failed request, hands over to the profiles lookup
                    // with the local fallback allowed.
                    supabase(currentToken(), true)
                }
            }
            , fun(_: Any?) {
                supabase(currentToken(), true)
            }
            )
        }
        fun setupLambda48GenLoadCounterpartyNamesFn(order: Ref<DetailOrder>, loadSellerName: KFunction<Unit>, detailSource: Ref<String>, loadBuyerName: KFunction<Unit>) {
            // The seller name loads for any viewer with a seller id. The buyer's name loads only
            // in the seller view, that is for source "sold".
            if (order.value.sellerId != "") {
                (loadSellerName as (String) -> Unit)(order.value.sellerId)
            }
            if (detailSource.value == "sold" && order.value.buyerId != "") {
                (loadBuyerName as (String) -> Unit)(order.value.buyerId)
            }
        }
        // z: asked for by the user (a toast tells the result)
        fun setupLambda48GenLoadLogisticsFn(order: Ref<DetailOrder>, applyLogisticsSnapshot: KFunction<Boolean>, z: Boolean) {
            // Without an order id there is nothing to ask for, so no request and no toast.
            if (order.value.id == "") {
                return
            }
            request(getPaymentLogistics() + "/" + order.value.id).then(fun(res: Any){
                // A toast appears only for a user-triggered refresh. Background loads stay silent
                // on both success and failure.
                val applied = (applyLogisticsSnapshot as (Any) -> Boolean)(res)
                if (z) {
                    if (applied) {
                        uni_showToast(ShowToastOptions(title = "物流已更新", icon = "none"))
                    } else {
                        // When the response gave no usable status, its backend message is shown.
                        showErrorToast((res as BackendRes).errmsg)
                    }
                }
            }
            , fun(_: Any?) {
                if (z) {
                    showErrorToast("物流加载失败")
                }
            }
            )
        }
        // The list's snapshot first, then the server's order (object, else text), then names and logistics
        fun setupLambda48GenLoadOrderFn(order: Ref<DetailOrder>, applySnapshotOrder: KFunction<Boolean>, loadCounterpartyNames: KFunction<Unit>, loadLogistics: KFunction<Unit>, parseOrderData: KFunction<DetailOrder>, parseOrderText: KFunction<DetailOrder>, applyParsedOrderSafely: KFunction<Boolean>, p0: String) {
            // An empty id gets an error toast and no request.
            if (p0 == "") {
                showErrorToast("订单不存在")
                return
            }
            val applyParsed = applyParsedOrderSafely as (DetailOrder) -> Boolean
            val finish = fun(){
                (loadCounterpartyNames as () -> Unit)()
                (loadLogistics as (Boolean) -> Unit)(false)
            }
            // The snapshot is tried only on a page that has no order yet. Reloads after payment or
            // actions go straight to the server.
            if (order.value.id == "") {
                (applySnapshotOrder as (String) -> Boolean)(p0)
            }
            request(paymentOrder + "/" + p0).then(fun(res: Any){
                val backendRes = res as BackendRes
                // A non-zero errno keeps whatever the snapshot showed and reports the backend
                // message or a generic one.
                if (!numberEquals(backendRes.errno, 0)) {
                    showErrorToast(if (backendRes.errmsg != "") backendRes.errmsg else "订单加载失败")
                    return
                }
                val parsed = (parseOrderData as (Any) -> DetailOrder)(backendRes.data)
                // An empty id or a broken goods name means the typed data was not read well. The
                // same URL is then fetched as text with auth and parsed by key aliases.
                if (parsed.id == "" || setupLambda48GenIsBrokenSnapshotTextFn(parsed.goodsName)) {
                    requestTextWithAuth(paymentOrder + "/" + p0, _uO(), "GET").then(fun(text: String){
                        val fromText = (parseOrderText as (Any) -> DetailOrder)(text)
                        // The text result wins if it found an id, else the typed one is used. A
                        // result with no id is refused by `applyParsedOrderSafely`, which leaves
                        // the snapshot in place.
                        applyParsed(if (fromText.id != "") fromText else parsed)
                        finish()
                    }
                    , fun(_: Any?) {
                        // When the text request fails, the typed result is still offered to the
                        // merge, and names and logistics load anyway.
                        applyParsed(parsed)
                        finish()
                    }
                    )
                    return
                }
                applyParsed(parsed)
                finish()
            }
            , fun(_: Any?) {
                // A failed request leaves any applied snapshot on screen and skips names and
                // logistics.
                showErrorToast("订单加载失败")
            }
            )
        }
        fun gen_loadSellerName_fn(extractObjectText: KFunction<String>, readNumberText: KFunction<String>, isBrokenSnapshotText: KFunction<Boolean>, order: Ref<DetailOrder>, sellerName: Ref<String>, sellerId: String) {
            val broken = isBrokenSnapshotText as (String) -> Boolean
            // The order's own readable seller name shows at once; the public user page may then
            // replace it.
            if (!broken(order.value.sellerName)) {
                sellerName.value = order.value.sellerName
            }
            requestPublicText(getUserPage() + "?userId=" + encodeURIComponent(sellerId), _uO(), "GET").then(fun(text: String){
                val user = (extractObjectText as (String, String) -> String)(text, "user")
                // The reply counts only if its user block's userId equals the requested id, so a
                // reply for another user is ignored.
                if ((readNumberText as (String, String) -> String)(user, "userId") != sellerId) {
                    return
                }
                val name = readJsonStringAt(user, "nickName", 0)
                if (!broken(name)) {
                    sellerName.value = name
                    // The order's own seller name is overwritten only when it is broken.
                    if (broken(order.value.sellerName)) {
                        order.value.sellerName = name
                    }
                }
            }
            , fun(_: Any?) {})
        }
        // Field a (else b) of the object `value` as text, else `data`
        fun gen_logisticsObjectText_fn(value: Any?, a: String, b: String, data: String): String {
            // Returns `data` when both fields are empty. An empty `b` skips the second try.
            var text = fieldText(value, a)
            if (text == "" && b != "") {
                text = fieldText(value, b)
            }
            return if (text != "") text else data
        }
        fun gen_makeDetailFromTextObject_fn(readDetailTextAny: KFunction<String>, detailEffectiveStatus: KFunction<String>, parsed: String): DetailOrder {
            val read = readDetailTextAny as (String, String, String, String) -> String
            // Every field is read under up to three key names, and the first one found wins; for
            // example the id comes from "id", else "orderId", else "orderSn". Empty third names
            // are skipped by `readDetailTextAny`.
            val createTime = read(parsed, "createTime", "createdAt", "addTime")
            val status = (detailEffectiveStatus as (String, String) -> String)(read(parsed, "status", "orderStatus", "state"), createTime)
            return DetailOrder(read(parsed, "id", "orderId", "orderSn"), read(parsed, "sellerId", "sellerUserId", "seller_id"), read(parsed, "sellerName", "sellerNickName", "sellerNick"), read(parsed, "buyerId", "buyerUserId", "buyer_id"), read(parsed, "buyerName", "buyerNickName", "buyerNick"), read(parsed, "goodsId", "goods_id", "productId"), read(parsed, "goodsName", "productName", "title"), read(parsed, "goodsImage", "primaryPicUrl", "picUrl"), read(parsed, "price", "goodsPrice", "amount"), read(parsed, "postage", "freight", "shippingFee"), read(parsed, "totalAmount", "payAmount", "actualAmount"), status, read(parsed, "payMethod", "paymentMethod", "payType"), createTime, read(parsed, "payTime", "paidAt", "paymentTime"), read(parsed, "shipTime", "deliveryTime", "shippedAt"), read(parsed, "transactionId", "tradeNo", "transaction_id"), read(parsed, "expressNo", "trackingNumber", "logisticCode"), read(parsed, "expressCompany", "carrier", "shipperName"), read(parsed, "shipperCode", "carrierCode", ""), read(parsed, "receiverName", "consignee", ""), read(parsed, "receiverPhone", "mobile", ""), read(parsed, "receiverAddress", "address", ""))
        }
        // Field by field: the newer value where it is readable, else the one known
        fun gen_mergeDetailOrder_fn(detailEffectiveStatus: KFunction<String>, base: DetailOrder, next: DetailOrder): DetailOrder {
            val pick = fun(a: String, b: String): String {
                // Picks `next` unless it is blank or broken. For example, base price "10" and next
                // price "" give "10", while next price "12" gives "12".
                return if (!setupLambda48GenIsBrokenSnapshotTextFn(b)) b else a
            }
            val createTime = pick(base.createTime, next.createTime)
            // The status is picked first, then made effective against the merged create time, so
            // the two always come from the same result.
            val status = (detailEffectiveStatus as (String, String) -> String)(pick(base.status, next.status), createTime)
            return DetailOrder(pick(base.id, next.id), pick(base.sellerId, next.sellerId), pick(base.sellerName, next.sellerName), pick(base.buyerId, next.buyerId), pick(base.buyerName, next.buyerName), pick(base.goodsId, next.goodsId), pick(base.goodsName, next.goodsName), pick(base.goodsImage, next.goodsImage), pick(base.price, next.price), pick(base.postage, next.postage), pick(base.totalAmount, next.totalAmount), status, pick(base.payMethod, next.payMethod), createTime, pick(base.payTime, next.payTime), pick(base.shipTime, next.shipTime), pick(base.transactionId, next.transactionId), pick(base.expressNo, next.expressNo), pick(base.expressCompany, next.expressCompany), pick(base.shipperCode, next.shipperCode), pick(base.receiverName, next.receiverName), pick(base.receiverPhone, next.receiverPhone), pick(base.receiverAddress, next.receiverAddress))
        }
        fun gen_noopTap_fn() {
        }
        fun gen_normalizeDetailStatus_fn(status: String): String {
            // Codes "1" to "4" map to status names, and "CANCELLED" folds into "CANCELED".
            // Anything else passes through trimmed, so "PAID " becomes "PAID".
            val code = status.trim()
            if (code == "1") {
                return "UNPAID"
            }
            if (code == "2") {
                return "PAID"
            }
            if (code == "3") {
                return "SHIPPED"
            }
            if (code == "4") {
                return "RECEIVED"
            }
            if (code == "CANCELLED") {
                return "CANCELED"
            }
            return code
        }
        fun gen_onGoodsImageError_fn(order: Ref<DetailOrder>, defaultImage: String) {
            // Replaces the broken image URL on the order itself, so the next render loads the
            // default image.
            order.value.goodsImage = defaultImage
        }
        fun gen_openLogisticsDetail_fn(showingLogisticsDetail: Ref<Boolean>, loadLogistics: KFunction<Unit>) {
            // Shows the panel at once and loads quietly. The panel's refresh button uses the
            // variant that reports the result with a toast.
            showingLogisticsDetail.value = true
            (loadLogistics as (Boolean) -> Unit)(false)
        }
        fun gen_parseOrderData_fn(detailEffectiveStatus: KFunction<String>, detail: Any): DetailOrder {
            // Reads each field by its one exact name from the typed data, unlike the key aliases
            // used for text. Missing fields become "".
            val createTime = fieldText(detail, "createTime")
            val status = (detailEffectiveStatus as (String, String) -> String)(fieldText(detail, "status"), createTime)
            return DetailOrder(fieldText(detail, "id"), fieldText(detail, "sellerId"), fieldText(detail, "sellerName"), fieldText(detail, "buyerId"), fieldText(detail, "buyerName"), fieldText(detail, "goodsId"), fieldText(detail, "goodsName"), fieldText(detail, "goodsImage"), fieldText(detail, "price"), fieldText(detail, "postage"), fieldText(detail, "totalAmount"), status, fieldText(detail, "payMethod"), createTime, fieldText(detail, "payTime"), fieldText(detail, "shipTime"), fieldText(detail, "transactionId"), fieldText(detail, "expressNo"), fieldText(detail, "expressCompany"), fieldText(detail, "shipperCode"), fieldText(detail, "receiverName"), fieldText(detail, "receiverPhone"), fieldText(detail, "receiverAddress"))
        }
        fun gen_parseOrderText_fn(extractObjectText: KFunction<String>, makeDetailFromTextObject: KFunction<DetailOrder>, detail: Any): DetailOrder {
            val text = responseToText(detail)
            // Uses the data object inside the text when there is one, else the whole text as the
            // order object.
            var objectText = (extractObjectText as (String, String) -> String)(text, "data")
            if (objectText == "") {
                objectText = text
            }
            return (makeDetailFromTextObject as (String) -> DetailOrder)(objectText)
        }
        fun gen_postAction_fn(order: Ref<DetailOrder>, loadOrder: KFunction<Unit>, url: String, loadingTitle: String) {
            val orderId = order.value.id
            // Does nothing until an order id is known.
            if (orderId == "") {
                return
            }
            uni_showLoading(ShowLoadingOptions(title = loadingTitle))
            request(url + "/" + orderId, _uO(), "POST").then(fun(res: Any){
                uni_hideLoading(null)
                val backendRes = res as BackendRes
                // The loading toast is hidden before the errno check, so both outcomes end with it
                // gone.
                if (!numberEquals(backendRes.errno, 0)) {
                    showErrorToast(if (backendRes.errmsg != "") backendRes.errmsg else "操作失败，请重试")
                    return
                }
                // The success text is chosen by comparing the URL with the receive and refund
                // endpoints. The order is then reloaded from the server so that the new status
                // shows.
                showSuccessToast(if (url == getPaymentReceive()) "已确认收货" else if (url == getPaymentRefund()) "已提交退款" else "操作成功")
                (loadOrder as (String) -> Unit)(orderId)
            }
            , fun(_: Any?) {
                uni_hideLoading(null)
                showErrorToast("操作失败，请重试")
            }
            )
        }
        fun gen_pushTrace_fn(formatTime: KFunction<String>, traces: UTSArray<LogisticsTrace>, time: String, title: String, content: String) {
            // A step with no time is left out. The time is shortened by `formatTime` and the
            // content is trimmed.
            if (time == "") {
                return
            }
            traces.push(LogisticsTrace(title, (formatTime as (String) -> String)(time), content.trim()))
        }
        // The string or number of key path, else a, else b
        fun gen_readDetailTextAny_fn(source: String, path: String, a: String, b: String): String {
            // Tries `path`, then `a`, then `b`, skipping empty key names, and returns "" when none
            // has a value.
            var value = gen_readNumberText_fn(source, path)
            if (value == "" && a != "") {
                value = gen_readNumberText_fn(source, a)
            }
            if (value == "" && b != "") {
                value = gen_readNumberText_fn(source, b)
            }
            return value
        }
        fun gen_readLogisticsTextAny_fn(logistics: String, a: String, b: String, c: String): String {
            // Reads with `a` as the key, then `b`, then `c` as fallbacks.
            return gen_readDetailTextAny_fn(logistics, a, b, c)
        }
        fun gen_readNumberText_fn(value: String, a: String): String {
            // A string value is read first, then the text of a number, so ids sent as numbers
            // still compare as text.
            val text = readJsonStringAt(value, a, 0)
            if (text != "") {
                return text
            }
            return readJsonNumberAt(value, a, 0)
        }
        fun gen_readProfileNameFromObject_fn(value: Any?): String {
            val keys = _uA("nickName", "nickname", "nick_name", "name")
            var i: Number = 0
            while(i < keys.length){
                // Tries four key names in order and returns the first readable one, or "" when all
                // of them miss.
                val name = objectStringField(value, keys[i])
                if (name != "" && !isBrokenText(name)) {
                    return name
                }
                i++
            }
            return ""
        }
        fun gen_readProfileNameFromTextBlock_fn(text: String): String {
            val keys = _uA("nickName", "nick_name", "nickname")
            var i: Number = 0
            while(i < keys.length){
                // Reads three spellings of the nickname key from raw text and skips broken values.
                val name = readJsonStringAt(text, keys[i], 0)
                if (name != "" && !isBrokenText(name)) {
                    return name
                }
                i++
            }
            return ""
        }
        fun gen_readPublicUserNameFromText_fn(extractObjectText: KFunction<String>, readProfileNameFromTextBlock: KFunction<String>, text: String): String {
            // Uses the user block, else the data block. When both are missing, it reads from ""
            // and yields "".
            var block = (extractObjectText as (String, String) -> String)(text, "user")
            if (block == "") {
                block = (extractObjectText as (String, String) -> String)(text, "data")
            }
            return (readProfileNameFromTextBlock as (String) -> String)(block)
        }
        fun gen_receiveOrder_fn(postAction: KFunction<Unit>) {
            (postAction as (String, String) -> Unit)(getPaymentReceive(), "确认收货中...")
        }
        fun gen_refreshLogisticsDetail_fn(loadLogistics: KFunction<Unit>) {
            (loadLogistics as (Boolean) -> Unit)(true)
        }
        fun gen_refreshOrderEffectiveStatus_fn(detailEffectiveStatus: KFunction<String>, order: Ref<DetailOrder>) {
            // Writes only when the effective status differs from the stored one. Such a write
            // fires the status watcher, which stops the timer once the order is no longer UNPAID.
            val status = (detailEffectiveStatus as (String, String) -> String)(order.value.status, order.value.createTime)
            if (status != order.value.status) {
                order.value.status = status
            }
        }
        // A closed order (cancelled or refunded) has nothing left to refund
        fun gen_refundOrder_fn(order: Ref<DetailOrder>, isClosedOrder: ComputedRef<Boolean>, postAction: KFunction<Unit>) {
            // The test runs even though the refund button also shows for closed orders.
            if (isClosedOrder.value) {
                showErrorToast("交易已关闭，无法申请退款")
                return
            }
            (postAction as (String, String) -> Unit)(getPaymentRefund(), "提交中...")
        }
        fun gen_remindShip_fn() {
            uni_showToast(ShowToastOptions(title = "已提醒卖家尽快发货", icon = "none"))
        }
        // The buyer's nick_name from the Supabase profiles table; else, when allowed, the name the list handed over
        fun gen_requestBuyerNameFromSupabase_fn(order: Ref<DetailOrder>, readProfileNameFromTextBlock: KFunction<String>, applyBuyerProfileName: KFunction<Boolean>, token: String, allowLocalFallback: Boolean) {
            val apply = applyBuyerProfileName as (String) -> Boolean
            val buyerId = order.value.buyerId
            val fallback = fun(){
                // The stored buyer name is used only when the list's snapshot belongs to this
                // order's id.
                if (allowLocalFallback && storageText("lastDetail_id") == order.value.id) {
                    apply(storageText("lastDetail_buyerName"))
                }
            }
            // Without a token or a buyer id, the request is skipped and the local fallback is
            // tried at once.
            if (token == "" || buyerId == "") {
                fallback()
                return
            }
            // The buyer id is encoded into an equality filter, and only nick_name is selected. The
            // reply is read as text for that key.
            requestPublicText(supabaseConfig.supabaseUrl + "/rest/v1/profiles?select=nick_name&id=eq." + encodeURIComponent(buyerId), _uO(), "GET").then(fun(text: String){
                // An unreadable name, like a failed request, falls back to the stored snapshot
                // name.
                if (!apply((readProfileNameFromTextBlock as (String) -> String)(text))) {
                    fallback()
                }
            }
            , fun(_: Any?) {
                fallback()
            }
            )
        }
        // While the order is unpaid, its status is looked at every second (it closes after unpaidOrderTimeout)
        fun gen_startEffectiveStatusTimer_fn(effectiveStatusTimer: AtomicReference<Number?>, refreshOrderEffectiveStatus: KFunction<Unit>) {
            // A second start while one is running is ignored, since both `onShow` and the watcher
            // can start the timer.
            if (effectiveStatusTimer.get() != null) {
                return
            }
            effectiveStatusTimer.set(setInterval(fun(){
                (refreshOrderEffectiveStatus as () -> Unit)()
            }
            , 1000))
        }
        fun gen_stepDone_fn(currentStep: ComputedRef<Number>, no: Number): Boolean {
            // For example, with `currentStep` 2, steps 1 and 2 are done and steps 3 and 4 are not.
            return no <= currentStep.value
        }
        fun gen_stopEffectiveStatusTimer_fn(effectiveStatusTimer: AtomicReference<Number?>) {
            // `getAndSet` takes the handle and empties the cell in one step, so repeated stops
            // clear the interval only once.
            val timer = effectiveStatusTimer.getAndSet(null)
            if (timer != null) {
                clearInterval(timer)
            }
        }
        fun gen_storageText_fn(key: String): String {
            return storageText(key)
        }
        fun gen_toggleFlow_fn(flowCollapsed: Ref<Boolean>) {
            flowCollapsed.value = !flowCollapsed.value
        }
        fun gen_toggleOrderInfo_fn(orderInfoCollapsed: Ref<Boolean>) {
            orderInfoCollapsed.value = !orderInfoCollapsed.value
        }
        fun gen_togglePrice_fn(priceCollapsed: Ref<Boolean>) {
            priceCollapsed.value = !priceCollapsed.value
        }
    }
}
