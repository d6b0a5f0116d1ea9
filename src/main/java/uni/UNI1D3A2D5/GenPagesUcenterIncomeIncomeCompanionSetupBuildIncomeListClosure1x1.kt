/*
 * Turns gen_buildIncomeList_fn into a one-argument function, so callers supply only the order
 * list. The other nineteen arguments are captured once, at construction: seven Ref objects and
 * twelve helper functions. The Refs are kept as objects, so the function gets the same refs the
 * setup holds.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Carries the refs and helper functions that gen_buildIncomeList_fn needs from setup
internal class GenPagesUcenterIncomeIncomeCompanionSetupBuildIncomeListClosure1x1(
    private val totalIncome: Ref<String>,
    private val moneyText: KFunction<String>,
    private val settledIncome: Ref<String>,
    private val pendingIncome: Ref<String>,
    private val monthIncome: Ref<String>,
    private val refundAmount: Ref<String>,
    private val orderCount: Ref<Number>,
    private val settledCount: Ref<Number>,
    private val normalizeStatus: KFunction<String>,
    private val moneyNumber: KFunction<Number>,
    private val readMoney: KFunction<String>,
    private val displayTime: KFunction<String>,
    private val isSettledStatus: KFunction<Boolean>,
    private val isThisMonth: KFunction<Boolean>,
    private val readOrderId: KFunction<String>,
    private val readGoodsName: KFunction<String>,
    private val statusText: KFunction<String>,
    private val isPendingStatus: KFunction<Boolean>,
    private val isRefundStatus: KFunction<Boolean>
) : Function1<Any?, UTSArray<IncomeItem>> {
    /**
     * orderList is Any? and is passed on without any check or conversion here.
     */
    override operator fun invoke(orderList: Any?): UTSArray<IncomeItem> {
        // Several arguments share a type, such as Ref<String> and KFunction<String>, so a swapped
        // argument would still compile.
        return gen_buildIncomeList_fn(this.totalIncome, this.moneyText, this.settledIncome, this.pendingIncome, this.monthIncome, this.refundAmount, this.orderCount, this.settledCount, this.normalizeStatus, this.moneyNumber, this.readMoney, this.displayTime, this.isSettledStatus, this.isThisMonth, this.readOrderId, this.readGoodsName, this.statusText, this.isPendingStatus, this.isRefundStatus, orderList)
    }
}
