/*
 * Binds the pushUniqueText reference given at construction so gen_addressLogoutAccounts_fn can run
 * as a no-argument function.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesUcenterSettingsSettingsCompanionSetupAddressLogoutAccountsClosure1x1(private val pushUniqueText: KFunction<Unit>) : () -> UTSArray<String> {
    override fun invoke(): UTSArray<String> {
        // The same stored reference is passed on every call.
        return GenPagesUcenterSettingsSettings.gen_addressLogoutAccounts_fn(pushUniqueText)
    }
}
