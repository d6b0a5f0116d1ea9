/*
 * Captures the map state refs plus two plain fallback coordinates, and hands all seven to
 * genActiveMapImage each time a string is needed.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

internal class GenPagesChatLocationLocationCompanionSetupActiveMapImageClosure1x1(
    private val mapImageFailed: Ref<Boolean>,
    private val currentLatitude: Ref<Number>,
    private val yunchengLatitude: Number,
    private val currentLongitude: Ref<Number>,
    private val yunchengLongitude: Number,
    private val mapZoom: Ref<Number>,
    private val mapRenderKey: Ref<Number>
): () -> String {
    /**
     * Refs are passed as objects, so changes made between calls reach the next call; the two
     * Number coordinates stay fixed for this instance.
     */
    override fun invoke(): String {
        return GenPagesChatLocationLocation.genActiveMapImage(this.mapImageFailed, this.currentLatitude, this.yunchengLatitude, this.currentLongitude, this.yunchengLongitude, this.mapZoom, this.mapRenderKey)
    }
}
