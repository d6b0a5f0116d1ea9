/*
 * Builds the seller's income page: each time the page is shown it fetches the seller's orders,
 * keeps settled, pending and refund orders, and turns them into income rows plus summary figures.
 * setup creates closure objects, wraps each in a local function, and passes references to those
 * functions, together with the reactive refs, into the list builder. The loader takes a reference
 * to that builder. gen_loadIncome_fn toggles loading around the request and stores the built list.
 * gen_buildIncomeList_fn writes the totals and counts into the refs as a side effect, and the
 * render function reads those refs.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.isNaN
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.toFixed
import kotlin.reflect.KFunction

// The income page's functions: its closures call them unqualified, so they live at top level
fun gen_normalizeStatus_fn(status: String): String {
    // Trimming and upper-casing make matching case-insensitive: " completed " becomes "DONE",
    // "closed" becomes "CANCELED", and "paid" comes back as "PAID".
    val value = status.trim().uppercase()
    if (value == "COMPLETED" || value == "FINISHED" || value == "SUCCESS") {
        return "DONE"
    }
    if (value == "CANCELLED" || value == "CLOSED") {
        return "CANCELED"
    }
    return value
}
// money released to the seller: the buyer confirmed receipt
fun gen_isSettledStatus_fn(status: String): Boolean {
    // Expects a status that has already gone through normalization, so "COMPLETED" counts here
    // only after it has become "DONE".
    return status == "RECEIVED" || status == "DONE"
}
// paid by the buyer, not yet released to the seller
fun gen_isPendingStatus_fn(status: String): Boolean {
    // DISPUTE is grouped with the unreleased statuses, so disputed money adds to the pending sum.
    return status == "PAID" || status == "SHIPPED" || status == "DISPUTE"
}
fun gen_isRefundStatus_fn(status: String): Boolean {
    // These orders are listed, but their money goes only into the refund sum and never into the
    // total.
    return status == "REFUNDING" || status == "REFUNDED"
}
fun gen_statusText_fn(status: String): String {
    // Order matters: DISPUTE is checked before the pending group because that group includes it.
    // Any status outside the known groups, such as CANCELED, falls through to the unpaid label.
    if (gen_isSettledStatus_fn(status)) {
        return "已到账"
    }
    if (status == "DISPUTE") {
        return "纠纷处理中"
    }
    if (gen_isPendingStatus_fn(status)) {
        return "待结算"
    }
    if (status == "REFUNDING") {
        return "退款中"
    }
    if (status == "REFUNDED") {
        return "已退款"
    }
    return "未付款"
}
fun gen_moneyNumber_fn(value: String): Number {
    // Both yen sign forms are stripped before parsing, so "￥12.50" gives 12.5; text that parses to
    // NaN, such as "abc", yields 0.
    val money = parseFloat(value.replace("￥", "").replace("¥", "").trim())
    if (isNaN(money)) {
        return 0
    }
    return money
}
fun gen_moneyText_fn(value: Number): String {
    // Always two decimals: 12.5 gives "12.50" and 8 gives "8.00".
    return value.toFixed(2)
}
// order total as the backend writes it (totalAmount, else amount or price)
fun gen_readMoney_fn(order: Any?): String {
    // Keys are tried in order and the first non-empty text wins; an order with none of them reads
    // as "0".
    val keys = _uA("totalAmount", "total_amount", "amount", "price")
    for (key in keys) {
        val text = fieldText(order, key)
        if (text != "") {
            return text
        }
    }
    return "0"
}
fun gen_readOrderId_fn(order: Any?, index: Number): String {
    // Falls back from id to orderId to a position-based id: the fourth order with neither field
    // gets "income_3".
    val id = fieldText(order, "id")
    if (id != "") {
        return id
    }
    val orderId = fieldText(order, "orderId")
    return if (orderId != "") orderId else "income_" + index
}
fun gen_readGoodsName_fn(order: Any?): String {
    val name = fieldText(order, "goodsName")
    if (name != "") {
        return name
    }
    // Reads the nested goods object's name when the flat goodsName field is empty; if both are
    // empty, the generic goods label is used.
    val goodsName = fieldText(jsonObjectOf(order)?.get("goods"), "name")
    return if (goodsName != "") goodsName else "商品"
}
// "yyyy-MM-dd HH:mm:ss" (or ISO, or epoch ms) shown to the minute
fun gen_displayTime_fn(value: Any?): String {
    if (value is Number) {
        // Zero, negative and NaN numbers all give "", because !(x > 0) is true for NaN as well.
        if (!(value.toDouble() > 0)) {
            return ""
        }
        // The epoch-millisecond value is formatted in the device's default time zone.
        return java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(java.util.Date(value.toLong()))
    }
    if (value !is String) {
        return ""
    }
    // Every "T" is replaced, not only the ISO separator. Cutting to 16 characters keeps the
    // "yyyy-MM-dd HH:mm" prefix, and shorter text is returned trimmed but otherwise unchanged.
    val text = value.trim().replace("T", " ")
    return if (text.length > 16) text.substring(0, 16) else text
}
fun gen_isThisMonth_fn(value: String): Boolean {
    // Fewer than 7 characters, including the "" given for an order with no usable time, means the
    // order is not counted for this month.
    if (value.length < 7) {
        return false
    }
    // Compares the "yyyy-MM" prefix of the displayed time with the current month in the default
    // time zone.
    return value.substring(0, 7) == java.text.SimpleDateFormat("yyyy-MM").format(java.util.Date())
}
// Income rows and figures of the seller's orders: settled + pending make the total, this month counts settled money
fun gen_buildIncomeList_fn(totalIncome: Ref<String>, moneyText: KFunction<String>, settledIncome: Ref<String>, pendingIncome: Ref<String>, monthIncome: Ref<String>, refundAmount: Ref<String>, orderCount: Ref<Number>, settledCount: Ref<Number>, normalizeStatus: KFunction<String>, moneyNumber: KFunction<Number>, readMoney: KFunction<String>, displayTime: KFunction<String>, isSettledStatus: KFunction<Boolean>, isThisMonth: KFunction<Boolean>, readOrderId: KFunction<String>, readGoodsName: KFunction<String>, statusText: KFunction<String>, isPendingStatus: KFunction<Boolean>, isRefundStatus: KFunction<Boolean>, orderList: Any?): UTSArray<IncomeItem> {
    // The KFunction parameters are cast back to plain function types so they can be invoked; each
    // cast assumes the reference has the arity and types written here.
    val normalize = normalizeStatus as (String) -> String
    val toNumber = moneyNumber as (String) -> Number
    val toText = moneyText as (Number) -> String
    val settled = isSettledStatus as (String) -> Boolean
    val pending = isPendingStatus as (String) -> Boolean
    val refund = isRefundStatus as (String) -> Boolean
    val list = UTSArray<IncomeItem>()
    var settledSum = 0.0
    var pendingSum = 0.0
    var monthSum = 0.0
    var refundSum = 0.0
    var settledOrders = 0
    // On a failed response gen_loadIncome_fn passes an empty array, which yields no rows and
    // resets every figure to "0.00" or 0.
    val orders = backendArray(orderList)
    for (i in 0 until orders.size) {
        val order = orders[i]
        // The status is normalized before classification, so aliases count in their group and the
        // row's status and CSS class use the normalized form.
        val status = normalize(fieldText(order, "status"))
        // Orders outside the three groups, such as canceled or unpaid ones, add to no sum, no
        // count and no row.
        if (!settled(status) && !pending(status) && !refund(status)) {
            continue
        }
        // readMoney picks the field and moneyNumber parses it; an unparsable amount becomes 0, but
        // the row is still listed.
        val money = toNumber((readMoney as (Any?) -> String)(order)).toDouble()
        var time = ""
        // Settled rows prefer the receive time and the other rows the pay time. Each key is tried
        // only while time is still empty, and a missing or non-positive timestamp displays as "",
        // so the next key is tried.
        val keys = if (settled(status)) _uA("receiveTime", "payTime", "createTime") else _uA("payTime", "createTime")
        for (key in keys) {
            if (time == "") {
                time = (displayTime as (Any?) -> String)(jsonObjectOf(order)?.get(key))
            }
        }
        // After the filter above, any order that is neither settled nor pending must be a refund,
        // so the final else adds to the refund sum.
        if (settled(status)) {
            settledSum += money
            settledOrders++
            if ((isThisMonth as (String) -> Boolean)(time)) {
                monthSum += money
            }
        } else if (pending(status)) {
            pendingSum += money
        } else {
            refundSum += money
        }
        // The amount is formatted again from the parsed number, so a backend "￥8" appears as
        // "8.00".
        list.push(IncomeItem(id = (readOrderId as (Any?, Number) -> String)(order, i), goodsName = (readGoodsName as (Any?) -> String)(order), amount = toText(money), time = time, status = status, statusText = (statusText as (String) -> String)(status)))
    }
    // Refunds are left out of the total. Orders RECEIVED 100, PAID 30 and REFUNDED 20 give a total
    // of 130.00, settled 100.00, pending 30.00 and refund 20.00.
    totalIncome.value = toText(settledSum + pendingSum)
    settledIncome.value = toText(settledSum)
    pendingIncome.value = toText(pendingSum)
    monthIncome.value = toText(monthSum)
    refundAmount.value = toText(refundSum)
    // The order count includes refund rows, while the settled count covers only settled orders; in
    // that example they are 3 and 1.
    orderCount.value = list.length
    settledCount.value = settledOrders
    return list
}
// The seller's orders from the backend, turned into the income list
fun gen_loadIncome_fn(loading: Ref<Boolean>, incomeList: Ref<UTSArray<IncomeItem>>, buildIncomeList: KFunction<UTSArray<IncomeItem>>) {
    val build = buildIncomeList as (Any?) -> UTSArray<IncomeItem>
    // loading is set before the request, and each callback clears it, so the tip cannot stay on
    // after either outcome.
    loading.value = true
    request(getPaymentSellerList()).then(fun(result: Any){
        loading.value = false
        val res = result as BackendRes
        // A nonzero errno replaces the list with an empty build, which also zeroes every summary
        // figure, and shows the backend message or a default one.
        if (!numberEquals(res.errno, 0)) {
            incomeList.value = build(UTSArray<Any>())
            showErrorToast(if (res.errmsg != "") res.errmsg else "收入加载失败")
            return
        }
        // res.data goes straight to the builder; its shape is handled by backendArray there.
        incomeList.value = build(res.data)
    }, fun(_: Any){
        // On a transport failure incomeList and the figures keep whatever the previous load
        // produced.
        loading.value = false
        showErrorToast("收入加载失败，请检查网络")
    })
}

open class GenPagesUcenterIncomeIncome : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (GenPagesUcenterIncomeIncome) -> Any? = fun(__props: GenPagesUcenterIncomeIncome): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUcenterIncomeIncome
            val _cache = __ins.renderCache
            // The figures start at "0.00" and 0, so the summary shows zeros until the first
            // response arrives.
            val loading = ref(false)
            val incomeList = ref<UTSArray<IncomeItem>>(UTSArray())
            val totalIncome = ref("0.00")
            val settledIncome = ref("0.00")
            val pendingIncome = ref("0.00")
            val monthIncome = ref("0.00")
            val refundAmount = ref("0.00")
            val orderCount = ref<Number>(0)
            val settledCount = ref<Number>(0)
            // Each closure object is wrapped in a named local function so that ::name gives a
            // KFunction reference the builder closure can accept.
            val moneyTextClosure = GenPagesUcenterIncomeIncomeCompanionSetupMoneyTextClosure1x1
            fun moneyText(value: Number): String {
                return moneyTextClosure(value)
            }
            val normalizeStatusClosure = GenPagesUcenterIncomeIncomeCompanionSetupNormalizeStatusClosure1x1
            fun normalizeStatus(status: String): String {
                return normalizeStatusClosure(status)
            }
            val moneyNumberClosure = GenPagesUcenterIncomeIncomeCompanionSetupMoneyNumberClosure1x1
            fun moneyNumber(value: String): Number {
                return moneyNumberClosure(value)
            }
            val readMoneyClosure = GenPagesUcenterIncomeIncomeCompanionSetupReadMoneyClosure1x1
            fun readMoney(order: Any?): String {
                return readMoneyClosure(order)
            }
            val displayTimeClosure = GenPagesUcenterIncomeIncomeCompanionSetupDisplayTimeClosure1x1
            fun displayTime(value: Any?): String {
                return displayTimeClosure(value)
            }
            val isSettledStatusClosure = GenPagesUcenterIncomeIncomeCompanionSetupIsSettledStatusClosure1x1
            fun isSettledStatus(status: String): Boolean {
                return isSettledStatusClosure(status)
            }
            val isThisMonthClosure = GenPagesUcenterIncomeIncomeCompanionSetupIsThisMonthClosure1x1
            fun isThisMonth(value: String): Boolean {
                return isThisMonthClosure(value)
            }
            val readOrderIdClosure = GenPagesUcenterIncomeIncomeCompanionSetupReadOrderIdClosure1x1
            fun readOrderId(order: Any?, index: Number): String {
                return readOrderIdClosure(order, index)
            }
            val readGoodsNameClosure = GenPagesUcenterIncomeIncomeCompanionSetupReadGoodsNameClosure1x1
            fun readGoodsName(order: Any?): String {
                return readGoodsNameClosure(order)
            }
            val statusTextClosure = GenPagesUcenterIncomeIncomeCompanionSetupStatusTextClosure1x1
            fun statusText(status: String): String {
                return statusTextClosure(status)
            }
            val isPendingStatusClosure = GenPagesUcenterIncomeIncomeCompanionSetupIsPendingStatusClosure1x1
            fun isPendingStatus(status: String): Boolean {
                return isPendingStatusClosure(status)
            }
            val isRefundStatusClosure = GenPagesUcenterIncomeIncomeCompanionSetupIsRefundStatusClosure1x1
            fun isRefundStatus(status: String): Boolean {
                return isRefundStatusClosure(status)
            }
            // The builder closure captures all the summary refs and helper references;
            // buildIncomeList forwards a raw order list to it.
            val buildIncomeListClosure = GenPagesUcenterIncomeIncomeCompanionSetupBuildIncomeListClosure1x1(totalIncome, ::moneyText, settledIncome, pendingIncome, monthIncome, refundAmount, orderCount, settledCount, ::normalizeStatus, ::moneyNumber, ::readMoney, ::displayTime, ::isSettledStatus, ::isThisMonth, ::readOrderId, ::readGoodsName, ::statusText, ::isPendingStatus, ::isRefundStatus)
            fun buildIncomeList(orderList: Any?): UTSArray<IncomeItem> {
                return buildIncomeListClosure(orderList)
            }
            // loadIncome gets a reference to buildIncomeList, not the list itself, so each
            // response is rebuilt with fresh sums.
            val loadIncome = GenPagesUcenterIncomeIncomeCompanionSetupLoadIncomeClosure1x1(loading, incomeList, ::buildIncomeList)
            // onShow runs every time the page becomes visible, so returning from another page
            // reloads the income.
            onShow(fun(){
                loadIncome()
            })
            return fun(): Any? {
                return _cE("scroll-view", _uM("class" to "container", "scroll-y" to true), _uA(
                    _cE("view", _uM("class" to "summary-card"), _uA(
                        _cE("text", _uM("class" to "summary-label"), "累计收入（元）"),
                        _cE("text", _uM("class" to "summary-total"), _tD(unref(totalIncome))),
                        _cE("view", _uM("class" to "summary-row"), _uA(
                            _cE("view", _uM("class" to "summary-item"), _uA(
                                _cE("text", _uM("class" to "summary-value"), _tD(unref(settledIncome))),
                                _cE("text", _uM("class" to "summary-name"), "已到账")
                            )),
                            _cE("view", _uM("class" to "summary-item"), _uA(
                                _cE("text", _uM("class" to "summary-value"), _tD(unref(pendingIncome))),
                                _cE("text", _uM("class" to "summary-name"), "待结算")
                            )),
                            _cE("view", _uM("class" to "summary-item"), _uA(
                                _cE("text", _uM("class" to "summary-value"), _tD(unref(monthIncome))),
                                _cE("text", _uM("class" to "summary-name"), "本月到账")
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "stats-row"), _uA(
                        _cE("text", _uM("class" to "stats-text"), "共 " + _tD(unref(orderCount)) + " 笔，已结算 " + _tD(unref(settledCount)) + " 笔"),
                        _cE("text", _uM("class" to "stats-text"), "退款 ￥" + _tD(unref(refundAmount)))
                    )),
                    _cE("view", _uM("class" to "list-title"), "收入明细"),
                    if (unref(loading) && numberEquals(unref(incomeList).length, 0)) {
                        // The loading tip appears only while the list is empty, so on a reload the
                        // earlier rows stay visible; the keys 0, 1 and 2 let the renderer tell the
                        // three branches apart.
                        _cE("text", _uM("key" to 0, "class" to "list-tip"), "加载中...")
                    } else if (numberEquals(unref(incomeList).length, 0)) {
                        _cE("view", _uM("key" to 1, "class" to "empty-wrap"), _uA(
                            _cE("text", _uM("class" to "empty-text"), "暂无收入记录"),
                            _cE("text", _uM("class" to "empty-sub"), "卖出的宝贝付款后会显示在这里")
                        ))
                    } else {
                        _cE("view", _uM("key" to 2, "class" to "income-list"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(incomeList), fun(item, __key, __index, _cached): Any {
                                // Rows are keyed by item.id, which falls back to "income_<index>"
                                // for orders without an id field.
                                return _cE("view", _uM("key" to item.id, "class" to "income-item"), _uA(
                                    _cE("view", _uM("class" to "income-main"), _uA(
                                        _cE("text", _uM("class" to "income-name"), _tD(item.goodsName)),
                                        _cE("text", _uM("class" to "income-time"), _tD(item.time))
                                    )),
                                    _cE("view", _uM("class" to "income-side"), _uA(
                                        _cE("text", _uM("class" to "income-amount"), "￥" + item.amount),
                                        _cE("text", _uM("class" to _nC(_uA("income-status", "status-" + item.status.lowercase()))), _tD(item.statusText))
                                    ))
                                ))
                            }), 128)
                        ))
                    }
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        // styles0 is empty, so no class used in this page gets a rule from this file.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM()
            }
        // The page declares no props, emits, injections or child components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
