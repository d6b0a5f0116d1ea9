/*
 * Stateless singleton that forwards an array and a string to gen_pushUniqueText_fn. Any change to
 * the array happens inside that function, and nothing is returned.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray

object GenPagesUcenterAddressFormFormCompanionSetupPushUniqueTextClosure1x1 : (p0: UTSArray<String>, p1: String) -> Unit {
    override fun invoke(p0: UTSArray<String>, p1: String) {
        GenPagesUcenterAddressFormForm.gen_pushUniqueText_fn(p0, p1)
    }
}
