/*
 * Packages the ship page's addProof logic as a (String) -> Unit callback; both proof-image list
 * refs are captured once, so every call is handed the same two reactive arrays.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesUcenterShipShipCompanionSetupAddProofClosure1x1(private val manualProofImages: Ref<UTSArray<String>>, private val noShippingProofImages: Ref<UTSArray<String>>) : (String) -> Unit {
	override fun invoke(teamImageUrl: String) {
		return GenPagesUcenterShipShip.`setup$lambda$50$gen_addProof_fn`(manualProofImages, noShippingProofImages, teamImageUrl)
	}
}
