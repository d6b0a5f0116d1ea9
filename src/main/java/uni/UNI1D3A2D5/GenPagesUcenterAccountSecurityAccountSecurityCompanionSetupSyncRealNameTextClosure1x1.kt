/*
 * Captures two string refs once, then forwards each status string it receives, together with both
 * refs, to gen_syncRealNameText_fn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

internal class GenPagesUcenterAccountSecurityAccountSecurityCompanionSetupSyncRealNameTextClosure1x1(private val realNameStatus: Ref<String>, private val realNameStatusText: Ref<String>) : Function1<String, Unit> {
    override fun invoke(status: String) {
        GenPagesUcenterAccountSecurityAccountSecurity.gen_syncRealNameText_fn(realNameStatus, realNameStatusText, status)
    }
}
