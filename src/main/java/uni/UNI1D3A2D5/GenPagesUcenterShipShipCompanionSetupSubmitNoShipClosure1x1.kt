/*
 * Binds the submitting flag, the order id, the no-shipping proof images and remark, and the
 * no-shipping result ref with its flag, plus two helper functions, into a no-argument submit
 * callback.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesUcenterShipShipCompanionSetupSubmitNoShipClosure1x1(
    private val submitting: Ref<Boolean>,
    private val orderId: Ref<String>,
    private val noShippingProofImages: Ref<UTSArray<String>>,
    private val noShippingRemark: Ref<String>,
    private val receiverPayload: KFunction<ReceiverPayload>,
    private val noShippingResult: Ref<NoShippingResult>,
    private val hasNoShippingResult: Ref<Boolean>,
    private val cacheObject: KFunction<Unit>
) : () -> Unit {
    /**
     * Arguments reach genSubmitNoShipFn in constructor order, so the two lists must change
     * together.
     */
    override fun invoke() = GenPagesUcenterShipShip.genSubmitNoShipFn(submitting, orderId, noShippingProofImages, noShippingRemark, receiverPayload, noShippingResult, hasNoShippingResult, cacheObject);
}
