/*
 * Zero-argument callback that passes the captured goods-navigation function to the detail page's
 * buy-again function.
 */
package uni.UNI1D3A2D5

import kotlin.Unit
import kotlin.reflect.KFunction

class GenPagesUcenterOrderDetailDetailCompanionSetupBuyAgainClosure1x1 : () -> Unit {
    val goGoods: KFunction<Unit>
    constructor(goGoods: KFunction<Unit>) {
        this.goGoods = goGoods
    }
    /**
     * The callee returns Unit, so nothing is reported back to the caller.
     */
    override fun invoke() {
        return GenPagesUcenterOrderDetailDetail.setupLambda48GenBuyAgainFn(goGoods)
    }
}
