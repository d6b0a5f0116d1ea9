/*
 * Binds the active-method ref so a chosen method string is passed on to genSelectMethodFn.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

internal class GenPagesUcenterShipShipCompanionSetupSelectMethodClosure1x1(
    private val activeMethod: Ref<String>
) : (String) -> Unit {
    override fun invoke(method: String) = GenPagesUcenterShipShip.genSelectMethodFn(activeMethod, method);
}
