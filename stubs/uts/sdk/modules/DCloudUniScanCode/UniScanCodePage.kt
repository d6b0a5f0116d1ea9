// Stand-in for the scan-code module's page (DCloudUniScanCode): UniScanCodePage written around its 23 closures, the top-level gen_*_fn they call, ScanCodeFail and the register class of uni:scanCode.
package uts.sdk.modules.DCloudUniScanCode

import android.graphics.Bitmap
import android.view.View
import androidx.camera.core.ImageProxy
import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.createCameraContext
import io.dcloud.uniapp.extapi.off
import io.dcloud.uniapp.extapi.on
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniAnimation
import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniCamera.AndroidFrameScannerOptions
import uts.sdk.modules.DCloudUniCamera.AndroidPhotoScannerOptions
import uts.sdk.modules.DCloudUniCamera.BarcodeInformation
import uts.sdk.modules.DCloudUniCamera.CameraContextSetZoomOptions
import uts.sdk.modules.DCloudUniCamera.ScreenShot
import uts.sdk.modules.DCloudUniCamera.UniCameraInitDoneEvent
import uts.sdk.modules.DCloudUniCamera.androidScanner
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions

// what uni.scanCode's fail gets: the scan ended without a code (closed by the user, or the album's picture unreadable)
open class ScanCodeFail : UTSObject() {
    /**
     * In this stub the error has no errCode, only errSubject and errMsg. The scanCode error in
     * uni-app x is a uni error that also carries a numeric errCode.
     */
    var errSubject: String = "uni-scanCode"
    var errMsg: String = "scanCode:fail"
}

// the id of the camera component's native-view (UniCameraComponent's render)
private const val CAMERA_VIEW_ID = "uni-camera-bW5hdGl2ZS1jYW1lcmE="

