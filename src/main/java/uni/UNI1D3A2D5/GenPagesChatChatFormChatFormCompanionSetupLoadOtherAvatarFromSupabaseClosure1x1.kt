/*
 * Binds the otherAvatar and otherUserId refs into a one-argument callback. The callback forwards a
 * user id to gen_loadOtherAvatarFromSupabase_fn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

internal class GenPagesChatChatFormChatFormCompanionSetupLoadOtherAvatarFromSupabaseClosure1x1 (
    private val otherAvatar: Ref<String?>,
    private val otherUserId: Ref<String?>
): Function1<String, Unit> {
    override fun invoke(userId: String) {
        return GenPagesChatChatFormChatForm.gen_loadOtherAvatarFromSupabase_fn(this.otherAvatar, this.otherUserId, userId)
    }
}
