/*
 * Holds the zoom ref and returns a string by forwarding that ref to genMapScaleText on every call.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

internal class GenPagesChatLocationLocationCompanionSetupMapScaleTextClosure1x1(
    private val mapZoom: Ref<Number>
): () -> String {
    override fun invoke(): String {
        return GenPagesChatLocationLocation.genMapScaleText(this.mapZoom)
    }
}
