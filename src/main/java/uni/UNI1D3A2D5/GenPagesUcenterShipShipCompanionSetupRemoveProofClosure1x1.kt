/*
 * Binds the manual and no-shipping proof image lists into a callback that takes a list type and an
 * index and forwards them to genRemoveProofFn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesUcenterShipShipCompanionSetupRemoveProofClosure1x1(
    private val manualProofImages: Ref<UTSArray<String>>,
    private val noShippingProofImages: Ref<UTSArray<String>>
) : (String, Number) -> Unit {
    override fun invoke(listType: String, index: Number) = GenPagesUcenterShipShip.genRemoveProofFn(manualProofImages, noShippingProofImages, listType, index);
}
