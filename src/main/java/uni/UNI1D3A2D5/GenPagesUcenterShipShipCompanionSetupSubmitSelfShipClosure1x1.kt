/*
 * Packages the self-shipping submission as a no-argument function object. It captures refs, one
 * computed ref and function references, then passes them in order to
 * GenPagesUcenterShipShip.gen_submitSelfShip_fn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Bound reference to the page's self-shipping submission handler.
internal class GenPagesUcenterShipShipCompanionSetupSubmitSelfShipClosure1x1(
    private val submitting: Ref<Boolean>,
    private val orderId: Ref<String>,
    private val trackingNumber: Ref<String>,
    private val manualProofImages: Ref<UTSArray<String>>,
    private val receiverPayload: KFunction<ReceiverPayload>,
    private val carrierName: ComputedRef<String>,
    private val carrierCode: Ref<String>,
    private val contactPhone: Ref<String>,
    private val manualRemark: Ref<String>,
    private val manualResult: Ref<ManualResult>,
    private val makeManualResult: KFunction<ManualResult>,
    private val hasManualResult: Ref<Boolean>,
    private val cacheObject: KFunction<Unit>
) : () -> Unit {
    /**
     * Each invocation repeats the same forwarding call, so repeated calls reach the handler again.
     */
    override fun invoke() {
        // Refs and the computed carrierName are handed over unread, so their current values apply
        // at call time.
        GenPagesUcenterShipShip.gen_submitSelfShip_fn(submitting, orderId, trackingNumber, manualProofImages, receiverPayload, carrierName, carrierCode, contactPhone, manualRemark, manualResult, makeManualResult, hasManualResult, cacheObject)
    }
}
