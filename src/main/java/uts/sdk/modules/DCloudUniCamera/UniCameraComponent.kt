/*
 * Defines a Vue camera component that drives a native camera view through a CameraInstance and
 * turns the view's native events into typed camera events. The setup closure returns a render
 * function that places a native-view inside a "uni-camera-element". When that view fires init, a
 * CameraInstance is created over its element and started. From then on, prop changes, page show
 * and hide, and unmount are all routed to that instance. Every call goes through the nullable
 * cameraInstance, so calls made before init or after unmount have no effect, and the companion
 * registers the element class with the engine when it first loads.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.framework.onAppHide
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uniapp.runtime.UniNativeViewEvent
import io.dcloud.uniapp.runtime.UniNativeViewInitEvent
import io.dcloud.uniapp.ui.component.ViewComponent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout

@Suppress("DEPRECATION")
open class UniCameraComponent : VueComponent {
	constructor(instance: ComponentInternalInstance) : super(instance)
	/**
	 * Props are read through the `$props` delegate, and their defaults come from the companion's
	 * props map; for example, devicePosition falls back to "back".
	 */
	open var mode: String by `$props`
	open var resolution: String by `$props`
	open var devicePosition: String by `$props`
	open var flash: String by `$props`
	open var frameSize: String by `$props`
	open var photoResolution: String by `$props`
	companion object {
		init {
			// Runs once when the companion is first initialized, so the "uni-camera-element" tag
			// is registered before any instance renders it.
			registerComponent()
		}
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (props: UniCameraComponent) -> Any? = fun(props: UniCameraComponent): Any? {
			val currentInstance = getCurrentInstance()!!
			currentInstance.proxy as UniCameraComponent
			currentInstance.renderCache
			val nativeViewRef: Ref<UniNativeViewElement?> = ref<UniNativeViewElement?>(null)
			// Stays null until the native view fires init and becomes null again after unmount.
			var cameraInstance: CameraInstance? = null
			// Throws a ClassCastException if the native detail is not a UTSJSONObject.
			fun gen_getDetailString_fn(detail: Any, key: String): String? {
				return (detail as UTSJSONObject).getString(key)
			}
			val getDetailString = ::gen_getDetailString_fn
			fun gen_getDetailNumber_fn(detail: Any, key: String): Number? {
				return (detail as UTSJSONObject).getNumber(key)
			}
			val getDetailNumber = ::gen_getDetailNumber_fn
			@Suppress("UNCHECKED_CAST")
			fun gen_getDetailNumberArray_fn(detail: Any, key: String): UTSArray<Number>? {
				return (detail as UTSJSONObject).getArray(key) as UTSArray<Number>?
			}
			val getDetailNumberArray = ::gen_getDetailNumberArray_fn
			// Each watchEffect runs once right away, when cameraInstance is still null, and then
			// reruns whenever the prop it reads changes, pushing the new value to the camera.
			watchEffect(fun() {
				val devicePosition = props.devicePosition
				cameraInstance?.switchCamera(devicePosition)
			})
			watchEffect(fun() {
				val flash = props.flash
				cameraInstance?.setFlash(flash)
			})
			watchEffect(fun() {
				val frameSize = props.frameSize
				cameraInstance?.setFrameSize(frameSize)
			})
			watchEffect(fun() {
				val photoResolution = props.photoResolution
				cameraInstance?.setPhotoResolution(photoResolution)
			})
			// Pushes all four watched props after init, because the watchers' first runs happened
			// before the camera existed.
			val applyAll = fun() {
				cameraInstance?.switchCamera(props.devicePosition)
				cameraInstance?.setFlash(props.flash)
				cameraInstance?.setFrameSize(props.frameSize)
				cameraInstance?.setPhotoResolution(props.photoResolution)
			}
			val applyDevicePosition = fun() {
				cameraInstance?.switchCamera(props.devicePosition)
			}
			fun emitEvent(name: String, vararg payload: Any?) {
				currentInstance.emit(name, *payload)
			}
			// The resolution is read only here and has no watcher, so changing it after init does
			// not affect the running camera.
			val onInit = fun(e: UniNativeViewInitEvent){
				cameraInstance = CameraInstance(e.detail.element)
				cameraInstance?.start(props.resolution ?: "medium")
				// A zero delay applies the settings after start returns and the current event
				// handler finishes.
				setTimeout(fun(){
					applyAll()
				}, 0)
			}
			val onStop = fun(e: UniNativeViewEvent){
				val error = getDetailString(e.detail, "error")
				// Known native stop reasons get their own codes; anything else stays 2003100
				var code: Number = 2003100
				if (error != null) when(error) {
					"camera is disabled" -> code = 2003004
					"camera is in use" -> code = 2003005
					"camera fatal error" -> code = 2003006
					"the application enters the background" -> code = 2003009
				}
				// The error text fills both the first and fourth fields; for example, "camera is
				// in use" yields code 2003005 with that text in both fields.
				val detail = UniCameraStopEventDetail(error, "uni-camera", code, error, null, null)
				emitEvent("stop", UniCameraStopEvent("stop", detail))
			}
			val onError = fun(e: UniNativeViewEvent){
				val error = getDetailString(e.detail, "error")
				var code: Number = 2003100
				// Only "permission denied" maps to 2003002, while any other message, or a missing
				// one, keeps 2003100.
				if (error == "permission denied") {
					code = 2003002
				}
				val detail = UniCameraErrorEventDetail(error, "uni-camera", code, error, null, null)
				emitEvent("error", UniCameraErrorEvent("error", detail))
			}
			val onInitDone = fun(e: UniNativeViewEvent){
				val maxzoom = getDetailNumber(e.detail, "maxzoom")
				val detail = UniCameraInitDoneEventDetail(maxzoom)
				// Applies the device position again once the camera reports that it is ready.
				applyDevicePosition()
				emitEvent("initdone", UniCameraInitDoneEvent("initdone", detail))
				// Scanning is turned on 500 ms after initdone, and only in "scanCode" mode; the
				// mode is read only here and is not watched.
				if (props.mode == "scanCode") {
					setTimeout(fun() {
						cameraInstance?.setScanCode(true)
					}, 500)
				}
			}
			val onScanCode = fun(e: UniNativeViewEvent){
				val scanCodeStatus = getDetailString(e.detail, "scanCodeStatus")
				var scanType: String? = null
				var result: String? = null
				var rawData: String? = null
				var charset: String? = null
				var scanArea: UTSArray<Number>? = null
				// Fields are read only when the status is "1", and no scancode event is emitted
				// unless a result string is present.
				if (scanCodeStatus == "1") {
					scanType = getDetailString(e.detail, "scanType")
					result = getDetailString(e.detail, "result")
					rawData = getDetailString(e.detail, "rawData")
					charset = getDetailString(e.detail, "charset")
					scanArea = getDetailNumberArray(e.detail, "scanArea")
				}
				if (result != null) {
					val detail = UniCameraScanCodeEventDetail(scanType, result, rawData, charset, scanArea)
					emitEvent("scancode", UniCameraScanCodeEvent("scancode", detail))
				}
			}
			// On app hide, emits a stop event with code 2003009 without calling any method on the
			// camera.
			onAppHide(fun() {
				val detail = UniCameraStopEventDetail("the application enters the background", "uni-camera", 2003009, "the application enters the background", null, null)
				emitEvent("stop", UniCameraStopEvent("stop", detail))
			})
			// Page show resumes the camera, and page hide below stops it.
			onPageShow(fun() {
				cameraInstance?.resume()
			})
			onPageHide(fun() {
				cameraInstance?.stop()
			})
			// Releases the camera and clears the reference, so watchers and hooks that fire later
			// do nothing.
			onUnmounted(fun() {
				cameraInstance?.destory()
				cameraInstance = null
			})
			// The native-view fills its parent element and routes its init, stop, error, scancode
			// and initdone events to the handlers above.
			return fun(): Any? {
				return _cE("uni-camera-element", _uM("ref" to "cameraRef"), _uA<VNode>(
					_cE("native-view", _uM("ref_key" to "natvieElement", "ref" to nativeViewRef, "id" to "uni-camera-bW5hdGl2ZS1jYW1lcmE=", "onInit" to onInit, "onStop" to onStop, "onError" to onError, "onScancode" to onScanCode, "onInitdone" to onInitDone, "style" to _nS(_uM("width" to "100%", "height" to "100%"))), null, 36)
				), 512)
			}
		}
		var name = "camera"
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA())
		}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		/**
		 * Declares the four event names that the handlers pass to emitEvent.
		 */
		var emits: Map<String, Any?> = _uM("stop" to null, "error" to null, "initdone" to null, "scancode" to null)
		var props: Map<String, Map<String, Any?>> = _nP(_uM("mode" to _uM("type" to "String", "required" to false, "default" to "normal"), "resolution" to _uM("type" to "String", "required" to false, "default" to "medium"), "devicePosition" to _uM("type" to "String", "required" to false, "default" to "back"), "flash" to _uM("type" to "String", "required" to false, "default" to "auto"), "frameSize" to _uM("type" to "String", "required" to false, "default" to "medium"), "photoResolution" to _uM("type" to "String", "required" to false, "default" to "medium")))
		var propsNeedCastKeys: UTSArray<String> = _uA(
			"mode",
			"resolution",
			"devicePosition",
			"flash",
			"frameSize",
			"photoResolution"
		)
		var components: Map<String, CreateVueComponent> = _uM()
		fun registerComponent() {
			UniSDKEngine.registerUniComponent("uni-camera-element", ViewComponent::class.java, UniCameraElement::class.java)
		}
	}
}
