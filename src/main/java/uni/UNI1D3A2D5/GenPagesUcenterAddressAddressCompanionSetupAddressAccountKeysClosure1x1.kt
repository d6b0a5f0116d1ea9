/*
 * Holds a pushUniqueText reference and a getAddressAccountKey supplier, and on each call hands
 * both to gen_addressAccountKeys_fn, returning its string array unchanged.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction2

internal class GenPagesUcenterAddressAddressCompanionSetupAddressAccountKeysClosure1x1(private val pushUniqueText: KFunction2<UTSArray<String>, String, Unit>, private val getAddressAccountKey: () -> String): () -> UTSArray<String> {
    override fun invoke(): UTSArray<String> {
        return gen_addressAccountKeys_fn(pushUniqueText, getAddressAccountKey)
    }
}
