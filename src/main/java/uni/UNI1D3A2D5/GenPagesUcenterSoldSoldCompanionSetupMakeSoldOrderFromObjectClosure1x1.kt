/*
 * Turns gen_makeSoldOrderFromObject_fn into a two-argument function by binding the status and
 * optional-avatar normalizers, so callers pass only the raw value and a unique id.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesUcenterSoldSoldCompanionSetupMakeSoldOrderFromObjectClosure1x1(
    private val normalizeStatus: KFunction<String>,
    private val normalizeOptionalAvatar: KFunction<String>
) : (raw: Any, uniqueId: Number) -> SoldOrderItem {
    override fun invoke(raw: Any, uniqueId: Number): SoldOrderItem {
        return GenPagesUcenterSoldSold.gen_makeSoldOrderFromObject_fn(normalizeStatus, normalizeOptionalAvatar, raw, uniqueId)
    }
}
