/*
 * Carries the single string result of a code scan.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ScanCodeResult (
    @JsonNotNull
    var result: String,
) : UTSObject()
