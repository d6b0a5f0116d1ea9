/*
 * Exposes the page's gen_currentUserId_fn as a no-argument String function.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterWxReceiveWxReceiveCompanionSetupCurrentUserIdClosure1x1: Function0<String> {
    override fun invoke(): String = GenPagesUcenterWxReceiveWxReceive.gen_currentUserId_fn()
}
