/*
 * Bundles the maskedPhone ref with the refreshRealNameStatus function reference, and hands both to
 * gen_refreshPageState_fn whenever it is invoked without arguments.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesUcenterAccountSecurityAccountSecurityCompanionSetupRefreshPageStateClosure1x1(private val maskedPhone: Ref<String>, private val refreshRealNameStatus: KFunction<Unit>) : Function0<Unit> {
    override fun invoke() {
        GenPagesUcenterAccountSecurityAccountSecurity.gen_refreshPageState_fn(maskedPhone, refreshRealNameStatus)
    }
}
