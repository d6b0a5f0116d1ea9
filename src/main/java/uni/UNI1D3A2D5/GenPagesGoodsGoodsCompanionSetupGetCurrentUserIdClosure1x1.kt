/*
 * A stateless singleton whose call takes no input and returns the string GenPagesGoodsGoods
 * produces.
 */
package uni.UNI1D3A2D5

internal object GenPagesGoodsGoodsCompanionSetupGetCurrentUserIdClosure1x1 : () -> String {
    override fun invoke(): String {
        return GenPagesGoodsGoods.setup_lambda71_gen_getCurrentUserId_fn()
    }
}
