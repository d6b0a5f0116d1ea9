/*
 * Success record for opening a map, with a flag telling whether it opened; the flag defaults to
 * false.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("invisible_reference", "invisible_member")
open class NativeMapOpenSuccess (
    @JsonNotNull
    var opened: Boolean = false,
): UTSObject() {
}
