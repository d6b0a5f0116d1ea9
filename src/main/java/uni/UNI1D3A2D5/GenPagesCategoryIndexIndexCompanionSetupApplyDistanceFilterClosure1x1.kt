/*
 * Packages the distance limit, the shown and full goods lists and a city-matching check into a
 * no-argument callback that hands them to GenPagesCategoryIndexIndex.gen_applyDistanceFilter_fn on
 * every call.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesCategoryIndexIndexCompanionSetupApplyDistanceFilterClosure1x1 (private val selectedDistanceMaxKm: Ref<Number>, private val localGoods: Ref<UTSArray<LocalGoodsItem>>, private val allLocalGoods: Ref<UTSArray<LocalGoodsItem>>, private val isCurrentCityGoods: KFunction<Boolean>): () -> Unit {
    override fun invoke() {
        return GenPagesCategoryIndexIndex.gen_applyDistanceFilter_fn(selectedDistanceMaxKm, localGoods, allLocalGoods, isCurrentCityGoods)
    }
}
