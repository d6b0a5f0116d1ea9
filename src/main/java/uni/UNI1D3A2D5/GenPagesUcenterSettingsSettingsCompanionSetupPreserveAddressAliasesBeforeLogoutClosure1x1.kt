/*
 * Binds two function references so gen_preserveAddressAliasesBeforeLogout_fn can run as a
 * no-argument callback with no result.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesUcenterSettingsSettingsCompanionSetupPreserveAddressAliasesBeforeLogoutClosure1x1(private val readAddressSnapshotText: KFunction<String>, private val addressLogoutAccounts: KFunction<UTSArray<String>>) : () -> Unit {
    override fun invoke() {
        // Both references are passed in constructor order, reader first.
        GenPagesUcenterSettingsSettings.gen_preserveAddressAliasesBeforeLogout_fn(readAddressSnapshotText, addressLogoutAccounts)
    }
}
