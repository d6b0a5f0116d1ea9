/*
 * A no-argument callback that hands the avatarUrl ref and the candidate-applying function to
 * gen_refreshSupabaseAvatar_fn, holding no other state.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesIndexIndexCompanionSetupRefreshSupabaseAvatarClosure1x1(private val avatarUrl: Ref<String>, private val applyCurrentAvatarCandidate: KFunction<Boolean>): () -> Unit {
    override fun invoke() {
        GenPagesIndexIndex.gen_refreshSupabaseAvatar_fn(this.avatarUrl, this.applyCurrentAvatarCandidate);
    }
}
