/*
 * Packages the images ref and three string helpers into a four-argument function object, so the
 * per-index upload step can be stored and called later.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.functions.Function4

internal class GenPagesPostPostPostCompanionSetupUploadPublishImageAtClosure1x1(
    private val images: Ref<UTSArray<String>>,
    private val isRemoteImage: (String) -> Boolean,
    private val cleanImageUrl: (String) -> String,
    private val extractUploadedImageUrl: (Any) -> String
) : Function4<kotlin.Number, UTSArray<String>, (UTSArray<String>) -> Unit, (Any) -> Unit, Unit> {
    override fun invoke(
        index: kotlin.Number,
        nextImages: UTSArray<String>,
        onSuccess: (UTSArray<String>) -> Unit,
        onFail: (Any) -> Unit
    ): Unit {
        // Forwards the captured values, followed by all four call arguments, to the shared setup
        // function; this class adds no logic of its own.
        GenPagesPostPostPost.setupLambda79GenUploadPublishImageAtFn(
            images, isRemoteImage, cleanImageUrl, extractUploadedImageUrl,
            index, nextImages, onSuccess, onFail
        )
    }
}