@Suppress("UNCHECKED_CAST")
open class UniScanCodePage(__ins: ComponentInternalInstance, __renderer: String?) : Page(__ins, __renderer) {
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }

        var setup: (__props: UniScanCodePage) -> Any? = fun(__props: UniScanCodePage): Any? {
            val instance = getCurrentInstance()!!
            val successEventName = ref("")
            val failEventName = ref("")
            val isShowAlbum = ref(true)
            val scanType = ref(_uA<String>())
            val flash = ref("off")
            val isShowLight = ref(false)
            val isShowSelectionView = ref(false)
            val isShowImagePreview = ref(false)
            val markers = ref(_uA<Marker>())
            val currentZoom = ref<Number>(1)
            val maxZoom = ref<Number>(1)
            val animation = ref<UniAnimation?>(null)
            val lastClickTime = AtomicReference<Number?>(0)
            // set once a success or fail was sent: the page's unload reports a cancel otherwise
            val reported = AtomicReference<Boolean?>(false)
            val getPage = UniScanCodePageCompanionSetupGetPageClosure1x1(instance)
            val isQRcode = UniScanCodePageCompanionSetupIsQRcodeClosure1x1
            val isBarCode = UniScanCodePageCompanionSetupIsBarCodeClosure1x1
            val isSupportedScanType = UniScanCodePageCompanionSetupIsSupportedScanTypeClosure1x1
            val cancelAnimation = UniScanCodePageCompanionSetupCancelAnimationClosure1x1(animation)
            val closeDialogPage = UniScanCodePageCompanionSetupCloseDialogPageClosure1x1(getPage::invoke)
            val emitSuccess = UniScanCodePageCompanionSetupEmitSuccessClosure1x1(successEventName, cancelAnimation::invoke, closeDialogPage::invoke)
            val attachTipsView = UniScanCodePageCompanionSetupAttachTipsViewClosure1x1(markers)
            val drawBgImage = UniScanCodePageCompanionSetupDrawBgImageClosure1x1(getPage::invoke)
            val showSelectionViewFromVideoFrame = UniScanCodePageCompanionSetupShowSelectionViewFromVideoFrameClosure1x1(isShowSelectionView, drawBgImage::invoke, attachTipsView::invoke)
            val startAnalysis = UniScanCodePageCompanionSetupStartAnalysisClosure1x1(getPage::invoke, currentZoom, scanType, isShowSelectionView, showSelectionViewFromVideoFrame::invoke, emitSuccess::invoke, maxZoom, flash, isShowLight)
            val dismissSelectionView = UniScanCodePageCompanionSetupDismissSelectionViewClosure1x1(markers, isShowSelectionView, startAnalysis::invoke)
            val closeImagePreview = UniScanCodePageCompanionSetupCloseImagePreviewClosure1x1(isShowImagePreview, startAnalysis::invoke)
            val bindDoubleClickListener = UniScanCodePageCompanionSetupBindDoubleClickListenerClosure1x1(getPage::invoke, lastClickTime, 300, currentZoom, maxZoom)
            val handleInitDone = UniScanCodePageCompanionSetupHandleInitDoneClosure1x1(maxZoom, bindDoubleClickListener::invoke, startAnalysis::invoke)
            val handleLight = UniScanCodePageCompanionSetupHandleLightClosure1x1(flash)
            val handleClose = UniScanCodePageCompanionSetupHandleCloseClosure1x1(cancelAnimation::invoke, closeDialogPage::invoke)
            val handleChooseAlbum = UniScanCodePageCompanionSetupHandleChooseAlbumClosure1x1(getPage::invoke, scanType, emitSuccess::invoke, isShowImagePreview, failEventName, cancelAnimation::invoke, closeDialogPage::invoke)
            val initPageOptions = UniScanCodePageCompanionSetupInitPageOptionsClosure1x1(successEventName, failEventName, isShowAlbum, scanType, isSupportedScanType::invoke)
            val laserAnimation = UniScanCodePageCompanionSetupLaserAnimationClosure1x1(getPage::invoke, animation as Ref<UniAnimation>)
            val selectMarker = UniScanCodePageCompanionSetupSelectMarkerClosure1x1(emitSuccess::invoke)
            val markReported = fun(_: UTSJSONObject) {
                reported.set(true)
            }
            onLoad(fun(options: OnLoadOptions) {
                val json = UTSJSONObject()
                json.putAll(options)
                initPageOptions(json)
                on(successEventName.value, markReported)
                on(failEventName.value, markReported)
            })
            onReady(fun() {
                laserAnimation()
            })
            onUnload(fun() {
                if (reported.get() != true) `$emit`(failEventName.value, _uO("errMsg" to "cancel"))
                off(successEventName.value, markReported)
                off(failEventName.value, markReported)
            })
            return fun(): Any? {
                val _component_camera = resolveComponent("camera")
                // only barcodes asked for: the tip names them, else QR codes first
                val onlyBarCode = scanType.value.length.toInt() > 0 && scanType.value.all { isBarCode(it) && !isQRcode(it) }
                return _cE("view", _uM("class" to "uni-scan-code"), _uA(
                    _cV(_component_camera, _uM("class" to "uni-scan-code-camera", "mode" to "normal", "resolution" to "medium", "devicePosition" to "back", "flash" to flash.value, "frameSize" to "medium", "photoResolution" to "medium", "onInitdone" to handleInitDone)),
                    _cE("view", _uM("id" to "laser", "class" to "uni-scan-code-laser")),
                    _cE("text", _uM("class" to "uni-scan-code-tips"), if (onlyBarCode) "将条码放入框内，即可自动扫描" else "将二维码/条码放入框内，即可自动扫描"),
                    _cE("view", _uM("class" to "uni-scan-code-close", "onClick" to handleClose), "关闭"),
                    if (isShowLight.value || flash.value == "torch") _cE("view", _uM("class" to "uni-scan-code-light", "onClick" to handleLight), if (flash.value == "torch") "轻触关闭" else "轻触照亮") else _cC("v-if", true),
                    if (isShowAlbum.value) _cE("view", _uM("class" to "uni-scan-code-album", "onClick" to handleChooseAlbum), "相册") else _cC("v-if", true),
                    if (isShowSelectionView.value) _cE("view", _uM("class" to "uni-scan-code-selection"), _uA(
                        _cE("image", _uM("id" to "bg-image", "class" to "uni-scan-code-bg")),
                        _cE("text", _uM("class" to "uni-scan-code-selection-tips"), "轻触选择要识别的码"),
                        markers.value.map { marker ->
                            _cE("view", _uM("class" to "uni-scan-code-marker", "onClick" to fun() { selectMarker(marker) }), marker.information?.result ?: "")
                        },
                        _cE("view", _uM("class" to "uni-scan-code-selection-cancel", "onClick" to dismissSelectionView), "取消")
                    )) else _cC("v-if", true),
                    if (isShowImagePreview.value) _cE("view", _uM("class" to "uni-scan-code-preview"), _uA(
                        _cE("image", _uM("id" to "image-preview", "class" to "uni-scan-code-preview-image")),
                        _cE("text", _uM("class" to "uni-scan-code-preview-tips"), "未发现二维码/条码"),
                        _cE("view", _uM("class" to "uni-scan-code-preview-close", "onClick" to closeImagePreview), "继续扫码")
                    )) else _cC("v-if", true)
                ))
            }
        }

        fun genGetPageFn(instance: ComponentInternalInstance): UniPage {
            return (instance.proxy as VueComponent).`$page`
        }

        fun genCancelAnimationFn(animation: Ref<UniAnimation?>) {
            animation.value?.cancel()
        }

        fun genCloseDialogPageFn(getPage: KFunction<UniPage>) {
            closeDialogPage(CloseDialogPageOptions((getPage as () -> UniPage)()))
        }

        fun genCloseImagePreviewFn(isShowImagePreview: Ref<Boolean>, startAnalysis: KFunction<Unit>) {
            isShowImagePreview.value = false
            (startAnalysis as () -> Unit)()
        }

        fun genDismissSelectionViewFn(markers: Ref<UTSArray<Marker>>, isShowSelectionView: Ref<Boolean>, startAnalysis: KFunction<Unit>) {
            markers.value = _uA()
            isShowSelectionView.value = false
            (startAnalysis as () -> Unit)()
        }

        // the code read goes to scanCode's success; the page closes
        fun genEmitSuccessFn(successEventName: Ref<String>, cancelAnimation: KFunction<Unit>, closeDialogPage: KFunction<Unit>, barcode: BarcodeInformation) {
            `$emit`(successEventName.value, _uO("result" to barcode.result, "scanType" to barcode.scanType))
            (cancelAnimation as () -> Unit)()
            (closeDialogPage as () -> Unit)()
        }

        // a marker over each code of the frozen frame, where the scanner found it
        fun genAttachTipsViewFn(markers: Ref<UTSArray<Marker>>, barcodes: UTSArray<BarcodeInformation>) {
            val list = _uA<Marker>()
            for (barcode in barcodes) {
                val area = barcode.scanArea
                list.add(if (area != null && area.size == 4) Marker(area[0], area[1], area[2], area[3], barcode) else Marker(0, 0, 0, 0, barcode))
            }
            markers.value = list
        }

        // the frozen frame behind the markers: saved to the cache and shown
        fun genDrawBgImageFn(getPage: KFunction<UniPage>, screenShot: ScreenShot) {
            val file = File(UniSDKEngine.activity!!.cacheDir, "scan_code_" + Date.now() + ".png")
            FileOutputStream(file).use { screenShot.bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            (getPage as () -> UniPage)().getElementById("bg-image")?.setAttribute("src", file.path)
        }

        // a double tap on the camera zooms to the largest zoom, another back to 1
        fun genBindDoubleClickListenerFn(getPage: KFunction<UniPage>, lastClickTime: AtomicReference<Number?>, doubleClickThreshold: Number, currentZoom: Ref<Number>, maxZoom: Ref<Number>) {
            val element = (getPage as () -> UniPage)().getElementById(CAMERA_VIEW_ID) as? UniNativeViewElement
            element?.getAndroidView<View>()?.setOnClickListener {
                val now = Date.now().toDouble()
                if (now - (lastClickTime.get() ?: 0).toDouble() < doubleClickThreshold.toDouble()) {
                    val zoom: Number = if (currentZoom.value.toDouble() > 1) 1 else maxZoom.value
                    createCameraContext()?.setZoom(CameraContextSetZoomOptions(zoom, { _ ->
                        currentZoom.value = zoom
                    }))
                    lastClickTime.set(0)
                } else {
                    lastClickTime.set(now)
                }
            }
        }
    }
}

