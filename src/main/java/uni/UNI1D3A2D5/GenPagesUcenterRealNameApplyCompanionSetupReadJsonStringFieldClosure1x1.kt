/*
 * Stateless singleton that forwards a raw string and a key to
 * setupLambda46GenReadJsonStringFieldFn, which may return null.
 */
package uni.UNI1D3A2D5

internal object GenPagesUcenterRealNameApplyCompanionSetupReadJsonStringFieldClosure1x1 : Function2<String, String, String?> {
    override fun invoke(raw: String, key: String): String? {
        return GenPagesUcenterRealNameApply.setupLambda46GenReadJsonStringFieldFn(raw, key)
    }
}
