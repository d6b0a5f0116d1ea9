/*
 * Captures a storage reader, the detailSource Ref, a status function and the parsed-order applier,
 * then forwards them with a storage key to the detail page's separate-snapshot function.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenPagesUcenterOrderDetailDetailCompanionSetupApplySeparateSnapshotClosure1x1 : (String) -> Boolean {
    val storageText: KFunction<String>
    val detailSource: Ref<String>
    val detailEffectiveStatus: KFunction<String>
    val applyParsedOrderSafely: KFunction<Boolean>
    constructor(storageText: KFunction<String>, detailSource: Ref<String>, detailEffectiveStatus: KFunction<String>, applyParsedOrderSafely: KFunction<Boolean>) {
        this.storageText = storageText
        this.detailSource = detailSource
        this.detailEffectiveStatus = detailEffectiveStatus
        this.applyParsedOrderSafely = applyParsedOrderSafely
    }
    /**
     * The key is passed on as given; empty or unknown keys get no special handling in this class.
     */
    override fun invoke(storageKey: String): Boolean {
        return GenPagesUcenterOrderDetailDetail.setupLambda48GenApplySeparateSnapshotFn(storageText, detailSource, detailEffectiveStatus, applyParsedOrderSafely, storageKey)
    }
}
