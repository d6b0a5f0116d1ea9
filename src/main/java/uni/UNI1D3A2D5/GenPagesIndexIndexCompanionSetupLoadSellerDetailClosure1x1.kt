/*
 * Holds four helper function references and forwards each goods item, together with them, to
 * gen_loadSellerDetail_fn, which receives them unchanged.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

/**
 * The helpers are KFunction references typed only by return type, so argument shapes are not
 * checked here.
 */
internal class GenPagesIndexIndexCompanionSetupLoadSellerDetailClosure1x1(private val rememberSellerLookup: KFunction<Boolean>, private val readSellerNameFromRaw: KFunction<String>, private val readSellerIdFromRaw: KFunction<String>, private val applySellerProfile: KFunction<Unit>): (IndexGoodsItem) -> Unit {
    override fun invoke(item: IndexGoodsItem) {
        GenPagesIndexIndex.gen_loadSellerDetail_fn(this.rememberSellerLookup, this.readSellerNameFromRaw, this.readSellerIdFromRaw, this.applySellerProfile, item);
    }
}
