/*
 * Binds the myAvatar and myUserId refs into a one-argument callback. The callback forwards a user
 * id to gen_loadMyAvatarFromSupabase_fn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

internal class GenPagesChatChatFormChatFormCompanionSetupLoadMyAvatarFromSupabaseClosure1x1 (
    private val myAvatar: Ref<String?>,
    private val myUserId: Ref<String?>
): Function1<String, Unit> {
    override fun invoke(userId: String) {
        return GenPagesChatChatFormChatForm.gen_loadMyAvatarFromSupabase_fn(this.myAvatar, this.myUserId, userId)
    }
}
