/*
 * Wraps a single modal outcome whose confirm flag defaults to false.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class ModalRes__1(
    @JsonNotNull
    var confirm: Boolean = false
) : UTSObject()
