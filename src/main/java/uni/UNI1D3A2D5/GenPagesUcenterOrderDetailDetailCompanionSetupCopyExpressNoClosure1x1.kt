/*
 * Pairs a copy function with the expressNo computed Ref and forwards both to the detail page's
 * copy-express-number function on each call.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.Unit
import kotlin.reflect.KFunction

class GenPagesUcenterOrderDetailDetailCompanionSetupCopyExpressNoClosure1x1 : () -> Unit {
    val copyText: KFunction<Unit>
    /**
     * The ComputedRef is passed, not its value, so the callee sees the value current at call time,
     * not at construction.
     */
    val expressNo: ComputedRef<String>
    constructor(copyText: KFunction<Unit>, expressNo: ComputedRef<String>) {
        this.copyText = copyText
        this.expressNo = expressNo
    }
    override fun invoke() {
        return GenPagesUcenterOrderDetailDetail.setupLambda48GenCopyExpressNoFn(copyText, expressNo)
    }
}
