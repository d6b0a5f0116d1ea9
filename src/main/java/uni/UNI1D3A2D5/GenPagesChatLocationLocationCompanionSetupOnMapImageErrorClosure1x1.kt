/*
 * Stores the image-failure flag ref so that a no-argument error callback can pass it to
 * genOnMapImageError.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

internal class GenPagesChatLocationLocationCompanionSetupOnMapImageErrorClosure1x1(
    private val mapImageFailed: Ref<Boolean>
): () -> Unit {
    override fun invoke() {
        return GenPagesChatLocationLocation.genOnMapImageError(this.mapImageFailed)
    }
}
