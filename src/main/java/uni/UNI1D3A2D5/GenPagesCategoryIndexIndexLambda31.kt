/*
 * Bundles shared load state, both goods list Refs, two apply functions, a city check and a
 * completion callback, then forwards them with its one untyped argument to
 * GenPagesCategoryIndexIndex.gen_loadRemoteGoods_fn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction

/**
 * state is an AtomicReference, so its value is shared with anything else holding the same
 * reference.
 */
class GenPagesCategoryIndexIndexLambda31 (private val state: AtomicReference<Any?>, private val goodsRef: Ref<UTSArray<LocalGoodsItem>>, private val applyDistanceFilter: KFunction<Unit>, private val applySellerProfile: KFunction<Unit>, private val onDone: () -> Unit, private val allGoodsRef: Ref<UTSArray<LocalGoodsItem>>, private val isCurrentCityGoods: KFunction<Boolean>): Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        return GenPagesCategoryIndexIndex.gen_loadRemoteGoods_fn(state, goodsRef, applyDistanceFilter, applySellerProfile, onDone, allGoodsRef, isCurrentCityGoods, p1)
    }
}
