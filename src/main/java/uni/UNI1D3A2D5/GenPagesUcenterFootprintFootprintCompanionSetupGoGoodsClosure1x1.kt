/*
 * Stateless callable that passes each FootprintItem__1 it receives, unchanged, to
 * setupLambda9GenGoGoodsFn and returns nothing.
 */
package uni.UNI1D3A2D5

/**
 * 跳转到商品详情
 */
internal object GenPagesUcenterFootprintFootprintCompanionSetupGoGoodsClosure1x1 : (FootprintItem__1) -> Unit {
    override fun invoke(item: FootprintItem__1) {
        GenPagesUcenterFootprintFootprint.setupLambda9GenGoGoodsFn(item)
    }
}
