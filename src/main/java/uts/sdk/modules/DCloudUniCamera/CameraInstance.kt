/*
 * Binds a native view element to a camera implementation and drives its lifecycle. start obtains
 * the camera, registers activity callbacks for the top page and attaches the preview. Once the
 * CAMERA permission is granted, it starts the camera and hooks the stop and init-done events.
 * resume restarts the camera and, after a delay, makes it current again and restores the saved
 * config. stop saves the config and halts analysis, and destory unregisters and clears it. Scan
 * results, permission denial, stops and init completion reach the element as dispatched events.
 */
package uts.sdk.modules.DCloudUniCamera

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageProxy
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uniapp.runtime.UniNativeViewEvent
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

open class CameraInstance {
	open lateinit var `$element` : UniNativeViewElement
	/**
	 * Set in start and removed in destory, which dereferences it with !!, so destory expects start
	 * to have run first.
	 */
	private var acvitiyLifeCycleCallback : UTSAcvitiyLifeCycleCallback? = null
	private var cameraImpl : CameraImpl? = null
	/**
	 * Becomes true after the user denies the prompt; from then on, requests for this instance
	 * return without prompting or running their callback.
	 */
	private var permissionDenied : Boolean = false
	
	constructor(element : UniNativeViewElement) {
		this.`$element` = element
	}
	
	open fun start(position : String) {
		val activity = this.`$element`.getAndroidActivity() as android.app.Activity
		this.cameraImpl = CameraManager.getCameraImpl(activity, this.`$element`)
		
		this.acvitiyLifeCycleCallback = UTSAcvitiyLifeCycleCallback(this)
		val pages = getCurrentPages()
		// The last page in the stack is taken as the top page, and its route scopes the activity
		// callbacks.
		val topPage = pages[pages.length - 1]
		UTSAndroid.onActivityCallback(this.acvitiyLifeCycleCallback!!, topPage.route)
		
		val cameraElement = resolveCameraElement(this.`$element`)
		if (cameraElement != null) {
			cameraElement.setCamera(this.cameraImpl!!)
		}

		// 初始化cameraImpl的previewView
		val previewView = this.cameraImpl?.getCameraPreviewView(position)
		// Without a preview view nothing is bound, and the instance undoes its registrations at
		// once.
		if (previewView == null) {
			this.destory()
		} else {
			this.`$element`.bindAndroidView(previewView)

			// Starting the camera and hooking its events wait for the permission; if it is
			// refused, none of them run.
			this.requestCameraPermission {
				this.cameraImpl?.startCamera()
				this.registerStopCallback()
				this.registerInitDoneCallback()
			}	
		}
	}
	
	open fun resume() {
		this.requestCameraPermission {
			this.cameraImpl?.startCamera()
			// The implementation is read again when the timer fires, since destory may have set it
			// to null during the 100 ms wait.
			setTimeout(fun(){
				val currentImpl = this.cameraImpl
				if (currentImpl == null) {
					return
				}

				CameraManager.setCurrentCameraImpl(this.`$element`, currentImpl)
				CameraManager.restoreConfig(this.`$element`)
			}, 100)
		}
	}
	
	open fun requestCameraPermission(callback : () -> Unit) {
		val activity = UTSAndroid.getUniActivity()!!

		// Permission
		if (UTSAndroid.checkSystemPermissionGranted(activity, _uA("android.permission.CAMERA"))) {
			callback()
		} else {
			if (this.permissionDenied) {
				return
			}
			UTSAndroid.requestSystemPermission(
				activity,
				_uA("android.permission.CAMERA"),
				{ _allRight : Boolean, _grantedList : UTSArray<String> ->
					if (_allRight) {
						callback()
					}
				},
				{ _doNotAskAgain : Boolean, _grantedList : UTSArray<String> ->
					this.`$element`.dispatchEvent(
						"error",
						UniNativeViewEvent(
							"error",
							_uO("error" to "permission denied")
						)
					)
					this.permissionDenied = true
				}
			)
		}
	}
	
