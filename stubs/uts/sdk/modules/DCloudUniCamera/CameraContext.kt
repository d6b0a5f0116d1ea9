// Stand-in for the camera module's API side (DCloudUniCamera): CameraContext with its option and result classes, the element's callbacks, the <camera> component and its register class.
package uts.sdk.modules.DCloudUniCamera

import androidx.camera.core.ImageProxy
import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.UTSObject

open class CameraContextTakePhotoResult(var tempImagePath: String) : UTSObject()

// errCode: 2003100 a camera failure the module has no own code for, 2003101 video compression failed
open class CameraContextFailImpl(var errCode: Number) : UTSObject() {
    var errSubject: String = "uni-camera"
    var errMsg: String = "camera:fail " + errCode
}

fun getErrcode(code: Number): Number = code

open class CameraContextTakePhotoOptions(
    var quality: String? = null,
    var selfieMirror: Boolean? = null,
    var success: ((CameraContextTakePhotoResult) -> Unit)? = null,
    var fail: ((CameraContextFailImpl) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
) : UTSObject()

open class CameraContextStartRecordOptions(
    var timeout: Number? = null,
    var selfieMirror: Boolean? = null,
    var timeoutCallback: ((CameraContextStopRecordResult) -> Unit)? = null,
    var success: ((Any) -> Unit)? = null,
    var fail: ((CameraContextFailImpl) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
) : UTSObject()

open class CameraContextStopRecordOptions(
    var compressed: Boolean? = null,
    var success: ((CameraContextStopRecordResult) -> Unit)? = null,
    var fail: ((CameraContextFailImpl) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
) : UTSObject()

open class CameraContextStopRecordResult(var tempThumbPath: String, var tempVideoPath: String) : UTSObject()

open class CameraContextOnCameraFrame(var width: Number, var height: Number, var data: ArrayBuffer) : UTSObject()

open class CameraContextSetZoomOptions(var zoom: Number, var success: ((Any) -> Unit)? = null) : UTSObject()

// takePhoto: the photo's path, or the failure
class UniCameraElementTakePhotoClosure(private val options: CameraContextTakePhotoOptions) : ICallBack {
    override fun callback(type: String, result: Any?) {
        val photo = CameraContextTakePhotoResult(result as String)
        options.success?.invoke(photo)
        options.complete?.invoke(photo)
    }
}

class UniCameraElementTakePhotoClosure2(private val options: CameraContextTakePhotoOptions) : ICallBack {
    override fun callback(type: String, result: Any?) {
        val error = CameraContextFailImpl(getErrcode(2003100))
        options.fail?.invoke(error)
        options.complete?.invoke(error)
    }
}

class UniCameraElement__startRecordClosure(private val options: CameraContextStartRecordOptions) : ICallBack {
    override fun callback(type: String, result: Any?) {
        options.success?.invoke(result ?: type)
        options.complete?.invoke(result ?: type)
    }
}

class UniCameraElement__startRecordClosure2(private val options: CameraContextStartRecordOptions) : ICallBack {
    override fun callback(type: String, result: Any?) {
        val error = CameraContextFailImpl(getErrcode(2003100))
        options.fail?.invoke(error)
        options.complete?.invoke(error)
    }
}

// the recording ended by its timeout: its files
class UniCameraElement__startRecordClosure3(private val options: CameraContextStartRecordOptions) : ICallBack {
    @Suppress("UNCHECKED_CAST")
    override fun callback(type: String, result: Any?) {
        val files = result as Map<String, Any?>
        options.timeoutCallback?.invoke(CameraContextStopRecordResult(files["tempThumbPath"] as String, files["tempVideoPath"] as String))
    }
}

class UniCameraElementStopRecordClosure2(private val options: CameraContextStopRecordOptions) : ICallBack {
    override fun callback(type: String, result: Any?) {
        val error = CameraContextFailImpl(getErrcode(2003100))
        options.fail?.invoke(error)
        options.complete?.invoke(error)
    }
}

// each analysis frame to the callback
class UniCameraElementStartAnalysisClosure(private val callback: (ImageProxy) -> Unit) : ICallBack {
    override fun callback(type: String, result: Any?) {
        callback(result as ImageProxy)
    }
}

// the <camera> element of a page, as createCameraContext gives it
open class CameraContext(private val element: UniCameraElement) {
    open fun takePhoto(options: CameraContextTakePhotoOptions) = element.takePhoto(options)

    open fun setZoom(options: CameraContextSetZoomOptions) {
        element.setZoom(options.zoom)
        options.success?.invoke(element.getCurrentZoom())
    }

    // the camera's frames as they come (for scanning); each must be closed
    open fun onAndroidCameraOriginalFrame(callback: (ImageProxy) -> Unit) = element.startAnalysis(callback)

    open fun offAndroidCameraOriginalFrame() = element.stopAnalysis()
}

val UniCameraComponentClass = CreateVueComponent(UniCameraComponent::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = UniCameraComponent.name, inheritAttrs = UniCameraComponent.inheritAttrs, inject = UniCameraComponent.inject, props = UniCameraComponent.props, propsNeedCastKeys = UniCameraComponent.propsNeedCastKeys, emits = UniCameraComponent.emits, components = UniCameraComponent.components, styles = UniCameraComponent.styles, setup = fun(component: VueComponent): Any? {
        return UniCameraComponent.setup(component as UniCameraComponent)
    })
}, fun(instance, _): UniCameraComponent {
    return UniCameraComponent(instance)
})

// the module's register class (BuildConfig.UTSEasyCom): <camera> and its element
object UniCameraExtApiComponentsRegister {
    @JvmStatic
    fun register() {
        UniCameraComponent.registerComponent()
        UniSDKEngine.registerComponent("camera", UniCameraComponentClass)
    }
}
