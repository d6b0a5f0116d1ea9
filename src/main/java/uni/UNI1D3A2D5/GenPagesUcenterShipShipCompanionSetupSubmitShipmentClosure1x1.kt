package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Bound reference to the handler that dispatches on the active shipping method.
internal class GenPagesUcenterShipShipCompanionSetupSubmitShipmentClosure1x1(
    private val activeMethod: Ref<String>,
    private val submitPickup: KFunction<Unit>,
    private val submitSelfShip: KFunction<Unit>,
    private val submitNoShip: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        GenPagesUcenterShipShip.gen_submitShipment_fn(activeMethod, submitPickup, submitSelfShip, submitNoShip)
    }
}
