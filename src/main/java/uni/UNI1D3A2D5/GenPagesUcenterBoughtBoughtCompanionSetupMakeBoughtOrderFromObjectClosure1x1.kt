/*
 * Captures three helper function references and exposes setupGenMakeBoughtOrderFromObjectFn as a
 * two-argument function from an object and an index to a BoughtOrderItem.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesUcenterBoughtBoughtCompanionSetupMakeBoughtOrderFromObjectClosure1x1(public val normalizeStatus: KFunction<String>, public val statusTitleOf: KFunction<String>, public val normalizeOptionalAvatar: KFunction<String>) : (obj: Any, index: Number) -> BoughtOrderItem {
    override fun invoke(obj: Any, index: Number): BoughtOrderItem {
        // Captured helpers precede obj and index.
        return GenPagesUcenterBoughtBought.setupGenMakeBoughtOrderFromObjectFn(this.normalizeStatus, this.statusTitleOf, this.normalizeOptionalAvatar, obj, index);
    }
}
