/*
 * Captures a pushUniqueText function reference and a key supplier so that
 * gen_addressAccountKeys_fn can later be called with no arguments to produce a string array.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class GenPagesUcenterAddressFormFormCompanionSetupAddressAccountKeysClosure1x1(
    private val pushUniqueText: KFunction<Unit>,
    private val getAddressAccountKey: () -> String
) : () -> UTSArray<String> {
    override fun invoke(): UTSArray<String> {
        return GenPagesUcenterAddressFormForm.gen_addressAccountKeys_fn(pushUniqueText, getAddressAccountKey)
    }
}
