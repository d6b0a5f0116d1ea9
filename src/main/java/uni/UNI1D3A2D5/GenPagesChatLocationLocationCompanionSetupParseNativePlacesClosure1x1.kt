/*
 * A stateless singleton that lets callers pass the native-place conversion around as a function
 * value. Each call forwards the array unchanged.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray

object GenPagesChatLocationLocationCompanionSetupParseNativePlacesClosure1x1 : (UTSArray<NativeLocationPlace>) -> UTSArray<LocationPlace> {
    override fun invoke(items: UTSArray<NativeLocationPlace>): UTSArray<LocationPlace> {
        return GenPagesChatLocationLocation.setupLambda14GenParseNativePlacesFn(items)
    }
}
