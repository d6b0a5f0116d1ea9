/*
 * Holds the form ref and five further reactive refs and passes the Ref objects themselves, not
 * their current values, to gen_buildSaveAddressPayload_fn. Edits made to those refs after
 * construction are therefore visible to the builder. Each call's Number argument is passed last,
 * and the untyped payload is returned.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

class GenPagesUcenterAddressFormFormCompanionSetupBuildSaveAddressPayloadClosure1x1(
    private val form: Ref<AddrForm>,
    private val currentProvince: Ref<String>,
    private val currentCity: Ref<String>,
    private val currentDistrict: Ref<String>,
    private val currentStreet: Ref<String>,
    private val isDefault: Ref<Boolean>
) : (p0: Number) -> Any {
    override fun invoke(p0: Number): Any {
        return GenPagesUcenterAddressFormForm.gen_buildSaveAddressPayload_fn(form, currentProvince, currentCity, currentDistrict, currentStreet, isDefault, p0)
    }
}
