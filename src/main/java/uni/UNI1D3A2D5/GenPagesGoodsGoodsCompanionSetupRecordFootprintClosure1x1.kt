/*
 * Bundles the goods ref with a key-building function and a time-formatting function, so one
 * no-argument call hands all three to GenPagesGoodsGoods.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesGoodsGoodsCompanionSetupRecordFootprintClosure1x1(private val goods: Ref<GoodsDetailInfo>, private val footprintStorageKey: KFunction<String>, private val formatFootprintTime: KFunction<String>): () -> Unit {
    override fun invoke() {
        GenPagesGoodsGoods.setup_lambda71_gen_recordFootprint_fn(goods, footprintStorageKey, formatFootprintTime)
    }
}
