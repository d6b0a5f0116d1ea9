/*
 * Wraps GenPagesChatChatFormChatForm.gen_loadChatForm_fn as a no-argument callback. It captures
 * the reactive refs, the two atomic pending-text holders and the two function references that the
 * call needs.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction

internal class GenPagesChatChatFormChatFormCompanionSetupLoadChatFormClosure1x1 (
    private val chatId: Ref<Number?>,
    private val loading: Ref<Boolean?>,
    private val applyFormData: KFunction<Unit>,
    private val pendingSendAfterChatReady: AtomicReference<String?>,
    private val pendingSocketSendText: AtomicReference<String?>,
    private val sending: Ref<Boolean?>,
    private val sendChatContent: KFunction<Unit>
): Function0<Unit> {
    override fun invoke() {
        // Arguments go in by position, in the target's order. The two AtomicReference<String?>
        // fields share a type, so swapping them would still compile, and swapping the two Boolean
        // refs would too.
        GenPagesChatChatFormChatForm.gen_loadChatForm_fn(this.chatId, this.loading, this.applyFormData, this.pendingSendAfterChatReady, this.pendingSocketSendText, this.sending, this.sendChatContent)
    }
}
