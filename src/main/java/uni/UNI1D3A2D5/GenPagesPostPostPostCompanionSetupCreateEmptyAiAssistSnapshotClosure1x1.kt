/*
 * A stateless singleton exposing the static empty-snapshot builder as a no-argument function.
 */
package uni.UNI1D3A2D5

internal object GenPagesPostPostPostCompanionSetupCreateEmptyAiAssistSnapshotClosure1x1 : () -> AiAssistSnapshot {
    override fun invoke(): AiAssistSnapshot {
        return GenPagesPostPostPost.genCreateEmptyAiAssistSnapshot()
    }
}
