/*
 * Adapts the camera module's scanner interface to this module's Scanner by unpacking each options
 * object and forwarding its fields with the application context. Results reach the caller's
 * listener through a callback built per call from pixelRatio and that listener.
 */
package uts.sdk.modules.DCloudUniBarcodeScanning

import android.content.Context

import androidx.camera.core.ImageProxy

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray

import uts.sdk.modules.DCloudUniCamera.AndroidFrameScannerOptions
import uts.sdk.modules.DCloudUniCamera.AndroidPhotoScannerOptions
import uts.sdk.modules.DCloudUniCamera.AndroidScanner
import uts.sdk.modules.DCloudUniCamera.AndroidScannerListener

class AndroidScannerImpl : AndroidScanner {
	
	
	
	override fun processScanBarCode(options : AndroidFrameScannerOptions): Unit {
		val imageProxy = options.imageProxy
		val scanType = options.scanType
		val advance = options.autoZoom
		val width = options.width
		val height = options.height
		val androidScannerListenner = options.androidScannerListenner
		// The autoZoom flag goes in as advance, and width and height are narrowed to Int. The
		// non-null assertion throws if the app context is unavailable.
		Scanner.processScanBarCode(
			UTSAndroid.getAppContext()!!,
			imageProxy,
			scanType,
			advance,
			width.toInt(),
			height.toInt(),
			ScanBarCodeCallback(pixelRatio,androidScannerListenner)
		)
		
	}
	
	override fun processScanBarCodeWithPhoto(options : AndroidPhotoScannerOptions): Unit {
		val scanType = options.scanType
		val filePath = options.filePath
		val androidScannerListenner = options.androidScannerListenner
		// Photo scans pass a file path instead of a frame, so no size or zoom arguments apply.
		Scanner.processScanBarCode(
			UTSAndroid.getAppContext()!!,
			filePath,
			scanType,
			ScanBarCodePhotoCallback(pixelRatio,androidScannerListenner)
		)
		
	}
}
