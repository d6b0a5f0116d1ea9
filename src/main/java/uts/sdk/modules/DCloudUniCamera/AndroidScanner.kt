/*
 * Contract for decoding barcodes from live camera frames or from still photos.
 */
package uts.sdk.modules.DCloudUniCamera

interface AndroidScanner {
    fun processScanBarCode(options: AndroidFrameScannerOptions): Unit

    fun processScanBarCodeWithPhoto(options: AndroidPhotoScannerOptions): Unit
}
