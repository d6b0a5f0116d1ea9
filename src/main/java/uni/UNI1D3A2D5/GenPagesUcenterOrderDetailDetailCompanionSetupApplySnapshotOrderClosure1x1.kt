/*
 * Holds four function references behind a single String-to-Boolean callback. Calling it passes the
 * references and the text to the detail page's snapshot-order function, whose Boolean is returned
 * unchanged.
 */
package uni.UNI1D3A2D5

import kotlin.Unit
import kotlin.reflect.KFunction

class GenPagesUcenterOrderDetailDetailCompanionSetupApplySnapshotOrderClosure1x1 : (String) -> Boolean {
    val applySeparateSnapshot: KFunction<Boolean>
    val parseOrderText: KFunction<DetailOrder>
    val applyParsedOrderSafely: KFunction<Boolean>
    val loadCounterpartyNames: KFunction<Unit>
    constructor(applySeparateSnapshot: KFunction<Boolean>, parseOrderText: KFunction<DetailOrder>, applyParsedOrderSafely: KFunction<Boolean>, loadCounterpartyNames: KFunction<Unit>) {
        this.applySeparateSnapshot = applySeparateSnapshot
        this.parseOrderText = parseOrderText
        this.applyParsedOrderSafely = applyParsedOrderSafely
        this.loadCounterpartyNames = loadCounterpartyNames
    }
    /**
     * The argument order must match the callee: the four references first, in constructor order,
     * then the text.
     */
    override fun invoke(text: String): Boolean {
        return GenPagesUcenterOrderDetailDetail.setupLambda48GenApplySnapshotOrderFn(applySeparateSnapshot, parseOrderText, applyParsedOrderSafely, loadCounterpartyNames, text)
    }
}
