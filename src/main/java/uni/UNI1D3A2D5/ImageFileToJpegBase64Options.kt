/*
 * Describes one image-to-base64 request: filePath is required, maxSide and quality default to
 * null, and success or fail receive the two result classes.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ImageFileToJpegBase64Options (
    @JsonNotNull
    open var filePath: String,
    open var maxSide: Number? = null,
    open var quality: Number? = null,
    open var success: ((result: ImageBase64Success) -> Unit)? = null,
    open var fail: ((error: ImageBase64Fail) -> Unit)? = null
): UTSObject()
