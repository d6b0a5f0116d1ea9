/*
 * Stateless singleton that forwards a raw string and a key to setupLambda46GenReadJsonBoolFieldFn.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterRealNameApplyCompanionSetupReadJsonBoolFieldClosure1x1 : Function2<String, String, Boolean> {
    override fun invoke(raw: String, key: String): Boolean {
        return GenPagesUcenterRealNameApply.setupLambda46GenReadJsonBoolFieldFn(raw, key)
    }
}
