/*
 * Holds three helper function references and turns setupGenParseBoughtOrdersFromDataFn into a
 * one-argument function from a raw value of any type to an array of BoughtOrderItem.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesUcenterBoughtBoughtCompanionSetupParseBoughtOrdersFromDataClosure1x1(public val makeBoughtOrderFromObject: KFunction<BoughtOrderItem>, public val isBrokenOrderText: KFunction<Boolean>, public val isBoughtStatus: KFunction<Boolean>) : (raw: Any) -> UTSArray<BoughtOrderItem> {
    override fun invoke(raw: Any): UTSArray<BoughtOrderItem> {
        return GenPagesUcenterBoughtBought.setupGenParseBoughtOrdersFromDataFn(this.makeBoughtOrderFromObject, this.isBrokenOrderText, this.isBoughtStatus, raw);
    }
}
