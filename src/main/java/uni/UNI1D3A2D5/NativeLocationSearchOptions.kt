/*
 * Input for a native location search: a required query, an optional cap on results, and optional
 * callbacks for the success or fail record.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("invisible_reference", "invisible_member")
open class NativeLocationSearchOptions (
    @JsonNotNull
    var query: String,
    var maxResults: Number? = null,
    var success: ((result: NativeLocationSearchSuccess) -> Unit)? = null,
    var fail: ((error: NativeLocationSearchFail) -> Unit)? = null,
): UTSObject() {
}
