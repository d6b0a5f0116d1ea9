/*
 * Wraps five reactive string refs in a no-argument function that builds a ReceiverPayload through
 * GenPagesUcenterShipShip.genReceiverPayloadFn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

internal class GenPagesUcenterShipShipCompanionSetupReceiverPayloadClosure1x1(
    private val receiverName: Ref<String>,
    private val buyerName: Ref<String>,
    private val receiverAddress: Ref<String>,
            private val buyerText: Ref<String>,
    private val receiverPhone: Ref<String>
) : () -> ReceiverPayload {
    /**
     * The Ref holders are handed over, not snapshots of their values.
     */
    override fun invoke(): ReceiverPayload {
        return GenPagesUcenterShipShip.genReceiverPayloadFn(receiverName, buyerName, receiverAddress, buyerText, receiverPhone);
    }
}
