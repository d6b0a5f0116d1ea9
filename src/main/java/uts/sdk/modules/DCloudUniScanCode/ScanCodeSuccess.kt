/*
 * Result of a successful scan: the scanned text and its scan type, both non-null.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ScanCodeSuccess (@JsonNotNull
var result: String, @JsonNotNull
var scanType: String,) : UTSObject()
