/*
 * Manual-capture screen that reuses the scan base class for layout inflation, close and flash
 * button wiring and the back prompt. It overrides every camera, surface, document and error
 * callback with an empty body and returns null for the preview, mask and message box views.
 * Because of those nulls, the base initView attaches no camera callback, fullScreenCameraView
 * returns false, hideMessageBox does nothing and hasShowMessageBox reports false.
 */
package com.aliyun.meta.verify.ocr.ui.fragment;

import com.aliyun.meta.verify.ocr.R;
import com.aliyun.meta.verify.ocr.widget.RectMaskView;
import com.aliyun.meta.verify.platform.IdentityAlertOverlay;
import com.aliyun.meta.verify.platform.camera.CameraData;
import com.aliyun.meta.verify.platform.camera.CameraSurfaceView;

public class ManualTakeFragment extends OcrScanBaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.identity_ocr_manual_take;
    }

    @Override
    public CameraSurfaceView getCameraPreview() {
        return null;
    }

    @Override
    public void ocrConfig(int docType, int height, int count) {

    }

    @Override
    public void onSurfaceCreated() {

    }

    @Override
    public void onSurfaceDestroyed() {

    }

    @Override
    public void onSurfaceChanged(double previewWidth, double previewHeight) {

    }

    @Override
    public void onPreviewFrame(CameraData cameraDataInfo) {

    }

    @Override
    public void onPreviewRemove() {

    }

    @Override
    public void onBeginDocIndex(int docIndex) {

    }

    @Override
    public void onEndDocIndex(int docIndex) {

    }

    @Override
    public void onOCRResultShow() {

    }

    /**
     * Replaces the base error handling, so camera errors on this screen produce no log event,
     * message box or response.
     */
    @Override
    public void onError(int errCode, Throwable errorMsg) {

    }

    @Override
    public void onRetry(int errCode) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public RectMaskView getRectMarkView() {
        return null;
    }

    @Override
    public IdentityAlertOverlay getMessageBoxView() {
        return null;
    }
}
