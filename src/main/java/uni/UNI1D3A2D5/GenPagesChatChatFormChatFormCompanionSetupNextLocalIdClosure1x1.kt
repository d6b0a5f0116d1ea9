/*
 * Captures the localMsgId ref. Each call returns whatever gen_nextLocalId_fn yields from that ref.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

internal class GenPagesChatChatFormChatFormCompanionSetupNextLocalIdClosure1x1 (
    private val localMsgId: Ref<Number>
): Function0<Number> {
    override fun invoke(): Number {
        return GenPagesChatChatFormChatForm.gen_nextLocalId_fn(this.localMsgId)
    }
}
