/*
 * Carries a successful conversion's base64 text, its MIME type, and the image width and height.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ImageBase64Success (
    @JsonNotNull
    open var base64: String,
    @JsonNotNull
    open var mimeType: String,
    @JsonNotNull
    open var width: Number,
    @JsonNotNull
    open var height: Number
): UTSObject()
