/*
 * Offers chooseGoodsType as a no-argument callback carrying the goods type list, the
 * actionSheetIndex function and the goodsType ref; the list is a plain array, not a Ref.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesUcenterShipShipCompanionSetupChooseGoodsTypeClosure1x1(private val goodsTypes: UTSArray<String>, private val actionSheetIndex: KFunction<Number>, private val goodsType: Ref<String>) : () -> Unit {
	override fun invoke() {
		return GenPagesUcenterShipShip.`setup$lambda$50$gen_chooseGoodsType_fn`(goodsTypes, actionSheetIndex, goodsType)
	}
}
