/*
 * Callable that takes a LocalGoodsItem and hands it, with four captured function references, to
 * GenPagesCategoryIndexIndex; since it returns Unit, its whole effect is whatever that static call
 * does.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

class GenPagesCategoryIndexIndexCompanionSetupLoadSellerDetailClosure1x1(private val rememberSellerLookup: KFunction<Boolean>, private val readSellerNameFromRaw: KFunction<String>, private val readSellerIdFromRaw: KFunction<String>, private val applySellerProfile: KFunction<Unit>) : ((LocalGoodsItem) -> Unit) {
    override fun invoke(item: LocalGoodsItem): Unit = GenPagesCategoryIndexIndex.setupLambda66_gen_loadSellerDetail_fn(rememberSellerLookup, readSellerNameFromRaw, readSellerIdFromRaw, applySellerProfile, item);
}
