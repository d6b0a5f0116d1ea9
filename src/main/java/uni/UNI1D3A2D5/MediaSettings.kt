/*
 * Holds media options: two switches that default to false, plus two required strings, quality and
 * autoplay.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class MediaSettings(
    @JsonNotNull
    var compressOn: Boolean = false,
    @JsonNotNull
    var quality: String,
    @JsonNotNull
    var autoplay: String,
    @JsonNotNull
    var saveAlbumOn: Boolean = false
) : UTSObject()
