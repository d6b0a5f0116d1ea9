/*
 * Wraps a camera view for the page. Each method forwards to the attached CameraImpl, which
 * setCamera supplies, and does nothing while that field is null. The methods fill in defaults for
 * missing options and turn native callbacks into the result objects that the option callbacks
 * expect. Recording waits for the microphone permission check. Stopping can pass the recorded
 * video through compressVideo before success and complete are called.
 */
package uts.sdk.modules.DCloudUniCamera

import android.view.View

import androidx.camera.core.ImageProxy

import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.extapi.compressVideo
import io.dcloud.uniapp.framework.UniBuiltInComponent
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uniapp.runtime.UniViewElementImpl
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSNumber
import io.dcloud.uts._uA

import uts.sdk.modules.DCloudUniMedia.CompressVideoOptions

import java.nio.ByteBuffer
import java.util.LinkedHashMap

open class UniCameraElement(data: INodeData, pageNode: PageNode) : UniViewElementImpl(data, pageNode),
        UniBuiltInComponent
{

    override var tagName: String = "camera"
    override var nodeName: String = "camera"

    // Stays null until setCamera runs. Every forwarding method uses ?., so calls made before then
    // do nothing, and getCurrentZoom reports 1.
    open var cameraImpl: CameraImpl? = null;

    // Assumes the first child is a UniNativeViewElement. The cast throws if the first child is of
    // another type or is missing.
    override fun <T : View> getAndroidView(): T? {
        val firstChild = this.getFirstChild()
        return (firstChild as UniNativeViewElement).getAndroidView<T>();
    }

    /***
     * @param zoom 镜头缩放值
     */
    open fun setZoom(zoom: Number) {
        this.cameraImpl?.setZoom(zoom.toFloat())
    }

    /***
     * 获取当前镜头缩放值
     */
    open fun getCurrentZoom(): Number {
        // Falls back to 1 when no camera is attached or the camera returns null.
        return this.cameraImpl?.getCurrentZoom() ?: 1
    }

    open fun setFrameCallback(callback: (data: CameraContextOnCameraFrame) -> Unit) {
        this.cameraImpl?.setFrameCallback(object : ICallBack {
            override fun callback(type: String, param: Any?) {
                // The type argument is ignored. The map must hold Int width and height and a
                // ByteBuffer under "buffer", or these casts throw. The buffer is wrapped as an
                // ArrayBuffer before the frame reaches callback.
                val param1 = param as LinkedHashMap<String, Any?>
                val width = param1["width"] as Int
                val height = param1["height"] as Int
                val frameBuffer = param1["buffer"] as ByteBuffer
                val buffer = ArrayBuffer.fromByteBuffer(frameBuffer)
                val frame = CameraContextOnCameraFrame(UTSNumber.from(width), UTSNumber.from(height), buffer)
                callback(frame)
            }
        })
    }

    open fun startOnFrame() {
        this.cameraImpl?.startOnFrame()
    }
    open fun stopOnFrame() {
        this.cameraImpl?.stopOnFrame()
    }

    open fun takePhoto(options: CameraContextTakePhotoOptions) {
        // Missing quality defaults to "normal" and missing selfieMirror to false. Both closures
        // are built from the same options object.
        val quality: String = options.quality ?: "normal"
        val selfieMirror: Boolean = options.selfieMirror ?: false
        this.cameraImpl?.takePhoto(quality, selfieMirror, UniCameraElementTakePhotoClosure(options), UniCameraElementTakePhotoClosure2(options))
    }

    open fun startRecord(options: CameraContextStartRecordOptions) {
        // Recording starts only when requestRecordAudioPermission invokes this lambda, so it may
        // start later or not at all.
        requestRecordAudioPermission(fun() {
            this.__startRecord(options)
        })
    }

    private fun __startRecord(options: CameraContextStartRecordOptions) {
        // Defaults are a timeout of 30 and mirroring on, which is the opposite of takePhoto's
        // default. The timeout is truncated by toInt, so 12.9 becomes 12.
        val timeout: Number = options.timeout ?: 30
        val selfieMirror: Boolean = options.selfieMirror ?: true
        this.cameraImpl?.startRecord(timeout.toInt(), selfieMirror, UniCameraElement__startRecordClosure(options),
            UniCameraElement__startRecordClosure2(options),
            UniCameraElement__startRecordClosure3(options))
    }

    open fun stopRecord(options: CameraContextStopRecordOptions) {
        // 是否压缩（此参数可选）
        val compressed: Boolean = options.compressed ?: false
        // The callback casts param to a map and reads tempThumbPath and tempVideoPath. When
        // compressed is true, success and complete wait for compressVideo and receive the
        // compressed file path. A compression failure goes to fail and then complete, with the
        // error built from getErrcode(2003101).
        this.cameraImpl?.stopRecord(0,
            object : ICallBack {
                override fun callback(type: String, param: Any?) {
                    val tempThumbPath = (param as LinkedHashMap<String, Any?>)["tempThumbPath"] as String
                    // Declared var so that the compression success handler can replace it with the
                    // compressed file's path.
                    var videoInfoPath = param["tempVideoPath"] as String
                    if (compressed) {
                        compressVideo(CompressVideoOptions(src = videoInfoPath,
                            quality = "high",
                            success = { data ->
                                videoInfoPath = data.tempFilePath
                                val result = CameraContextStopRecordResult(tempThumbPath, videoInfoPath)
                                options.success?.invoke(result)
                                options.complete?.invoke(result)
                            },
                            fail = { _ ->
                                val error = CameraContextFailImpl(getErrcode(2003101))
                                options.fail?.invoke(error)
                                options.complete?.invoke(error)
                            }
                        ));
                    } else {
                        val result = CameraContextStopRecordResult(tempThumbPath, videoInfoPath)
                        options.success?.invoke(result)
                        options.complete?.invoke(result)
                    }
                }
            },
            UniCameraElementStopRecordClosure2(options)
        )
    }

    //录音
    open fun requestRecordAudioPermission(callback: () -> Unit) {
        // Requires a current activity, because !! throws when getUniActivity returns null.
        val androidContext = UTSAndroid.getUniActivity()!!
        if (UTSAndroid.checkSystemPermissionGranted(androidContext, _uA("android.permission.RECORD_AUDIO"))) {
            callback()
        } else {
            // The first handler runs callback only when allRight is true. The second handler runs
            // callback whatever arguments it receives.
            UTSAndroid.requestSystemPermission(androidContext, _uA("android.permission.RECORD_AUDIO"), { allRight: Boolean, _ ->
                if (allRight) {
                    callback()
                }
            }, { _, _ ->
                callback()
            })
        }
    }

    open fun startAnalysis(callback: (data: ImageProxy) -> Unit) {
        // The ImageProxy callback is wrapped in a closure before being handed to the camera.
        this.cameraImpl?.startAnalysis(UniCameraElementStartAnalysisClosure(callback));
    }
    open fun stopAnalysis() {
        this.cameraImpl?.stopAnalysis()
    }

    
    // Replaces any previously attached camera. Later calls go to this instance.
    open fun setCamera(cameraImpl: CameraImpl) {
        this.cameraImpl = cameraImpl
    }

}
