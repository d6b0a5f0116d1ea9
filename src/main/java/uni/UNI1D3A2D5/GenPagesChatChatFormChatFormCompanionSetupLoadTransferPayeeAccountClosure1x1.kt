/*
 * Packs the nine inputs of gen_loadTransferPayeeAccount_fn into a no-argument callback. They are a
 * receiver-id normalizer, five String refs, one Boolean ref, and the masking and object-lookup
 * function references.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesChatChatFormChatFormCompanionSetupLoadTransferPayeeAccountClosure1x1 (
    private val normalizeTransferReceiverId: KFunction<String>,
    private val transferResolvedReceiverId: Ref<String>,
    private val transferLoading: Ref<Boolean>,
    private val transferPayeeStatus: Ref<String>,
    private val transferPayeeAccount: Ref<String>,
    private val transferPayeeMasked: Ref<String>,
    private val transferPayeeRealName: Ref<String>,
    private val maskAlipayAccount: KFunction<String>,
    private val getObjValue: KFunction<Any?>
): Function0<Unit> {
    override fun invoke() {
        // Argument order must match the target's parameter list. The five Ref<String> parameters
        // share a type, so a swapped pair would still compile.
        GenPagesChatChatFormChatForm.gen_loadTransferPayeeAccount_fn(this.normalizeTransferReceiverId, this.transferResolvedReceiverId, this.transferLoading, this.transferPayeeStatus, this.transferPayeeAccount, this.transferPayeeMasked, this.transferPayeeRealName, this.maskAlipayAccount, this.getObjValue)
    }
}
