/*
 * A stateless singleton whose only job is to call genGoBack.
 */
package uni.UNI1D3A2D5

internal object GenPagesChatLocationLocationCompanionSetupGoBackClosure1x1: () -> Unit {
    override fun invoke() {
        return GenPagesChatLocationLocation.genGoBack()
    }
}
