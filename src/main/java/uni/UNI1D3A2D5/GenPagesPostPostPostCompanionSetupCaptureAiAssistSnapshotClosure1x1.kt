/*
 * Binds the brief ref into a no-argument function that yields an AiAssistSnapshot from the static
 * capture method.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

internal class GenPagesPostPostPostCompanionSetupCaptureAiAssistSnapshotClosure1x1 (private val brief: Ref<String>): () -> AiAssistSnapshot {
    override fun invoke(): AiAssistSnapshot {
        return GenPagesPostPostPost.genCaptureAiAssistSnapshot(brief)
    }
}
