/*
 * Binds the selected-index Ref, the places Ref and a fixed storage key string into a no-argument
 * send callback.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class GenPagesChatLocationLocationCompanionSetupSendSelectedLocationClosure1x1 (private val selectedIndex: Ref<Number>, private val places: Ref<UTSArray<LocationPlace>>, private val storageKey: String): () -> Unit {
    override fun invoke(): Unit {
        return GenPagesChatLocationLocation.setupLambda14GenSendSelectedLocationFn(this.selectedIndex, this.places, this.storageKey)
    }
}
