/*
 * Stateless single instance that hands a string to the detail page's amount-text function and
 * returns its string result.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterOrderDetailDetailCompanionSetupAmountTextClosure1x1 : (String) -> String {
    override fun invoke(string: String): String {
        return GenPagesUcenterOrderDetailDetail.setupLambda48GenAmountTextFn(string)
    }
}
