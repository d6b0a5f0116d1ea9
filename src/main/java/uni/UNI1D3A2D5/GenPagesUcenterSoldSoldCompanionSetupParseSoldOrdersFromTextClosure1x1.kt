/*
 * Binds three helper references to gen_parseSoldOrdersFromText_fn so it can be called with one raw
 * value of any type. Each call returns an array of SoldOrderItem built from that value.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesUcenterSoldSoldCompanionSetupParseSoldOrdersFromTextClosure1x1(
    private val makeSoldOrderFromTextObject: KFunction<SoldOrderItem>,
    private val isBrokenOrderText: KFunction<Boolean>,
    private val isSoldStatus: KFunction<Boolean>
) : (raw: Any) -> UTSArray<SoldOrderItem> {
    override fun invoke(raw: Any): UTSArray<SoldOrderItem> {
        return GenPagesUcenterSoldSold.gen_parseSoldOrdersFromText_fn(makeSoldOrderFromTextObject, isBrokenOrderText, isSoldStatus, raw)
    }
}
