/*
 * Holds two shared Ref objects so that a no-argument call can pass both, in this order, to
 * setupLambda14GenRefreshMapImageFn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

class GenPagesChatLocationLocationCompanionSetupRefreshMapImageClosure1x1 (private val mapImageFailed: Ref<Boolean>, private val mapRenderKey: Ref<Number>): () -> Unit {
    override fun invoke(): Unit {
        return GenPagesChatLocationLocation.setupLambda14GenRefreshMapImageFn(this.mapImageFailed, this.mapRenderKey)
    }
}
