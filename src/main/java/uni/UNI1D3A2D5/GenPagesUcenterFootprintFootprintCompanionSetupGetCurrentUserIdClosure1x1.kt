/*
 * Stateless callable that returns a string by forwarding, argument-free, to
 * GenPagesUcenterFootprintFootprint.
 */
package uni.UNI1D3A2D5

/**
 * 获取当前登录用户ID
 */
internal object GenPagesUcenterFootprintFootprintCompanionSetupGetCurrentUserIdClosure1x1 : () -> String {
    override fun invoke(): String {
        return GenPagesUcenterFootprintFootprint.setupLambda9GenGetCurrentUserIdFn()
    }
}
