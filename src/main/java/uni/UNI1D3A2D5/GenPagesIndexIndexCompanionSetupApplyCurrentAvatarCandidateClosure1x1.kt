/*
 * Binds the page's avatarUrl ref into a function value, so callers pass only the candidate string
 * and flag and get back the callee's boolean.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

internal class GenPagesIndexIndexCompanionSetupApplyCurrentAvatarCandidateClosure1x1(private val avatarUrl: Ref<String>): (String, Boolean) -> Boolean {
    override fun invoke(candidate: String, flag: Boolean): Boolean {
        return GenPagesIndexIndex.gen_applyCurrentAvatarCandidate_fn(this.avatarUrl, candidate, flag);
    }
}
