/*
 * Records a modal outcome as two separate flags, confirm and cancel, which are both false unless
 * set.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class ModalResult(
    @JsonNotNull
    var confirm: Boolean = false,
    @JsonNotNull
    var cancel: Boolean = false
) : UTSObject()
