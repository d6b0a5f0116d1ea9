/*
 * Wraps gen_statusTitleOf_fn as a function object mapping a status string to a string.
 */
package uni.UNI1D3A2D5

object GenPagesUcenterSoldSoldCompanionSetupStatusTitleOfClosure1x1 : Function1<String, String> {
    override fun invoke(status: String): String {
        return GenPagesUcenterSoldSold.`gen_statusTitleOf_fn`(status)
    }
}
