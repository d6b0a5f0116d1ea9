/*
 * Binds a text reader and the status and avatar normalizers to gen_makeSoldOrderFromTextObject_fn.
 * The result is a (text, uniqueId) function that builds one SoldOrderItem per call.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesUcenterSoldSoldCompanionSetupMakeSoldOrderFromTextObjectClosure1x1(
    private val readSoldTextAny: KFunction<String>,
    private val normalizeStatus: KFunction<String>,
    private val normalizeOptionalAvatar: KFunction<String>
) : (text: String, uniqueId: Number) -> SoldOrderItem {
    override fun invoke(text: String, uniqueId: Number): SoldOrderItem {
        return GenPagesUcenterSoldSold.gen_makeSoldOrderFromTextObject_fn(readSoldTextAny, normalizeStatus, normalizeOptionalAvatar, text, uniqueId)
    }
}
