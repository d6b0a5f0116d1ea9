/*
 * Stateless callable that maps a UTSArray of FootprintItem__1 to a UTSArray result by forwarding
 * the list unchanged to setupLambda9GenNormalizeHistoryFn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray

internal object GenPagesUcenterFootprintFootprintCompanionSetupNormalizeHistoryClosure1x1 : (UTSArray<FootprintItem__1>) -> UTSArray<FootprintItem__1> {
    override fun invoke(list: UTSArray<FootprintItem__1>): UTSArray<FootprintItem__1> {
        return GenPagesUcenterFootprintFootprint.setupLambda9GenNormalizeHistoryFn(list)
    }
}
