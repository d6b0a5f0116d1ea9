/*
 * Holds the brief ref so a saved AiAssistSnapshot can be handed back through a one-argument
 * function, the counterpart of the capture closure.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

internal class GenPagesPostPostPostCompanionSetupRestoreAiAssistSnapshotClosure1x1 (private val brief: Ref<String>): (AiAssistSnapshot) -> Unit {
    override fun invoke(snapshot: AiAssistSnapshot): Unit {
        return GenPagesPostPostPost.genRestoreAiAssistSnapshot(brief, snapshot)
    }
}
