/*
 * Holds the selected index and place list as Ref objects rather than their values, and forwards
 * both to genActiveMapAddress on every call.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesChatLocationLocationCompanionSetupActiveMapAddressClosure1x1(
    private val selectedIndex: Ref<Number>,
    private val places: Ref<UTSArray<LocationPlace>>
): () -> String {
    override fun invoke(): String {
        return GenPagesChatLocationLocation.genActiveMapAddress(this.selectedIndex, this.places)
    }
}
