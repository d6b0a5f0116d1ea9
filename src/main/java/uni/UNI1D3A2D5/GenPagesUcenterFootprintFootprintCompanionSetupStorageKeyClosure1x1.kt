/*
 * Argument-free callable that returns the string produced by setupLambda9GenStorageKeyFn from the
 * String-returning function reference given at construction.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

internal class GenPagesUcenterFootprintFootprintCompanionSetupStorageKeyClosure1x1 : () -> String {
    private val getCurrentUserId: KFunction<String>;
    override fun invoke(): String {
        return GenPagesUcenterFootprintFootprint.setupLambda9GenStorageKeyFn(this.getCurrentUserId)
    }
    constructor(getCurrentUserId: KFunction<String>) {
        this.getCurrentUserId = getCurrentUserId
    }
}
