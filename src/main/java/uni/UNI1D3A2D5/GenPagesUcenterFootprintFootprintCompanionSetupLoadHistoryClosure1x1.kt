/*
 * Argument-free callable that captures two function references and a list Ref at construction. On
 * each invoke it hands them to GenPagesUcenterFootprintFootprint.setupLambda9GenLoadHistoryFn in
 * constructor-parameter order.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesUcenterFootprintFootprintCompanionSetupLoadHistoryClosure1x1 : () -> Unit {
    private val loadLocalHistory: KFunction<Unit>;
    private val historyList: Ref<UTSArray<FootprintItem__1>>;
    private val normalizeHistory: KFunction<UTSArray<FootprintItem__1>>;
    override fun invoke() {
        return GenPagesUcenterFootprintFootprint.setupLambda9GenLoadHistoryFn(this.loadLocalHistory, this.historyList, this.normalizeHistory)
    }
    /**
     * Each field is set once here and never reassigned. The Ref is kept as the same object, so any
     * update made through it is seen by its other holders.
     */
    constructor(loadLocalHistory: KFunction<Unit>, historyList: Ref<UTSArray<FootprintItem__1>>, normalizeHistory: KFunction<UTSArray<FootprintItem__1>>) {
        this.loadLocalHistory = loadLocalHistory
        this.historyList = historyList
        this.normalizeHistory = normalizeHistory
    }
}