	open fun stop() {
		CameraManager.saveConfig(this.`$element`)
		this.cameraImpl?.stopAnalysis()
	}
	
	open fun destory() {
		UTSAndroid.offActivityCallback(this.acvitiyLifeCycleCallback!!)
		CameraManager.clearConfig(this.`$element`)

		// 存在父页面时关闭摄像头
		if(this.`$element`.uniPage?.getParentPage?.invoke() != null){
			this.cameraImpl?.stopCamera()
		}
		this.cameraImpl = null
	}
	
	
	open fun switchCamera(position: String) {
		this.cameraImpl?.switchCamera(position)
	}
	
	open fun setFlash(flash : String) {
		this.cameraImpl?.setFlash(flash)
	}
	
	open fun setFrameSize(size : String) {
		this.cameraImpl?.setFrameSize(size)
	}
	
	open fun setPhotoResolution(resolution : String) {
		this.cameraImpl?.setPhotoResolution(resolution)
	}
	
	open fun setScanCode(on : Boolean) {
		if (on) {
			val element = this.`$element`
			this.cameraImpl?.startAnalysis(object: ICallBack {
				override fun callback(type: String, result: Any?) {
					// Each analysis callback carries an ImageProxy, which is closed here only when
					// no scanner exists; otherwise it goes to the scanner inside the options.
					val imageProxy = result as ImageProxy
					val scanTypes: UTSArray<String> = UTSArray()
					val listener: AndroidScannerListener = object: AndroidScannerListener {
						override fun onScanSuccess(barcodeInformation: UTSArray<BarcodeInformation>, screenShot: ScreenShot?) {
							// An empty result list sends no event, and only the first barcode is
							// reported.
							if (numberEquals(barcodeInformation.length, 0)) {
								return
							}

							val info = barcodeInformation[0]
							val event = UniNativeViewEvent(
								"scancode" , 
								_uO(
									"scanCodeStatus" to "1",
									"result" to info.result,
									"scanType" to info.scanType,
									"charset" to info.charset,
									"rawData" to info.rawData,
									"scanArea" to info.scanArea
								)
							)
							element.dispatchEvent(event)
						}

						override fun onScanFailure(error: String) {
							val event = UniNativeViewEvent(
								"scancode",
								_uO(
									"scanCodeStatus" to "0",
									"error" to error
								)
							)
							element.dispatchEvent(event)
						}

						override fun needZoom() {
							
						}

						override fun onLight(light: Boolean) {
							
						}
					}

					val options = AndroidFrameScannerOptions(
						imageProxy,
						scanTypes,
						false,
						-1,
						-1,
						listener
					)

					// Read once into a local so that the null check and the call see the same
					// value.
					val scaner = androidScanner
					if(scaner == null){
						imageProxy.close()
					} else {
						scaner.processScanBarCode(options)
					}
				}
			})
		} else {
			this.cameraImpl?.stopAnalysis()
		}
	}
	
	open fun registerStopCallback() {
		val element = this.`$element`
		this.cameraImpl?.setStopCallBack(object: ICallBack {
			override fun callback(type: String, error: Any?) {
				// The payload is cast to String, so any other type throws here instead of
				// dispatching.
				val event = UniNativeViewEvent(type, _uO("error" to error as String))
				element.dispatchEvent("stop", event)
			}
		})
	}
	
	open fun registerInitDoneCallback() {
		val element = this.`$element`
		this.cameraImpl?.setInitDoneCallBack(object: ICallBack {
			override fun callback(type: String, maxZoom: Any?) {
				// maxZoom must be a Number, and the cast throws for any other type.
				val event = UniNativeViewEvent(type, _uO("maxzoom" to maxZoom as Number))
				element.dispatchEvent("initdone", event)
			}
		})
	}
}
