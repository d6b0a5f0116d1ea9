package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

// Bound reference to the page's agreement toggle handler.
internal class GenPagesUcenterShipShipCompanionSetupToggleAgreeClosure1x1(
    private val agreeing: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        GenPagesUcenterShipShip.gen_toggleAgree_fn(agreeing)
    }
}
