/*
 * Bundles two text-reading function references with the order Ref and four remote logistics Refs,
 * so one object can be called with raw logistics data. Each call forwards every captured value in
 * constructor order, then the data, to the detail page's logistics-snapshot function and returns
 * its Boolean as is.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class GenPagesUcenterOrderDetailDetailCompanionSetupApplyLogisticsSnapshotClosure1x1 : (Any) -> Boolean {
    val logisticsObjectText: KFunction<String>
    val readLogisticsTextAny: KFunction<String>
    val order: Ref<DetailOrder>
    /**
     * The Refs themselves are held, not their values, so the callee sees their current contents on
     * each call and can write back through them.
     */
    val remoteLogisticsTraces: Ref<UTSArray<LogisticsTrace>>
    val remoteLogisticsStatus: Ref<String>
    val remoteLogisticsDesc: Ref<String>
    val remoteLogisticsTime: Ref<String>
    constructor(logisticsObjectText: KFunction<String>, readLogisticsTextAny: KFunction<String>, order: Ref<DetailOrder>, remoteLogisticsTraces: Ref<UTSArray<LogisticsTrace>>, remoteLogisticsStatus: Ref<String>, remoteLogisticsDesc: Ref<String>, remoteLogisticsTime: Ref<String>) {
        this.logisticsObjectText = logisticsObjectText
        this.readLogisticsTextAny = readLogisticsTextAny
        this.order = order
        this.remoteLogisticsTraces = remoteLogisticsTraces
        this.remoteLogisticsStatus = remoteLogisticsStatus
        this.remoteLogisticsDesc = remoteLogisticsDesc
        this.remoteLogisticsTime = remoteLogisticsTime
    }
    /**
     * data is typed Any and nothing here checks its shape; any reading of it happens in the
     * callee.
     */
    override fun invoke(data: Any): Boolean {
        return GenPagesUcenterOrderDetailDetail.setupLambda48GenApplyLogisticsSnapshotFn(logisticsObjectText, readLogisticsTextAny, order, remoteLogisticsTraces, remoteLogisticsStatus, remoteLogisticsDesc, remoteLogisticsTime, data)
    }
}
