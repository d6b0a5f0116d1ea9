/*
 * Wraps setupLambda49GenSwitchTabFn as a Function1 that takes a tab String. Each instance carries
 * the activeTab Ref it was built with and passes that Ref along with every call.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class GenPagesUcenterBoughtBoughtCompanionSetupSwitchTabClosure1x1(private val activeTab: Ref<String>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_switchTab_fn", "setup\$lambda\$49\$gen_switchTab_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;)V", 0), Function1<String, Unit> {
    override fun invoke(p1: String) {
        GenPagesUcenterBoughtBought.setupLambda49GenSwitchTabFn(activeTab, p1)
    }
}
