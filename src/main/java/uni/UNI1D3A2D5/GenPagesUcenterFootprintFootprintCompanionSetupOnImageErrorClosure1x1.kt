/*
 * Callable that pairs each string id it receives with the list Ref it was built with, and forwards
 * both.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * 图片加载失败时的处理
 */
internal class GenPagesUcenterFootprintFootprintCompanionSetupOnImageErrorClosure1x1 : (String) -> Unit {
    private val historyList: Ref<UTSArray<FootprintItem__1>>;
    override fun invoke(id: String) {
        // The Ref goes first and the id second, and the Ref is the same object held since
        // construction.
        return GenPagesUcenterFootprintFootprint.setupLambda9GenOnImageErrorFn(this.historyList, id)
    }
    constructor(historyList: Ref<UTSArray<FootprintItem__1>>) {
        this.historyList = historyList
    }
}
