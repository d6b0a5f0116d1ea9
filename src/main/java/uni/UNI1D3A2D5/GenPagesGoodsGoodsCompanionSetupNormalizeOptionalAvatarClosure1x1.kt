/*
 * A stateless singleton that maps one avatar string to another through GenPagesGoodsGoods.
 */
package uni.UNI1D3A2D5

internal object GenPagesGoodsGoodsCompanionSetupNormalizeOptionalAvatarClosure1x1 : (value: String) -> String {
    override fun invoke(value: String): String {
        return GenPagesGoodsGoods.setup_lambda71_gen_normalizeOptionalAvatar_fn(value)
    }
}
