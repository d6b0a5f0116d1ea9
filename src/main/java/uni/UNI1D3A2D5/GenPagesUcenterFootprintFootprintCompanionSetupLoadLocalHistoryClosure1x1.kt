/*
 * Argument-free callable that holds a String-returning function reference, a list Ref and a
 * list-to-list function reference. On each invoke it passes them, in that order, to
 * setupLambda9GenLoadLocalHistoryFn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesUcenterFootprintFootprintCompanionSetupLoadLocalHistoryClosure1x1 : () -> Unit {
    private val storageKey: KFunction<String>;
    private val historyList: Ref<UTSArray<FootprintItem__1>>;
    private val normalizeHistory: KFunction<UTSArray<FootprintItem__1>>;
    override fun invoke() {
        return GenPagesUcenterFootprintFootprint.setupLambda9GenLoadLocalHistoryFn(this.storageKey, this.historyList, this.normalizeHistory)
    }
    /**
     * Each field is set once here, so every invoke reuses the same three objects.
     */
    constructor(storageKey: KFunction<String>, historyList: Ref<UTSArray<FootprintItem__1>>, normalizeHistory: KFunction<UTSArray<FootprintItem__1>>) {
        this.storageKey = storageKey
        this.historyList = historyList
        this.normalizeHistory = normalizeHistory
    }
}
