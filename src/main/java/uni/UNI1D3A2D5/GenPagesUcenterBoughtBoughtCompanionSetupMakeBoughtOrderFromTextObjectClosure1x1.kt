/*
 * Like the object-based closure, but it takes a String and also captures readBoughtTextAny,
 * forwarding four helpers plus the string and index to setupGenMakeBoughtOrderFromTextObjectFn.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesUcenterBoughtBoughtCompanionSetupMakeBoughtOrderFromTextObjectClosure1x1(public val readBoughtTextAny: KFunction<String>, public val normalizeStatus: KFunction<String>, public val statusTitleOf: KFunction<String>, public val normalizeOptionalAvatar: KFunction<String>) : (obj: String, index: Number) -> BoughtOrderItem {
    override fun invoke(obj: String, index: Number): BoughtOrderItem {
        return GenPagesUcenterBoughtBought.setupGenMakeBoughtOrderFromTextObjectFn(this.readBoughtTextAny, this.normalizeStatus, this.statusTitleOf, this.normalizeOptionalAvatar, obj, index);
    }
}
