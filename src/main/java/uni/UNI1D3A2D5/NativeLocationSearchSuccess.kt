/*
 * Record passed to a search's success callback: the resolved position with its accuracy,
 * coordinate type and source, plus an array of NativeLocationPlace entries.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

@Suppress("invisible_reference", "invisible_member")
open class NativeLocationSearchSuccess (
    @JsonNotNull
    var latitude: Number,
    @JsonNotNull
    var longitude: Number,
    @JsonNotNull
    var accuracy: Number,
    @JsonNotNull
    var coordType: String,
    @JsonNotNull
    var source: String,
    @JsonNotNull
    var places: UTSArray<NativeLocationPlace>,
): UTSObject() {
}
