/*
 * A no-argument function that hands its stored user-id getter to GenPagesGoodsGoods and returns
 * the resulting key string.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesGoodsGoodsCompanionSetupFootprintStorageKeyClosure1x1(private val getCurrentUserId: KFunction<String>): () -> String {
    override fun invoke(): String {
        return GenPagesGoodsGoods.setup_lambda71_gen_footprintStorageKey_fn(getCurrentUserId)
    }
}
