/*
 * Stateless single instance that passes a string to the detail page's copy-text function.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterOrderDetailDetailCompanionSetupCopyTextClosure1x1 : (String) -> Unit {
    override fun invoke(value: String) {
        return GenPagesUcenterOrderDetailDetail.setupLambda48GenCopyTextFn(value)
    }
}
