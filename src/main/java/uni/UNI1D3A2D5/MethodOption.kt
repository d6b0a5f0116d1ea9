/*
 * Describes one selectable method as four required strings: key, title, desc and target.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class MethodOption(
    @JsonNotNull
    var key: String,
    @JsonNotNull
    var title: String,
    @JsonNotNull
    var desc: String,
    @JsonNotNull
    var target: String
) : UTSObject()
