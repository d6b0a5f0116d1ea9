/*
 * Packages the pickup submission as a no-argument function object. The constructor captures the
 * page's reactive refs and function references. Invoking the object forwards all of them,
 * unchanged and in declaration order, to GenPagesUcenterShipShip.gen_submitPickup_fn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Bound reference to the page's pickup submission handler.
internal class GenPagesUcenterShipShipCompanionSetupSubmitPickupClosure1x1(
    private val submitting: Ref<Boolean>,
    private val orderId: Ref<String>,
    private val isCompleteAddress: KFunction<Boolean>,
    private val senderText: Ref<String>,
    private val senderDesc: Ref<String>,
    private val agreeing: Ref<Boolean>,
    private val pickupStartDate: KFunction<String>,
    private val pickupEndDate: KFunction<String>,
    private val receiverPayload: KFunction<ReceiverPayload>,
    private val carrierCode: Ref<String>,
    private val goodsType: Ref<String>,
    private val goodsName: Ref<String>,
    private val packageWeight: Ref<Number>,
    private val pickupRemark: Ref<String>,
    private val contactPhone: Ref<String>,
    private val pickupResult: Ref<PickupResult>,
    private val makePickupResult: KFunction<PickupResult>,
    private val hasPickupResult: Ref<Boolean>,
    private val cacheObject: KFunction<Unit>,
    private val refreshPickupLogisticsSilent: KFunction<Unit>
) : () -> Unit {
    /**
     * Takes no arguments and returns Unit, so an instance fits any () -> Unit callback slot, and
     * each call reruns the handler with the same captured objects.
     */
    override fun invoke() {
        // Refs are passed as holders rather than unwrapped, so the handler sees the values they
        // hold when it runs, not at construction; arguments bind by position, so this order must
        // track the handler's parameters.
        GenPagesUcenterShipShip.gen_submitPickup_fn(submitting, orderId, isCompleteAddress, senderText, senderDesc, agreeing, pickupStartDate, pickupEndDate, receiverPayload, carrierCode, goodsType, goodsName, packageWeight, pickupRemark, contactPhone, pickupResult, makePickupResult, hasPickupResult, cacheObject, refreshPickupLogisticsSilent)
    }
}
