/*
 * Keeps the syncRealNameText and readDataString function references and passes them as they are to
 * gen_refreshRealNameStatus_fn on each call with no arguments.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesUcenterAccountSecurityAccountSecurityCompanionSetupRefreshRealNameStatusClosure1x1(private val syncRealNameText: KFunction<Unit>, private val readDataString: KFunction<String>) : Function0<Unit> {
    override fun invoke() {
        GenPagesUcenterAccountSecurityAccountSecurity.gen_refreshRealNameStatus_fn(syncRealNameText, readDataString)
    }
}
