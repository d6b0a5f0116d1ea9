/*
 * Returns, for each LocalGoodsItem, the Boolean produced by
 * GenPagesCategoryIndexIndex.gen_isCurrentCityGoods_fn, passing the captured city and district
 * Refs and two place-name helpers ahead of the item.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesCategoryIndexIndexCompanionSetupIsCurrentCityGoodsClosure1x1 (private val normalizePlaceName: KFunction<String>, private val currentCity: Ref<String>, private val isYunchengLocalPlace: KFunction<Boolean>, private val currentDistrict: Ref<String>): (LocalGoodsItem) -> Boolean {
    override fun invoke(item: LocalGoodsItem): Boolean {
        return GenPagesCategoryIndexIndex.gen_isCurrentCityGoods_fn(normalizePlaceName, currentCity, isYunchengLocalPlace, currentDistrict, item)
    }
}
