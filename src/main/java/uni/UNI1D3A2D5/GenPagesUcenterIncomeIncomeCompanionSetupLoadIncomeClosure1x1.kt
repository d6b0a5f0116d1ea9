/*
 * Lets gen_loadIncome_fn run as a no-argument callback. The loading ref, the incomeList ref and
 * the buildIncomeList function are captured at construction. Each invoke forwards those same three
 * objects.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesUcenterIncomeIncomeCompanionSetupLoadIncomeClosure1x1(
    private val loading: Ref<Boolean>,
    private val incomeList: Ref<UTSArray<IncomeItem>>,
    private val buildIncomeList: KFunction<UTSArray<IncomeItem>>
) : Function0<Unit> {
    override operator fun invoke() {
        gen_loadIncome_fn(this.loading, this.incomeList, this.buildIncomeList)
    }
}
