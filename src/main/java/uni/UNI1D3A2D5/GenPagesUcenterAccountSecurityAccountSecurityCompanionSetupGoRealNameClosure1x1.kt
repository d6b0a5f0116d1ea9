/*
 * Captures the realNameStatus ref so that a call with no arguments can forward it to
 * gen_goRealName_fn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

internal class GenPagesUcenterAccountSecurityAccountSecurityCompanionSetupGoRealNameClosure1x1(private val realNameStatus: Ref<String>) : Function0<Unit> {
    override fun invoke() {
        GenPagesUcenterAccountSecurityAccountSecurity.gen_goRealName_fn(realNameStatus)
    }
}
