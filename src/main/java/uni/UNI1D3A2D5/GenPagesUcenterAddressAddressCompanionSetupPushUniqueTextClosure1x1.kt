/*
 * Exposes gen_pushUniqueText_fn as a single shared function object taking a string array and a
 * string.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray

internal object GenPagesUcenterAddressAddressCompanionSetupPushUniqueTextClosure1x1 : (target: UTSArray<String>, value: String) -> Unit {
    override fun invoke(target: UTSArray<String>, value: String) = gen_pushUniqueText_fn(target, value)
}