fun gen_isQRcode_fn(code: String): Boolean {
    return code == "qrCode"
}

fun gen_isBarCode_fn(code: String): Boolean {
    return code == "barCode"
}

fun gen_isSupportedScanType_fn(type: Any): Boolean {
    return type is String && (gen_isQRcode_fn(type) || gen_isBarCode_fn(type) || type == "datamatrix" || type == "pdf417")
}

// the url's query: the event names, onlyFromCamera (no album), scanType (comma separated; unknown types dropped)
fun gen_initPageOptions_fn(successEventName: Ref<String>, failEventName: Ref<String>, isShowAlbum: Ref<Boolean>, scanType: Ref<UTSArray<String>>, isSupportedScanType: KFunction<Boolean>, options: UTSJSONObject) {
    successEventName.value = options.getString("successEventName") ?: ""
    failEventName.value = options.getString("failEventName") ?: ""
    isShowAlbum.value = options.getString("onlyFromCamera") != "true"
    val types = _uA<String>()
    for (type in (options.getString("scanType") ?: "").split(",")) {
        if ((isSupportedScanType as (Any) -> Boolean)(type)) types.add(type)
    }
    scanType.value = types
}

// the camera is up: its zoom range, double tap, and the frames to the scanner
fun gen_handleInitDone_fn(maxZoom: Ref<Number>, bindDoubleClickListener: KFunction<Unit>, startAnalysis: KFunction<Unit>, event: UniCameraInitDoneEvent) {
    maxZoom.value = event.detail.maxZoom ?: 1
    (bindDoubleClickListener as () -> Unit)()
    (startAnalysis as () -> Unit)()
}

