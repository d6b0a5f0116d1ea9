/*
 * Exposes gen_readAddressSnapshotText_fn as a stateless no-argument function returning its String.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterSettingsSettingsCompanionSetupReadAddressSnapshotTextClosure1x1 : () -> String {
    override fun invoke(): String {
        return GenPagesUcenterSettingsSettings.gen_readAddressSnapshotText_fn()
    }
}
