/*
 * A stateless singleton that turns a Date into a string by handing it to GenPagesGoodsGoods.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.Date

internal object GenPagesGoodsGoodsCompanionSetupFormatFootprintTimeClosure1x1 : (date: Date) -> String {
    override fun invoke(date: Date): String {
        return GenPagesGoodsGoods.setup_lambda71_gen_formatFootprintTime_fn(date)
    }
}
