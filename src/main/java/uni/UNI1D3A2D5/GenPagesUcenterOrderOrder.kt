/*
 * Shows the signed-in user's orders, both bought and sold, in one list with status tabs, and lets
 * the user pay, cancel, ship, confirm receipt, refund, delete or open an order. `setup` holds the
 * page state in refs and builds each helper as a closure object, handing it the refs and other
 * helpers it needs; those objects call the companion functions below. Orders come in through
 * `loadOrders`, which reads both lists as objects or falls back to scanning raw text, merges them
 * into `allOrders`, and calls `filterOrders` to rebuild `orderList` for the active tab. Each time
 * loading finishes, a second pass re-reads raw text and goods details to fill in goods names that
 * are still broken. Every action posts to the backend and then reloads the whole list instead of
 * changing the status locally.
 */
@file:Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "NAME_SHADOWING")
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.requestPayment as uni_requestPayment
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page component whose render function is the closure returned by `setup`; the class itself holds
 * no state of its own.
 */
open class GenPagesUcenterOrderOrder : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. `allOrders` holds every loaded order, `orderList` holds the
         * subset the active tab shows, and `payingOrderId` blocks a second payment while one is in
         * progress.
         */
        var setup: (__props: GenPagesUcenterOrderOrder) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesUcenterOrderOrder
            val __cache = __ins.renderCache
            // Master list, rebuilt by `loadOrders`, `mergeAndApply`, `handleDelete` and the patch
            // helpers; it is never shown directly.
            val allOrders = ref<UTSArray<OrderItem>>(UTSArray())
            // Derived list, written only by `filterOrders` from `allOrders` and `activeTab`, so
            // any change to `allOrders` needs a `filterOrders` call before it appears.
            val orderList = ref<UTSArray<OrderItem>>(UTSArray())
            val activeTab = ref<Number>(0)
            // Starts at true so the empty view reads "加载中..." until the first load ends; the
            // watcher below also uses its drop to false as the trigger to repair orders.
            val loading = ref(true)
            // Empty means no payment is running; otherwise it holds the id of the order being
            // paid, and that card's button shows "支付中...".
            val payingOrderId = ref("")
            // Pool of replacement images that `onGoodsImageError` cycles through by list position.
            val fallbackGoodsImages = getSafeGoodsImages()
            val amountText = GenPagesUcenterOrderOrderCompanionSetupAmountTextClosure1x1::invoke
            val anyToString = GenPagesUcenterOrderOrderCompanionSetupAnyToStringClosure1x1::invoke
            val getObjValue = GenPagesUcenterOrderOrderCompanionSetupGetObjValueClosure1x1::invoke
            val appendParsedOrders = GenPagesUcenterOrderOrderCompanionSetupAppendParsedOrdersClosure1x1::invoke
            val canRefund = GenPagesUcenterOrderOrderCompanionSetupCanRefundClosure1x1::invoke
            val contactBuyer = GenPagesUcenterOrderOrderCompanionSetupContactBuyerClosure1x1::invoke
            val formatTime = GenPagesUcenterOrderOrderCompanionSetupFormatTimeClosure1x1::invoke
            val isBrokenText = GenPagesUcenterOrderOrderCompanionSetupIsBrokenTextClosure1x1::invoke
            val isClosedStatus = GenPagesUcenterOrderOrderCompanionSetupIsClosedStatusClosure1x1::invoke
            val isPaidStatus = GenPagesUcenterOrderOrderCompanionSetupIsPaidStatusClosure1x1::invoke
            val normalizeStatus = GenPagesUcenterOrderOrderCompanionSetupNormalizeStatusClosure1x1::invoke
            val readNumberText = GenPagesUcenterOrderOrderCompanionSetupReadNumberTextClosure1x1::invoke
            val readOrderTextAny = GenPagesUcenterOrderOrderCompanionSetupReadOrderTextAnyClosure1x1::invoke
            val remindShip = GenPagesUcenterOrderOrderCompanionSetupRemindShipClosure1x1::invoke
            val requestNativePayment = GenPagesUcenterOrderOrderCompanionSetupRequestNativePaymentClosure1x1::invoke
            val saveOrderSnapshot = GenPagesUcenterOrderOrderCompanionSetupSaveOrderSnapshotClosure1x1::invoke
            val statusTextOf = GenPagesUcenterOrderOrderCompanionSetupStatusTextOfClosure1x1::invoke
            val stepReached = GenPagesUcenterOrderOrderCompanionSetupStepReachedClosure1x1::invoke
            val tabMatch = GenPagesUcenterOrderOrderCompanionSetupTabMatchClosure1x1::invoke
            val titleTextOf = GenPagesUcenterOrderOrderCompanionSetupTitleTextOfClosure1x1::invoke
            // Helpers built from here on capture refs or other helpers, so each must be created
            // after everything it captures; for example, `loadOrders` needs `filterOrders`, and
            // `postAction` needs `loadOrders`.
            val filterOrders = GenPagesUcenterOrderOrderCompanionSetupFilterOrdersClosure1x1(orderList, allOrders, tabMatch, activeTab)::invoke
            val makeOrderFromObject = GenPagesUcenterOrderOrderCompanionSetupMakeOrderFromObjectClosure1x1(normalizeStatus, statusTextOf, titleTextOf)::invoke
            val makeOrderFromTextObject = GenPagesUcenterOrderOrderCompanionSetupMakeOrderFromTextObjectClosure1x1(readOrderTextAny, normalizeStatus, statusTextOf, titleTextOf)::invoke
            val parseOrdersFromData = GenPagesUcenterOrderOrderCompanionSetupParseOrdersFromDataClosure1x1(makeOrderFromObject, isBrokenText)::invoke
            val parseOrdersFromText = GenPagesUcenterOrderOrderCompanionSetupParseOrdersFromTextClosure1x1(makeOrderFromTextObject, isBrokenText)::invoke
            val ordersNeedTextFallback = GenPagesUcenterOrderOrderCompanionSetupOrdersNeedTextFallbackClosure1x1(isBrokenText)::invoke
            // Single entry point for fetching both order lists; `onShow`, `postAction` and
            // `finishPayFlow` all end up here.
            val loadOrders = GenPagesUcenterOrderOrderCompanionSetupLoadOrdersClosure1x1(loading, allOrders, filterOrders, appendParsedOrders, parseOrdersFromData, ordersNeedTextFallback, parseOrdersFromText)::invoke
            val mergeAndApply = GenPagesUcenterOrderOrderCompanionSetupMergeAndApplyClosure1x1(parseOrdersFromText, allOrders, filterOrders)::invoke
            val patchOrderFromGoods = GenPagesUcenterOrderOrderCompanionSetupPatchOrderFromGoodsClosure1x1(readNumberText, isBrokenText, allOrders, filterOrders)::invoke
            val onGoodsImageError = GenPagesUcenterOrderOrderCompanionSetupOnGoodsImageErrorClosure1x1(allOrders, filterOrders, fallbackGoodsImages)::invoke
            val switchTab = GenPagesUcenterOrderOrderCompanionSetupSwitchTabClosure1x1(activeTab, filterOrders)::invoke
            val postAction = GenPagesUcenterOrderOrderCompanionSetupPostActionClosure1x1(loadOrders)::invoke
            val handleCancel = GenPagesUcenterOrderOrderCompanionSetupHandleCancelClosure1x1(postAction)::invoke
            val handleReceive = GenPagesUcenterOrderOrderCompanionSetupHandleReceiveClosure1x1(postAction)::invoke
            val handleRefund = GenPagesUcenterOrderOrderCompanionSetupHandleRefundClosure1x1(postAction)::invoke
            val handleShip = GenPagesUcenterOrderOrderCompanionSetupHandleShipClosure1x1(postAction)::invoke
            val handleDelete = GenPagesUcenterOrderOrderCompanionSetupHandleDeleteClosure1x1(allOrders, filterOrders)::invoke
            val normalizePaymentParams = GenPagesUcenterOrderOrderCompanionSetupNormalizePaymentParamsClosure1x1(anyToString, getObjValue)::invoke
            val waitOrderPaid = GenPagesUcenterOrderOrderCompanionSetupWaitOrderPaidClosure1x1(anyToString, getObjValue, isPaidStatus)::invoke
            // Captures `payingOrderId` so the payment lock is released only after the paid-status
            // polling has settled.
            val finishPayFlow = GenPagesUcenterOrderOrderCompanionSetupFinishPayFlowClosure1x1(waitOrderPaid, payingOrderId, loadOrders)::invoke
            val handlePay = GenPagesUcenterOrderOrderCompanionSetupHandlePayClosure1x1(payingOrderId, requestNativePayment, normalizePaymentParams, finishPayFlow)::invoke
            val goOrderDetail = GenPagesUcenterOrderOrderCompanionSetupGoOrderDetailClosure1x1(allOrders, saveOrderSnapshot)::invoke
            val goGoods = GenPagesUcenterOrderOrderCompanionSetupGoGoodsClosure1x1(goOrderDetail, saveOrderSnapshot, isBrokenText)::invoke
            val goBack = fun(){
                uni_navigateBack(null)
            }
            // Orders whose goods name neither parse could read: the raw list text is read once more and merged in,
            // then the goods detail names what is still missing
            val repairBrokenOrders = fun(){
                // Runs only when some order still has a blank or broken goods name; an empty list
                // would also count as needing text, so the length check stops a pointless refetch
                // when the user has no orders.
                if (!ordersNeedTextFallback(allOrders.value) || allOrders.value.length == 0) {
                    return
                }
                // The two lists are fetched one after the other, and their texts are joined with a
                // newline so that one text scan covers both; if either request fails, the whole
                // repair is silently skipped.
                requestTextWithAuth(getPaymentBuyerList(), _uO(), "GET").then(fun(buyerText: String){
                    requestTextWithAuth(getPaymentSellerList(), _uO(), "GET").then(fun(sellerText: String){
                        // Passes the current orders in; the text parse gets an empty role and
                        // owner, so matches are made by order id only, and the bought and sold
                        // copies of one id are both patched.
                        mergeAndApply(buyerText + "\n" + sellerText, allOrders.value)
                        var i: Number = 0
                        while(i < allOrders.value.length){
                            val item = allOrders.value[i]
                            // Captured per iteration so each goods detail response patches the
                            // order it was fetched for, even though the responses may return in
                            // any order.
                            val listKey = item.listKey
                            // Without a goods id there is no detail to fetch, so such orders keep
                            // their status-based title.
                            if (isBrokenText(item.goodsName) && item.goodsId != "") {
                                requestPublicText(getGoodsDetail() + "/" + item.goodsId, _uO(), "GET").then(fun(goodsText: String){
                                    patchOrderFromGoods(listKey, goodsText)
                                }
                                , fun(_: Any?) {})
                            }
                            i++
                        }
                    }
                    , fun(_: Any?) {})
                }
                , fun(_: Any?) {})
            }
            // Fires when `loading` changes, and acts only when it becomes false, so the repair
            // runs once after every completed load, including loads started by actions and
            // payments.
            watch(fun(): Boolean {
                return loading.value
            }
            , fun(now: Boolean, _: Boolean){
                if (!now) {
                    repairBrokenOrders()
                }
            }
            )
            // Reloads on every show, so returning from the detail, goods or ship pages picks up
            // changes made there.
            onShow(fun(){
                loadOrders()
            })
            // The render closure reads refs through `unref`, so changes to `activeTab`,
            // `orderList`, `loading` or `payingOrderId` re-render the page.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("view", _uM("class" to "topbar"), _uA(
                        _cE("text", _uM("class" to "back-icon", "onClick" to goBack), "<"),
                        _cE("text", _uM("class" to "topbar-title"), "我的订单")
                    )),
                    _cE("view", _uM("class" to "tabs"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_uA("全部", "待付款", "待发货", "待收货", "已完成", "退款/售后"), fun(label: String, index: Number, __index: Number, _cached: Any?): Any {
                            // The tab index passed to `switchTab` is the same number `tabMatch`
                            // tests; for example, index 3 is "待收货" and matches only SHIPPED.
                            return _cE("text", _uM("key" to index, "class" to _nC(_uA("tab", if (unref(activeTab) == index) "active" else "")), "onClick" to fun(){
                                switchTab(index)
                            }), _tD(label), 11, _uA("onClick"))
                        }), 128)
                    )),
                    _cE("scroll-view", _uM("class" to "content", "scroll-y" to true), _uA(
                        if (unref(orderList).length > 0) {
                            // Order cards are keyed by `listKey` (role plus id), so an order the
                            // user both bought and sold renders as two separate cards.
                            _cE("view", _uM("key" to 0, "class" to "order-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(orderList), fun(item: OrderItem, index: Number, __index: Number, _cached: Any?): Any {
                                    // Tapping the card body opens the detail page; the goods row
                                    // and the buttons use the stop modifier so that their taps do
                                    // not also trigger this handler.
                                    return _cE("view", _uM("class" to "order-card", "key" to item.listKey, "onClick" to fun(){
                                        goOrderDetail(item.listKey)
                                    }), _uA(
                                        _cE("view", _uM("class" to "card-head"), _uA(
                                            _cE("text", _uM("class" to "role-badge"), if (item.role == "seller") "我卖出的" else "我买到的"),
                                            _cE("text", _uM("class" to "party-name"), _tD(if (item.role == "seller") item.buyerName else item.sellerName), 1),
                                            _cE("text", _uM("class" to "status-text"), _tD(item.statusText), 1)
                                        )),
                                        _cE("view", _uM("class" to "goods-row", "onClick" to withModifiers(fun(){
                                            // Opens the goods page when the order has a goods id,
                                            // and otherwise falls through to the order detail.
                                            goGoods(item)
                                        }, _uA("stop"))), _uA(
                                            _cE("image", _uM("class" to "goods-img", "src" to item.goodsImage, "mode" to "aspectFill", "onError" to fun(){
                                                // Passes `listKey`, which `onGoodsImageError`
                                                // matches against to pick a fallback image.
                                                onGoodsImageError(item.listKey)
                                            }), null, 40, _uA("src", "onError")),
                                            _cE("view", _uM("class" to "goods-main"), _uA(
                                                _cE("text", _uM("class" to "goods-name"), _tD(item.titleText), 1),
                                                _cE("text", _uM("class" to "order-time"), "下单时间 " + _tD(formatTime(item.createTime)), 1)
                                            )),
                                            _cE("text", _uM("class" to "goods-price"), "￥" + _tD(amountText(if (item.totalAmount != "") item.totalAmount else item.price)), 1)
                                        ), 8, _uA("onClick")),
                                        if (isTrue(!isClosedStatus(item.statusCode))) {
                                            _cE("view", _uM("key" to 0, "class" to "steps"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(_uA("拍下", "付款", "发货", "收货"), fun(step: String, stepIndex: Number, __stepIndex: Number, _cached: Any?): Any {
                                                    // Step numbers are 1-based (`stepIndex + 1`); for
                                                    // example, a SHIPPED order marks steps 1 to 3 as
                                                    // done and leaves 收货 plain.
                                                    return _cE("text", _uM("key" to stepIndex, "class" to _nC(_uA("step", if (stepReached(item.statusCode, stepIndex + 1)) "done" else ""))), _tD(step), 3)
                                                }), 128)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("view", _uM("class" to "actions-row"), _uA(
                                            if (item.role == "buyer" && item.statusCode == "UNPAID") {
                                                _cE("view", _uM("key" to 0, "class" to "pill-btn primary", "onClick" to withModifiers(fun(){
                                                    handlePay(item)
                                                }, _uA("stop"))), if (unref(payingOrderId) == item.id) "支付中..." else "去付款", 8, _uA("onClick"))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (item.statusCode == "UNPAID" || (item.role == "seller" && item.statusCode == "PAID")) {
                                                _cE("view", _uM("key" to 1, "class" to "pill-btn", "onClick" to withModifiers(fun(){
                                                    handleCancel(item)
                                                }, _uA("stop"))), "取消订单", 8, _uA("onClick"))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (item.role == "buyer" && item.statusCode == "PAID") {
                                                _cE("view", _uM("key" to 2, "class" to "pill-btn", "onClick" to withModifiers(fun(){
                                                    remindShip()
                                                }, _uA("stop"))), "提醒发货", 8, _uA("onClick"))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (item.role == "seller" && item.statusCode == "PAID") {
                                                _cE("view", _uM("key" to 3, "class" to "pill-btn primary", "onClick" to withModifiers(fun(){
                                                    handleShip(item)
                                                }, _uA("stop"))), "发货", 8, _uA("onClick"))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (item.role == "seller" && !isClosedStatus(item.statusCode)) {
                                                _cE("view", _uM("key" to 4, "class" to "pill-btn", "onClick" to withModifiers(fun(){
                                                    contactBuyer()
                                                }, _uA("stop"))), "联系买家", 8, _uA("onClick"))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (item.role == "buyer" && item.statusCode == "SHIPPED") {
                                                _cE("view", _uM("key" to 5, "class" to "pill-btn primary", "onClick" to withModifiers(fun(){
                                                    handleReceive(item)
                                                }, _uA("stop"))), "确认收货", 8, _uA("onClick"))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (isTrue(canRefund(item.statusCode) && (item.role == "buyer" || item.statusCode != "PAID"))) {
                                                _cE("view", _uM("key" to 6, "class" to "pill-btn", "onClick" to withModifiers(fun(){
                                                    handleRefund(item)
                                                }, _uA("stop"))), if (item.role == "seller") "退款" else "申请退款", 8, _uA("onClick"))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (isTrue(isClosedStatus(item.statusCode))) {
                                                _cE("view", _uM("key" to 7, "class" to "pill-btn", "onClick" to withModifiers(fun(){
                                                    handleDelete(item)
                                                }, _uA("stop"))), "删除订单", 8, _uA("onClick"))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    ), 8, _uA("onClick"))
                                }), 128)
                            ))
                        } else {
                            // Shown both while the first load runs and when the active tab has no
                            // match, so a non-empty `allOrders` can still end up here.
                            _cE("view", _uM("key" to 1, "class" to "empty-wrap"), _uA(
                                _cE("text", _uM("class" to "empty-text"), if (unref(loading)) "加载中..." else "暂无订单")
                            ))
                        }
                    ))
                ))
            }
        }
        /**
         * Built lazily from `styles0`, which is an empty map, so this page contributes no style
         * rules of its own.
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
        // The page's local functions, called by the closure objects setup creates: captured values first, then the arguments
        fun setupLambda59GenAmountTextFn(p0: String): String {
            // An empty amount shows as "0.00" rather than an empty price.
            if (p0 == "") {
                return "0.00"
            }
            // "12.5" becomes "12.50"; text that does not parse as a number at all is shown as it
            // came.
            val parsed = parseFloat(p0)
            if (isNaN(parsed)) {
                return p0
            }
            return parsed.toFixed(2)
        }
        /**
         * Turns any value into text for payment fields: null gives `p1`, a string is returned as
         * is, anything else goes through `toString(10)`, and if that throws, `p1` is returned.
         */
        fun setupLambda59GenAnyToStringFn(o: Any?, p1: String): String {
            if (o == null) {
                return p1
            }
            if (UTSAndroid.`typeof`(o) == "string") {
                return o as String
            }
            try {
                return "" + o.toString(10)
            }
            catch (e: Throwable) {
                return p1
            }
        }
        // Appends the orders of `p1` not yet in `p0` (by listKey)
        fun setupLambda59GenAppendParsedOrdersFn(p0: UTSArray<OrderItem>, p1: UTSArray<OrderItem>): UTSArray<OrderItem> {
            // Copies `p0` first, so its orders keep their order and win when a `listKey` appears
            // in both arrays.
            val merged = UTSArray<OrderItem>()
            var i: Number = 0
            while(i < p0.length){
                merged.push(p0[i])
                i++
            }
            var j: Number = 0
            while(j < p1.length){
                // Each incoming order is checked against every order merged so far, including
                // earlier ones from `p1`, so duplicates inside `p1` are dropped too; the cost
                // grows with the product of the two sizes.
                var duplicated = false
                var k: Number = 0
                while(k < merged.length){
                    if (merged[k].listKey == p1[j].listKey) {
                        duplicated = true
                    }
                    k++
                }
                if (!duplicated) {
                    merged.push(p1[j])
                }
                j++
            }
            return merged
        }
        /**
         * These are the statuses in which the refund button may appear; further role checks are
         * done in the render.
         */
        fun setupLambda59GenCanRefundFn(p0: String): Boolean {
            return p0 == "PAID" || p0 == "SHIPPED" || p0 == "RECEIVED"
        }
        /**
         * Switches to the chat tab page; no order or buyer data is passed along.
         */
        fun setupLambda59GenContactBuyerFn() {
            uni_switchTab(SwitchTabOptions(url = "/pages/chat/chatIndex/chatIndex"))
        }
        /**
         * Rebuilds `orderList` from scratch on every call, so the displayed list is always the
         * current `allOrders` filtered by the current tab, in the same order.
         */
        fun setupLambda59GenFilterOrdersFn(orderList: Ref<UTSArray<OrderItem>>, allOrders: Ref<UTSArray<OrderItem>>, tabMatch: KFunction<Boolean>, activeTab: Ref<Number>) {
            val matches = tabMatch as (OrderItem, Number) -> Boolean
            val list = UTSArray<OrderItem>()
            var i: Number = 0
            while(i < allOrders.value.length){
                if (matches(allOrders.value[i], activeTab.value)) {
                    list.push(allOrders.value[i])
                }
                i++
            }
            orderList.value = list
        }
        /**
         * `p0` is the order id. The id is polled up to 10 times; whatever the outcome, the loading
         * toast is hidden, the payment lock is cleared and the list is reloaded.
         */
        fun setupLambda59GenFinishPayFlowFn(waitOrderPaid: KFunction<UTSPromise<Boolean>>, payingOrderId: Ref<String>, loadOrders: KFunction<Unit>, p0: String) {
            uni_showLoading(ShowLoadingOptions(title = "确认支付结果..."))
            (waitOrderPaid as (String, Number) -> UTSPromise<Boolean>)(p0, 10).then(fun(paid: Boolean){
                uni_hideLoading(null)
                payingOrderId.value = ""
                if (paid) {
                    showSuccessToast("支付成功")
                } else {
                    // A payment that succeeded on the device but is not yet confirmed by the
                    // backend gets an error-style toast, yet it is not treated as a failure: the
                    // list is still reloaded.
                    showErrorToast("支付已提交，等待平台确认")
                }
                (loadOrders as () -> Unit)()
            }
            , fun(_: Any?) {
                uni_hideLoading(null)
                payingOrderId.value = ""
                showErrorToast("支付结果确认失败")
                (loadOrders as () -> Unit)()
            }
            )
        }
        // "2026-06-01 12:30:45" -> "2026-06-01 12:30"
        fun setupLambda59GenFormatTimeFn(p0: String): String {
            // Turns an ISO-style "T" separator into a space and then keeps at most 16 characters,
            // which drops the seconds and anything after them; text shorter than 16 characters is
            // returned whole.
            val text = p0.replace("T", " ").trim()
            if (text.length >= 16) {
                return text.substring(0, 16)
            }
            return text
        }
        /**
         * Never returns null: a missing key, or a value that `jsonObjectOf` cannot turn into an
         * object, gives "", which `anyToString` then returns as "".
         */
        fun setupLambda59GenGetObjValueFn(p0: Any, p1: String): Any {
            val value = jsonObjectOf(p0)?.get(p1)
            if (value == null) {
                return ""
            }
            return value
        }
        fun setupLambda59GenGoGoodsFn(goOrderDetail: KFunction<Unit>, saveOrderSnapshot: KFunction<Unit>, isBrokenText: KFunction<Boolean>, p0: OrderItem) {
            // An order without a goods id has no goods page to show, so the tap opens the order
            // detail instead.
            if (p0.goodsId == "") {
                (goOrderDetail as (String) -> Unit)(p0.listKey)
                return
            }
            (saveOrderSnapshot as (OrderItem) -> Unit)(p0)
            var url = "/pages/goods/goods?id=" + p0.goodsId
            // A broken or blank goods name is left out of the URL, so the goods page does not show
            // garbage text as the title.
            if (!(isBrokenText as (String) -> Boolean)(p0.goodsName)) {
                url += "&name=" + encodeURIComponent(p0.goodsName)
            }
            if (p0.price != "") {
                url += "&price=" + encodeURIComponent(p0.price)
            }
            if (p0.goodsImage != "") {
                url += "&pic=" + encodeURIComponent(p0.goodsImage)
            }
            uni_navigateTo(NavigateToOptions(url = url))
        }
        // p0: the order's listKey (an order id may be listed once as bought and once as sold)
        fun setupLambda59GenGoOrderDetailFn(allOrders: Ref<UTSArray<OrderItem>>, saveOrderSnapshot: KFunction<Unit>, p0: String) {
            // An empty key matches nothing and navigates nowhere.
            if (p0 == "") {
                return
            }
            var i: Number = 0
            while(i < allOrders.value.length){
                val item = allOrders.value[i]
                // Also matches by plain id; the first match wins, and since bought orders come
                // before sold ones, an id present in both lists opens as "bought".
                if (item.listKey == p0 || item.id == p0) {
                    (saveOrderSnapshot as (OrderItem) -> Unit)(item)
                    uni_navigateTo(NavigateToOptions(url = "/pages/ucenter/order/detail/detail?id=" + item.id + "&source=" + (if (item.role == "seller") "sold" else "bought")))
                    return
                }
                i++
            }
        }
        /**
         * Posts the cancel; the "CANCELED" argument only chooses the success toast, and the list
         * is reloaded from the server afterwards.
         */
        fun setupLambda59GenHandleCancelFn(postAction: KFunction<Unit>, p0: OrderItem) {
            (postAction as (String, String, String) -> Unit)(getPaymentCancel() + "/" + p0.id, "取消中...", "CANCELED")
        }
        // Hides a closed order on this device (per role and user)
        fun setupLambda59GenHandleDeleteFn(allOrders: Ref<UTSArray<OrderItem>>, filterOrders: KFunction<Unit>, p0: OrderItem) {
            // Records the deletion under the same role, owner and id triple that the parsers check
            // with `isOrderDeletedLocally`, so later loads skip this order too.
            saveDeletedOrderId(p0.role, p0.ownerUserId, p0.id)
            val next = UTSArray<OrderItem>()
            var i: Number = 0
            while(i < allOrders.value.length){
                // Removes only the copy with this `listKey`; a copy of the same id under the other
                // role stays.
                if (allOrders.value[i].listKey != p0.listKey) {
                    next.push(allOrders.value[i])
                }
                i++
            }
            allOrders.value = next
            (filterOrders as () -> Unit)()
            showSuccessToast("已删除")
        }
        fun setupLambda59GenHandlePayFn(payingOrderId: Ref<String>, requestNativePayment: KFunction<UTSPromise<Any>>, normalizePaymentParams: KFunction<PaymentParamsData>, finishPayFlow: KFunction<Unit>, p0: OrderItem) {
            // A payment already in progress makes any further pay tap a no-op until the lock is
            // cleared.
            if (payingOrderId.value != "") {
                return
            }
            payingOrderId.value = p0.id
            uni_showLoading(ShowLoadingOptions(title = "支付中..."))
            // Asks the backend for payment parameters, sending the order's pay method, which
            // defaults to "ALIPAY" when the record gives none.
            request(paymentPay + "/" + p0.id, _uO("payMethod" to p0.payMethod), "POST").then(fun(res: Any){
                val backendRes = res as BackendRes
                // A non-zero errno ends the flow here and clears the lock, showing the backend
                // message when one exists.
                if (!numberEquals(backendRes.errno, 0)) {
                    uni_hideLoading(null)
                    payingOrderId.value = ""
                    showErrorToast(if (backendRes.errmsg != "") backendRes.errmsg else "获取支付参数失败")
                    return
                }
                // Normalizes the backend data to the provider and order info that the native
                // payment call needs.
                val params = (normalizePaymentParams as (Any) -> PaymentParamsData)(backendRes.data)
                (requestNativePayment as (PaymentParamsData) -> UTSPromise<Any>)(params).then(fun(_: Any){
                    (finishPayFlow as (String) -> Unit)(p0.id)
                }
                , fun(err: Any?) {
                    uni_hideLoading(null)
                    payingOrderId.value = ""
                    // Reads `errMsg` from the payment failure; both the native failure object and
                    // the reject made for empty order info carry that key.
                    val message = setupLambda59GenAnyToStringFn(setupLambda59GenGetObjValueFn(err ?: "", "errMsg"), "")
                    // Any message that contains "取消" is reported as a cancelled payment; every
                    // other failure shows a generic retry message.
                    showErrorToast(if (message.indexOf("取消") >= 0) "支付已取消" else "支付失败，请重试")
                }
                )
            }
            , fun(_: Any?) {
                // Network or request failure while fetching payment parameters; the lock is
                // cleared so the user can retry.
                uni_hideLoading(null)
                payingOrderId.value = ""
                showErrorToast("支付失败，请重试")
            }
            )
        }
        /**
         * Buyer confirms receipt; the new status comes from the reload, and "RECEIVED" here only
         * selects the toast text.
         */
        fun setupLambda59GenHandleReceiveFn(postAction: KFunction<Unit>, p0: OrderItem) {
            (postAction as (String, String, String) -> Unit)(getPaymentReceive() + "/" + p0.id, "确认中...", "RECEIVED")
        }
        /**
         * A seller's refund is labelled "REFUNDED" and a buyer's "REFUNDING"; the value only
         * changes the toast, which is the same for both.
         */
        fun setupLambda59GenHandleRefundFn(postAction: KFunction<Unit>, p0: OrderItem) {
            (postAction as (String, String, String) -> Unit)(getPaymentRefund() + "/" + p0.id, "提交中...", if (p0.role == "seller") "REFUNDED" else "REFUNDING")
        }
        // Ships straight from the list (no tracking number); the ship page takes the details
        fun gen_handleShip_fn(postAction: KFunction<Unit>, order: OrderItem) {
            (postAction as (String, String, String) -> Unit)(getPaymentShip() + "/" + order.id, "发货中...", "SHIPPED")
        }
        /**
         * Empty or whitespace-only text counts as broken, besides whatever the shared
         * `isBrokenText` check rejects.
         */
        fun gen_isBrokenText_fn(value: String): Boolean {
            return value.trim() == "" || isBrokenText(value)
        }
        /**
         * Closed statuses hide the step bar, show the delete button and hide the seller's contact
         * button.
         */
        fun gen_isClosedStatus_fn(status: String): Boolean {
            return status == "CANCELED" || status == "REFUNDED"
        }
        /**
         * A status counts as paid once it is PAID or any later step; REFUNDING, REFUNDED and
         * CANCELED do not count.
         */
        fun gen_isPaidStatus_fn(status: String): Boolean {
            return status == "PAID" || status == "SHIPPED" || status == "RECEIVED" || status == "DONE"
        }
        // Both lists of the logged-in user, bought and sold, each read as objects, else as text
        fun gen_loadOrders_fn(loading: Ref<Boolean>, allOrders: Ref<UTSArray<OrderItem>>, filterOrders: KFunction<Unit>, appendParsedOrders: KFunction<UTSArray<OrderItem>>, parseOrdersFromData: KFunction<UTSArray<OrderItem>>, ordersNeedTextFallback: KFunction<Boolean>, parseOrdersFromText: KFunction<UTSArray<OrderItem>>) {
            // The helpers arrive as `KFunction` values and are cast to their call shapes once, so
            // the calls below stay typed.
            val append = appendParsedOrders as (UTSArray<OrderItem>, UTSArray<OrderItem>) -> UTSArray<OrderItem>
            val fromData = parseOrdersFromData as (Any, String, String) -> UTSArray<OrderItem>
            val fromText = parseOrdersFromText as (Any, String, String) -> UTSArray<OrderItem>
            val needText = ordersNeedTextFallback as (UTSArray<OrderItem>) -> Boolean
            val userId = getLoginUserId()
            // With no logged-in user, the list is cleared and loading ends at once, and no request
            // is sent.
            if (userId == "") {
                loading.value = false
                allOrders.value = UTSArray<OrderItem>()
                (filterOrders as () -> Unit)()
                return
            }
            loading.value = true
            var bought = UTSArray<OrderItem>()
            var sold = UTSArray<OrderItem>()
            // Counts the two role loads still outstanding; the list is published only after both
            // have called `finish`, whichever finishes first.
            var pending: Number = 2
            val loadRole = fun(url: String, role: String){
                val finish = fun(list: UTSArray<OrderItem>){
                    if (role == "buyer") {
                        bought = list
                    } else {
                        sold = list
                    }
                    pending = pending - 1
                    if (pending > 0) {
                        return
                    }
                    // Bought orders go first, so the buyer copy of an id keeps its place; the two
                    // roles never collide, because `listKey` carries the role prefix.
                    allOrders.value = append(bought, sold)
                    (filterOrders as () -> Unit)()
                    // Set last, after `allOrders` and `orderList` are updated, so the watcher's
                    // repair pass sees the merged list.
                    loading.value = false
                }
                request(url).then(fun(res: Any){
                    val list = fromData(res, role, userId)
                    // An empty object result, or any broken goods name, triggers a raw-text read
                    // of the same URL.
                    if (needText(list)) {
                        requestTextWithAuth(url, _uO(), "GET").then(fun(text: String){
                            val textList = fromText(text, role, userId)
                            // The text result replaces the object result only when the objects
                            // gave nothing and the text gave something; otherwise the object list
                            // is kept, broken names and all, for the repair pass.
                            finish(if (list.length == 0 && textList.length > 0) textList else list)
                        }
                        , fun(_: Any?) {
                            finish(list)
                        }
                        )
                        return
                    }
                    finish(list)
                }
                , fun(_: Any?) {
                    // If the object request fails, the same URL is read as text; if that fails
                    // too, the role finishes with an empty list, so `pending` still reaches zero.
                    requestTextWithAuth(url, _uO(), "GET").then(fun(text: String){
                        finish(fromText(text, role, userId))
                    }
                    , fun(_: Any?) {
                        finish(UTSArray<OrderItem>())
                    }
                    )
                }
                )
            }
            // Both requests start at once; their responses may arrive in either order.
            loadRole(getPaymentBuyerList(), "buyer")
            loadRole(getPaymentSellerList(), "seller")
        }
        fun gen_makeOrderFromObject_fn(normalizeStatus: KFunction<String>, statusTextOf: KFunction<String>, titleTextOf: KFunction<String>, record: Any, fallbackStatus: String, fallbackStatusText: String, indexOffset: Number): OrderItem {
            // The value passed as `fallbackStatus` is used as the role, and the value passed as
            // `fallbackStatusText` as the owner user id.
            val role = fallbackStatus
            val ownerUserId = fallbackStatusText
            val createTime = objectStringField(record, "createTime")
            // The raw status is normalized first and then passed, along with the creation time,
            // through `effectiveOrderStatus`; the status text and title are both derived from this
            // final code.
            val statusCode = effectiveOrderStatus((normalizeStatus as (String) -> String)(fieldText(record, "status")), createTime)
            val id = fieldText(record, "id")
            val goodsName = objectStringField(record, "goodsName")
            val payMethod = objectStringField(record, "payMethod")
            // `listKey` is role plus "_" plus id; for example, id "88" bought gives "buyer_88".
            return OrderItem(id, role + "_" + id, role, ownerUserId, fieldText(record, "sellerId"), objectStringField(record, "sellerName"), fieldText(record, "buyerId"), objectStringField(record, "buyerName"), fieldText(record, "goodsId"), goodsName, safeGoodsImageUrl(objectStringField(record, "goodsImage"), indexOffset), fieldText(record, "price"), fieldText(record, "totalAmount"), statusCode, (statusTextOf as (String) -> String)(statusCode), (titleTextOf as (String, String) -> String)(goodsName, statusCode), if (payMethod != "") payMethod else "ALIPAY", createTime, objectStringField(record, "payTime"), objectStringField(record, "transactionId"))
        }
        fun gen_makeOrderFromTextObject_fn(readOrderTextAny: KFunction<String>, normalizeStatus: KFunction<String>, statusTextOf: KFunction<String>, titleTextOf: KFunction<String>, record: String, fallbackStatus: String, fallbackStatusText: String, indexOffset: Number): OrderItem {
            val read = readOrderTextAny as (String, String, String, String) -> String
            val role = fallbackStatus
            val ownerUserId = fallbackStatusText
            // Each field is looked up under its primary key, then under an alternate key, then set
            // to the given default; for example, the id comes from "id" or else "orderId".
            val createTime = read(record, "createTime", "createdAt", "")
            val statusCode = effectiveOrderStatus((normalizeStatus as (String) -> String)(read(record, "status", "orderStatus", "")), createTime)
            val id = read(record, "id", "orderId", "")
            val goodsName = read(record, "goodsName", "title", "")
            // Unlike the other fields, the pay method defaults to "ALIPAY" when neither key is
            // present.
            val payMethod = read(record, "payMethod", "payType", "ALIPAY")
            return OrderItem(id, role + "_" + id, role, ownerUserId, read(record, "sellerId", "sellerUserId", ""), read(record, "sellerName", "sellerNickName", ""), read(record, "buyerId", "buyerUserId", ""), read(record, "buyerName", "buyerNickName", ""), read(record, "goodsId", "goods_id", ""), goodsName, safeGoodsImageUrl(read(record, "goodsImage", "primaryPicUrl", ""), indexOffset), read(record, "price", "goodsPrice", ""), read(record, "totalAmount", "payAmount", ""), statusCode, (statusTextOf as (String) -> String)(statusCode), (titleTextOf as (String, String) -> String)(goodsName, statusCode), payMethod, createTime, read(record, "payTime", "paidAt", ""), read(record, "transactionId", "tradeNo", ""))
        }
        // Merges the orders read from raw list text into `mergedOrders`: an order found in both keeps its place and
        // takes the text's goods name and image where its own are broken
        fun gen_mergeAndApply_fn(parseOrdersFromText: KFunction<UTSArray<OrderItem>>, allOrders: Ref<UTSArray<OrderItem>>, filterOrders: KFunction<Unit>, rawFetchedOrders: Any, mergedOrders: Any) {
            // Parsed with an empty role and owner, so these orders are used only for their fields
            // and are matched by id below.
            val fetched = (parseOrdersFromText as (Any, String, String) -> UTSArray<OrderItem>)(rawFetchedOrders, "", "")
            val current = mergedOrders as UTSArray<OrderItem>
            val next = UTSArray<OrderItem>()
            var i: Number = 0
            while(i < current.length){
                val item = current[i]
                var j: Number = 0
                while(j < fetched.length){
                    val other = fetched[j]
                    // Every fetched entry with the same id is applied, so if an id appears twice
                    // in the text, the last entry with a good name decides.
                    if (other.id == item.id) {
                        if (gen_isBrokenText_fn(item.goodsName) && !gen_isBrokenText_fn(other.goodsName)) {
                            item.goodsName = other.goodsName
                            // The title is rebuilt along with the name so the card stops showing
                            // the status fallback title.
                            item.titleText = gen_titleTextOf_fn(other.goodsName, item.statusCode)
                        }
                        // Takes the goods id from the text only when the order has none, which
                        // lets the following goods detail fetch run for it.
                        if (item.goodsId == "") {
                            item.goodsId = other.goodsId
                        }
                    }
                    j++
                }
                next.push(item)
                i++
            }
            // Publishes a new array holding the same order objects, now changed in place.
            allOrders.value = next
            (filterOrders as () -> Unit)()
        }
        fun gen_normalizePaymentParams_fn(anyToString: KFunction<String>, getObjValue: KFunction<Any?>, raw: Any): PaymentParamsData {
            val text = anyToString as (Any?, String) -> String
            val value = getObjValue as (Any, String) -> Any?
            val provider = text(value(raw, "provider"), "alipay")
            // Only "wxpay" and "wechat" select "wxpay"; every other provider value is sent as
            // "alipay".
            return PaymentParamsData(orderId = text(value(raw, "orderId"), ""), provider = if (provider == "wxpay" || provider == "wechat") "wxpay" else "alipay", orderInfo = value(raw, "orderInfo") ?: "", status = text(value(raw, "status"), ""))
        }
        fun gen_normalizeStatus_fn(status: String): String {
            val code = status.trim()
            // Numeric codes 1 to 4 map to the four forward statuses; every other code is returned
            // trimmed, with "CANCELLED" respelled as "CANCELED".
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
        fun gen_onGoodsImageError_fn(allOrders: Ref<UTSArray<OrderItem>>, filterOrders: KFunction<Unit>, fallbackGoodsImages: UTSArray<String>, orderNo: String) {
            var i: Number = 0
            while(i < allOrders.value.length){
                val item = allOrders.value[i]
                // Matches by `listKey`, so only the card whose image failed is changed.
                if (item.listKey == orderNo) {
                    // The fallback is picked by the order's position in `allOrders`; for example,
                    // position 7 with 5 fallback images takes image 2.
                    item.goodsImage = fallbackGoodsImages[i % fallbackGoodsImages.length]
                }
                i++
            }
            (filterOrders as () -> Unit)()
        }
        fun gen_ordersNeedTextFallback_fn(isBrokenText: KFunction<Boolean>, orders: UTSArray<OrderItem>): Boolean {
            // An empty list counts as needing the text fallback, so a list that failed to parse as
            // objects is tried once more as text.
            if (orders.length == 0) {
                return true
            }
            var i: Number = 0
            while(i < orders.length){
                if ((isBrokenText as (String) -> Boolean)(orders[i].goodsName)) {
                    return true
                }
                i++
            }
            return false
        }
        fun gen_parseOrdersFromData_fn(makeOrderFromObject: KFunction<OrderItem>, isBrokenText: KFunction<Boolean>, payload: Any, fallbackStatus: String, fallbackStatusText: String): UTSArray<OrderItem> {
            val list = UTSArray<OrderItem>()
            val rawArray = backendArray(payload)
            var i: Number = 0
            while(i < rawArray.length){
                // `list.length` is the count of orders kept so far, so skipped records do not
                // advance the value passed to the image helper.
                val item = (makeOrderFromObject as (Any, String, String, Number) -> OrderItem)(rawArray[i], fallbackStatus, fallbackStatusText, list.length)
                if ((isBrokenText as (String) -> Boolean)(item.goodsName)) {
                    // Broken names are cleared after the title was built from them, so the title
                    // already shows the status fallback, and the blank name marks the order for
                    // the repair pass.
                    item.goodsName = ""
                }
                // Records without an id, and orders this user deleted on this device for this
                // role, are dropped.
                if (item.id != "" && !isOrderDeletedLocally(item.role, item.ownerUserId, item.id)) {
                    list.push(item)
                }
                i++
            }
            return list
        }
        // Scans raw response text for order objects (those holding "goodsId" or "orderId")
        fun gen_parseOrdersFromText_fn(makeOrderFromTextObject: KFunction<OrderItem>, isBrokenText: KFunction<Boolean>, payload: Any, fallbackStatus: String, fallbackStatusText: String): UTSArray<OrderItem> {
            val list = UTSArray<OrderItem>()
            val rawText = responseToText(payload)
            var cursor: Number = 0
            while(cursor >= 0 && cursor < rawText.length){
                // Looks for "orderId" only when no "goodsId" key is left after the cursor, so a
                // text that has both keys is scanned by "goodsId" alone.
                var keyIndex = rawText.indexOf("\"goodsId\"", cursor)
                if (keyIndex < 0) {
                    keyIndex = rawText.indexOf("\"orderId\"", cursor)
                }
                if (keyIndex < 0) {
                    break
                }
                // Starts from the nearest opening brace before the key, which may belong to a
                // nested object that closes before the key.
                var objectStart = rawText.lastIndexOf("{", keyIndex)
                if (objectStart < 0) {
                    break
                }
                var objectText = extractJsonObjectAt(rawText, objectStart)
                // While the object found ends at or before the key, it cannot contain the key, so
                // the scan steps out to the previous opening brace until an enclosing object is
                // found or the text start is reached.
                while(objectText != "" && objectStart + objectText.length <= keyIndex && objectStart > 0){
                    val outerStart = rawText.lastIndexOf("{", objectStart - 1)
                    if (outerStart < 0) {
                        break
                    }
                    objectStart = outerStart
                    objectText = extractJsonObjectAt(rawText, objectStart)
                }
                if (objectText == "") {
                    break
                }
                // No enclosing object was found for this key, so the scan moves one character past
                // the key and searches again.
                if (objectStart + objectText.length <= keyIndex) {
                    cursor = keyIndex + 1
                    continue
                }
                val item = (makeOrderFromTextObject as (String, String, String, Number) -> OrderItem)(objectText, fallbackStatus, fallbackStatusText, list.length)
                if ((isBrokenText as (String) -> Boolean)(item.goodsName)) {
                    item.goodsName = ""
                }
                if (item.id != "" && !isOrderDeletedLocally(item.role, item.ownerUserId, item.id)) {
                    list.push(item)
                }
                // Resumes after the whole object, so the keys inside an order that was just read
                // are not scanned again.
                cursor = objectStart + objectText.length
            }
            return list
        }
        // Fills an order's broken goods name, picture and price from the goods detail text (target: the order's listKey)
        fun gen_patchOrderFromGoods_fn(readNumberText: KFunction<String>, isBrokenText: KFunction<Boolean>, allOrders: Ref<UTSArray<OrderItem>>, filterOrders: KFunction<Unit>, target: String, goods: String) {
            val broken = isBrokenText as (String) -> Boolean
            // Only the first "name", "primaryPicUrl" and "price" in the goods text are read.
            val name = readJsonStringAt(goods, "name", 0)
            val picture = readJsonStringAt(goods, "primaryPicUrl", 0)
            val price = (readNumberText as (String, String) -> String)(goods, "price")
            var i: Number = 0
            while(i < allOrders.value.length){
                val item = allOrders.value[i]
                if (item.listKey == target) {
                    // Each field is filled only when the order lacks it: a broken name, an empty
                    // image or an empty price; existing values are never overwritten.
                    if (broken(item.goodsName) && !broken(name)) {
                        item.goodsName = name
                        item.titleText = gen_titleTextOf_fn(name, item.statusCode)
                    }
                    if (item.goodsImage == "" && picture != "") {
                        item.goodsImage = picture
                    }
                    if (item.price == "" && price != "") {
                        item.price = price
                    }
                }
                i++
            }
            (filterOrders as () -> Unit)()
        }
        /**
         * `optimisticStatus` only picks the success toast; the real new status comes from the
         * `loadOrders` reload after a zero errno.
         */
        fun gen_postAction_fn(loadOrders: KFunction<Unit>, url: String, title: String, optimisticStatus: String) {
            uni_showLoading(ShowLoadingOptions(title = title))
            request(url, _uO(), "POST").then(fun(res: Any){
                uni_hideLoading(null)
                val backendRes = res as BackendRes
                // A non-zero errno shows the backend message (or a generic one) and leaves the
                // list as it was.
                if (!numberEquals(backendRes.errno, 0)) {
                    showErrorToast(if (backendRes.errmsg != "") backendRes.errmsg else "操作失败，请重试")
                    return
                }
                var done = "操作成功"
                if (optimisticStatus == "CANCELED") {
                    done = "订单已取消"
                } else if (optimisticStatus == "RECEIVED") {
                    done = "已确认收货"
                } else if (optimisticStatus == "REFUNDING" || optimisticStatus == "REFUNDED") {
                    done = "已提交退款"
                } else if (optimisticStatus == "SHIPPED") {
                    done = "已发货"
                }
                showSuccessToast(done)
                (loadOrders as () -> Unit)()
            }
            , fun(_: Any?) {
                uni_hideLoading(null)
                showErrorToast("操作失败，请重试")
            }
            )
        }
        /**
         * The parameter named `fallback` is used as the JSON key: its string value is tried first,
         * then its numeric value; "" means neither was found.
         */
        fun gen_readNumberText_fn(raw: String, fallback: String): String {
            val text = readJsonStringAt(raw, fallback, 0)
            if (text != "") {
                return text
            }
            return readJsonNumberAt(raw, fallback, 0)
        }
        // The string or number of key part1, else of key part2, else `fallback`
        fun gen_readOrderTextAny_fn(source: String, part1: String, part2: String, fallback: String): String {
            // An empty `part2` skips the second lookup, so `fallback` is returned directly.
            var value = gen_readNumberText_fn(source, part1)
            if (value == "" && part2 != "") {
                value = gen_readNumberText_fn(source, part2)
            }
            if (value == "") {
                return fallback
            }
            return value
        }
        fun gen_remindShip_fn() {
            uni_showToast(ShowToastOptions(title = "已提醒卖家尽快发货", icon = "none"))
        }
        fun gen_requestNativePayment_fn(paymentParams: PaymentParamsData): UTSPromise<Any> {
            // Wraps the callback-style payment API in a promise; the promise resolves on the API's
            // success callback and rejects on its fail callback.
            return UTSPromise<Any>(fun(resolve, reject){
                var orderInfo = ""
                // Order info is passed on as is when it is already a string; any other value is
                // serialized to JSON first.
                if (UTSAndroid.`typeof`(paymentParams.orderInfo) == "string") {
                    orderInfo = paymentParams.orderInfo as String
                } else {
                    orderInfo = JSON.stringify(paymentParams.orderInfo)
                }
                // Empty order info rejects without calling the payment API, using the same
                // `errMsg` shape that `handlePay` reads.
                if (orderInfo == "") {
                    reject(_uO("errMsg" to "支付参数为空"))
                    return
                }
                uni_requestPayment(RequestPaymentOptions(provider = paymentParams.provider, orderInfo = orderInfo, success = fun(res){
                    resolve(res)
                }
                , fail = fun(err){
                    reject(err)
                }
                ))
            }
            )
        }
        // The snapshot the detail page starts from (same keys as the bought and sold lists write)
        fun gen_saveOrderSnapshot_fn(orderItem: OrderItem) {
            // Every key is rewritten on each save, and postage and ship time are reset, so no
            // value from a previously opened order survives into this snapshot.
            try {
                uni_setStorageSync("lastDetail_id", orderItem.id)
                uni_setStorageSync("lastDetail_source", if (orderItem.role == "seller") "sold" else "bought")
                uni_setStorageSync("lastDetail_sellerId", orderItem.sellerId)
                uni_setStorageSync("lastDetail_sellerName", orderItem.sellerName)
                uni_setStorageSync("lastDetail_buyerId", orderItem.buyerId)
                uni_setStorageSync("lastDetail_buyerName", orderItem.buyerName)
                uni_setStorageSync("lastDetail_goodsId", orderItem.goodsId)
                uni_setStorageSync("lastDetail_goodsName", orderItem.goodsName)
                uni_setStorageSync("lastDetail_goodsImage", orderItem.goodsImage)
                uni_setStorageSync("lastDetail_price", orderItem.price)
                uni_removeStorageSync("lastDetail_postage")
                uni_setStorageSync("lastDetail_totalAmount", orderItem.totalAmount)
                uni_setStorageSync("lastDetail_status", orderItem.statusCode)
                uni_setStorageSync("lastDetail_payMethod", orderItem.payMethod)
                uni_setStorageSync("lastDetail_createTime", orderItem.createTime)
                uni_setStorageSync("lastDetail_payTime", orderItem.payTime)
                uni_setStorageSync("lastDetail_shipTime", "")
                uni_setStorageSync("lastDetail_transactionId", orderItem.transactionId)
                // A combined record of id, goods id and status joined by "|"; for example, id
                // "88", goods "5" and PAID give "88|5|PAID".
                uni_setStorageSync("lastOrderForDetail", orderItem.id + "|" + orderItem.goodsId + "|" + orderItem.statusCode)
            }
            catch (e: Throwable) {
            }
        }
        /**
         * Maps each known status code to its display text; unknown codes are shown as they are.
         */
        fun gen_statusTextOf_fn(status: String): String {
            if (status == "UNPAID") {
                return "待付款"
            }
            if (status == "PAID") {
                return "待发货"
            }
            if (status == "SHIPPED") {
                return "待收货"
            }
            if (status == "RECEIVED") {
                return "已收货"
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
                return "已退款"
            }
            if (status == "DISPUTE") {
                return "纠纷处理中"
            }
            return status
        }
        // Steps 1 拍下, 2 付款, 3 发货, 4 收货
        fun gen_stepReached_fn(status: String, step: Number): Boolean {
            // Any status not listed below, UNPAID included, reaches only step 1; REFUNDING keeps
            // step 2 and DISPUTE keeps step 3.
            var reached: Number = 1
            if (status == "PAID" || status == "REFUNDING") {
                reached = 2
            }
            if (status == "SHIPPED" || status == "DISPUTE") {
                reached = 3
            }
            if (status == "RECEIVED" || status == "DONE") {
                reached = 4
            }
            return step <= reached
        }
        fun gen_switchTab_fn(activeTab: Ref<Number>, filterOrders: KFunction<Unit>, tab: Number) {
            // The tab is set before filtering, because `filterOrders` reads `activeTab`.
            activeTab.value = tab
            (filterOrders as () -> Unit)()
        }
        // Tabs: 0 全部, 1 待付款, 2 待发货, 3 待收货, 4 已完成, 5 退款/售后
        fun gen_tabMatch_fn(item: OrderItem, tab: Number): Boolean {
            val status = item.statusCode
            // `numberEquals` compares the values as numbers, so tab indexes from the render list
            // match here whatever their number type.
            if (numberEquals(tab, 1)) {
                return status == "UNPAID"
            }
            if (numberEquals(tab, 2)) {
                return status == "PAID"
            }
            if (numberEquals(tab, 3)) {
                return status == "SHIPPED"
            }
            if (numberEquals(tab, 4)) {
                return status == "RECEIVED" || status == "DONE"
            }
            if (numberEquals(tab, 5)) {
                return status == "REFUNDING" || status == "REFUNDED" || status == "DISPUTE"
            }
            // Tab 0 and any index not listed show every order, closed ones included.
            return true
        }
        fun gen_titleTextOf_fn(goodsTitle: String, status: String): String {
            if (!gen_isBrokenText_fn(goodsTitle)) {
                return goodsTitle
            }
            // A broken title is replaced by the status text plus "的商品"; for example, a SHIPPED
            // order reads "待收货的商品".
            return gen_statusTextOf_fn(status) + "的商品"
        }
        // Polls the order until it is paid, at most `tab` times, 1.5 s apart
        fun gen_waitOrderPaid_fn(anyToString: KFunction<String>, getObjValue: KFunction<Any>, isPaidStatus: KFunction<Boolean>, orderId: String, tab: Number): UTSPromise<Boolean> {
            return UTSPromise<Boolean>(fun(resolve, reject){
                // Each attempt is a fresh request; a paid status resolves true at once.
                request(paymentOrder + "/" + orderId).then(fun(res: Any){
                    val backendRes = res as BackendRes
                    val status = (anyToString as (Any?, String) -> String)((getObjValue as (Any, String) -> Any)(backendRes.data, "status"), "")
                    if ((isPaidStatus as (String) -> Boolean)(status)) {
                        resolve(true)
                        return
                    }
                    // `tab` counts the attempts left; when it reaches 1 without a paid status, the
                    // result is false rather than an error.
                    if (tab <= 1) {
                        resolve(false)
                        return
                    }
                    // Retries after 1.5 s with one attempt fewer, passing the nested result or
                    // error through to the outer promise.
                    setTimeout(fun(){
                        gen_waitOrderPaid_fn(anyToString, getObjValue, isPaidStatus, orderId, tab - 1).then(fun(paid: Boolean){
                            resolve(paid)
                        }
                        , fun(err: Any?) {
                            reject(err)
                        }
                        )
                    }
                    , 1500)
                }
                , fun(err: Any?) {
                    // A failed request rejects at once without further retries, and
                    // `finishPayFlow` then reports that the payment result could not be confirmed.
                    reject(err)
                }
                )
            }
            )
        }
    }
}