// each frame of the camera to the scanner (autoZoom: it may ask to zoom in)
fun gen_startAnalysis_fn(getPage: KFunction<UniPage>, currentZoom: Ref<Number>, scanType: Ref<UTSArray<String>>, isShowSelectionView: Ref<Boolean>, showSelectionViewFromVideoFrame: KFunction<Unit>, emitSuccess: KFunction<Unit>, maxZoom: Ref<Number>, flash: Ref<String>, isShowLight: Ref<Boolean>) {
    val context = createCameraContext()
    val listener = UniScanCodePageCompanionSetupGenStartAnalysisFnOptionsClosure1x1x1(isShowSelectionView, context, showSelectionViewFromVideoFrame, emitSuccess, currentZoom, maxZoom, flash, isShowLight)
    val view = ((getPage as () -> UniPage)().getElementById(CAMERA_VIEW_ID) as? UniNativeViewElement)?.getAndroidView<View>()
    context?.onAndroidCameraOriginalFrame(fun(imageProxy: ImageProxy) {
        val scanner = androidScanner
        if (scanner == null) {
            imageProxy.close()
            return
        }
        scanner.processScanBarCode(AndroidFrameScannerOptions(imageProxy, scanType.value, true, view?.width ?: 0, view?.height ?: 0, listener))
    })
}

// a picture from the album (chooseImage) to the scanner
fun gen_handleChooseAlbum_fn(getPage: KFunction<UniPage>, scanType: Ref<UTSArray<String>>, emitSuccess: KFunction<Unit>, isShowImagePreview: Ref<Boolean>, failEventName: Ref<String>, cancelAnimation: KFunction<Unit>, closeDialogPage: KFunction<Unit>) {
    chooseImage(ChooseImageOptions(count = 1, success = { res ->
        val filePath = res.tempFilePaths[0]
        val listener = UniScanCodePageCompanionSetupGenHandleChooseAlbumFnOptionsClosure1x1x1(emitSuccess, isShowImagePreview, (getPage as () -> UniPage)(), filePath, failEventName, cancelAnimation, closeDialogPage)
        androidScanner?.processScanBarCodeWithPhoto(AndroidPhotoScannerOptions(scanType.value, filePath, listener))
    }))
}

fun gen_handleClose_fn(cancelAnimation: KFunction<Unit>, closeDialogPage: KFunction<Unit>) {
    (cancelAnimation as () -> Unit)()
    (closeDialogPage as () -> Unit)()
}

fun gen_handleLight_fn(flash: Ref<String>) {
    flash.value = if (flash.value == "torch") "off" else "torch"
}

// the laser line runs down the frame and back, until cancelled
fun gen_laserAnimation_fn(getPage: KFunction<UniPage>, animation: Ref<UniAnimation>) {
    val laser = (getPage as () -> UniPage)().getElementById("laser") ?: return
    animation.value = laser.animate(_uA(_uO("transform" to "translateY(0%)"), _uO("transform" to "translateY(100%)")), _uO("duration" to 2000, "iterations" to Double.POSITIVE_INFINITY, "direction" to "alternate"))
}

fun gen_selectMarker_fn(emitSuccess: KFunction<Unit>, marker: Marker) {
    val information = marker.information ?: return
    (emitSuccess as (BarcodeInformation) -> Unit)(information)
}

// several codes in one frame: the frame is frozen with a marker on each
fun gen_showSelectionViewFromVideoFrame_fn(isShowSelectionView: Ref<Boolean>, drawBgImage: KFunction<Unit>, attachTipsView: KFunction<Unit>, barcodes: UTSArray<BarcodeInformation>, screenShot: ScreenShot) {
    isShowSelectionView.value = true
    (drawBgImage as (ScreenShot) -> Unit)(screenShot)
    (attachTipsView as (UTSArray<BarcodeInformation>) -> Unit)(barcodes)
}

// the module's register class (BuildConfig.UTSEasyCom): uni:scanCode opens this page as a dialog page
object UniScanCodeExtApiPagesRegister {
    @JvmStatic
    fun register() {
        UniSDKEngine.registerUniPage("uni:scanCode", UniScanCodePageClass)
    }
}
