/*
 * Request to open a map at the given coordinates with a title and address; the optional callbacks
 * receive a NativeMapOpenSuccess or a NativeMapOpenFail.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("invisible_reference", "invisible_member")
open class NativeMapOpenOptions (
    @JsonNotNull
    var latitude: Number,
    @JsonNotNull
    var longitude: Number,
    @JsonNotNull
    var title: String,
    @JsonNotNull
    var address: String,
    var success: ((result: NativeMapOpenSuccess) -> Unit)? = null,
    var fail: ((error: NativeMapOpenFail) -> Unit)? = null,
): UTSObject() {
}
