/*
 * Holds one place returned by a location search: title, address, distance as text, coordinates and
 * the source it came from.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("invisible_reference", "invisible_member")
open class NativeLocationPlace (
    @JsonNotNull
    var title: String,
    @JsonNotNull
    var address: String,
    @JsonNotNull
    var distance: String,
    @JsonNotNull
    var latitude: Number,
    @JsonNotNull
    var longitude: Number,
    @JsonNotNull
    var source: String,
): UTSObject() {
}
