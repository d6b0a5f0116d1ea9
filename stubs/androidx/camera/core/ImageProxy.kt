// Stand-in for androidx.camera.core.ImageProxy (camera-core is on Google Maven only): a camera frame as the scanner reads it.
package androidx.camera.core

import android.graphics.Bitmap

interface ImageProxy : AutoCloseable {
    fun toBitmap(): Bitmap

    override fun close()
}
