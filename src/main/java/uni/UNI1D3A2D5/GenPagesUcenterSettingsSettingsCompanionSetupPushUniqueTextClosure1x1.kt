/*
 * Exposes gen_pushUniqueText_fn as one stateless function object taking an array and a text.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray

internal object GenPagesUcenterSettingsSettingsCompanionSetupPushUniqueTextClosure1x1 : (UTSArray<String>, String) -> Unit {
    override fun invoke(uniqueArray: UTSArray<String>, text: String) {
        GenPagesUcenterSettingsSettings.gen_pushUniqueText_fn(uniqueArray, text)
    }
}
