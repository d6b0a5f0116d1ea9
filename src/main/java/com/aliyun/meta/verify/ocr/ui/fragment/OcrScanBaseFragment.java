/*
 * Adds camera preview handling to the OCR base screen: initView registers this fragment as camera
 * callback on the subclass's preview and wires the close and flash buttons, and onCreateView
 * registers it for window focus changes. The preview size from onSurfaceChanged, with the screen
 * size as fallback, and the first gain of window focus both gate fullScreenCameraView. Whichever
 * of the two events arrives second lets it pass its checks. Flash state lives in isFlashEnabled
 * and is applied through switchFlash, which acts on the cameraPreviewView field rather than on
 * getCameraPreview(). Camera errors become result codes shown in a one-button prompt whose confirm
 * sends that code.
 */
package com.aliyun.meta.verify.ocr.ui.fragment;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.aliyun.meta.verify.base.api.IDTUICallBack;
import com.aliyun.meta.verify.base.log.xLogger;
import com.aliyun.meta.verify.ocr.R;
import com.aliyun.meta.verify.ocr.ui.IScanOcrFragment;
import com.aliyun.meta.verify.ocr.widget.RectMaskView;
import com.aliyun.meta.verify.platform.IdentityConst;
import com.aliyun.meta.verify.platform.camera.CameraData;
import com.aliyun.meta.verify.platform.camera.CameraSurfaceView;
import com.aliyun.meta.verify.platform.camera.ICameraCallback;
import com.aliyun.meta.verify.platform.camera.ICameraInterface;
import com.aliyun.meta.verify.platform.camera.utils.DisplayUtil;
import com.aliyun.meta.verify.platform.log.RecordLevel;
import com.aliyun.meta.verify.platform.log.RecordService;

public abstract class OcrScanBaseFragment extends OcrBaseFragment implements ICameraCallback, ViewTreeObserver.OnWindowFocusChangeListener, IScanOcrFragment {
    /**
     * Used by switchFlash and onPreviewRemove; nothing in this class assigns it, and the local in
     * initView shadows it.
     */
    protected CameraSurfaceView cameraPreviewView = null;

    /**
     * Preview size as reported by onSurfaceChanged; 0 means not yet known, and
     * fullScreenCameraView waits until both are non-zero.
     */
    protected double cameraPreviewWidth = 0;
    protected double cameraPreviewHeight = 0;
    /**
     * isFlashEnabled is the current flash state toggled by the flash button; preFlashEnable is the
     * state reapplied on every surface change.
     */
    protected boolean isFlashEnabled = false;
    protected boolean preFlashEnable = false;
    /**
     * Set true on the first focus gain; this class never resets it to false.
     */
    protected boolean hasFocus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Registers for focus changes only when inflation produced a root view.
        if (mRootView != null) {
            mRootView.getViewTreeObserver().addOnWindowFocusChangeListener(OcrScanBaseFragment.this);
        }
        return rootView;
    }

    @Override
    public void initView() {
        // Local lookup through the subclass accessor, separate from the cameraPreviewView field.
        CameraSurfaceView cameraPreviewView = getCameraPreview();
        if (cameraPreviewView != null) {
            cameraPreviewView.setCameraCallback(this);
        }
        FrameLayout closeView = findViewById(R.id.fl_close);
        if (closeView != null) {
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBackMessageBox();
                }
            });
        }
        FrameLayout flashView = findViewById(R.id.fl_flash);
        if (flashView != null) {
            flashView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFlashClick();
                }
            });
        }
    }

    protected void onFlashClick() {
        // Flips the flag before switchFlash writes it again; when the cameraPreviewView field is
        // null, the flag still flips (false to true, for example) while the camera and icon stay
        // unchanged.
        isFlashEnabled = !isFlashEnabled;
        switchFlash(isFlashEnabled);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Losing focus is ignored, so hasFocus stays true after the first gain.
        if (hasFocus) {

            this.hasFocus = true;
            fullScreenCameraView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After 400 ms the root, preview and mask views are invalidated so they redraw after
        // resume; this is posted again on every resume, and each view is checked for null.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRootView != null) {
                    mRootView.invalidate();
                }
                View cameraPreviewView = getCameraPreview();
                if (cameraPreviewView != null) {
                    cameraPreviewView.invalidate();
                }
                View rectMarkView = getRectMarkView();
                if (rectMarkView != null) {
                    rectMarkView.invalidate();
                }

            }


        }, 400);
    }

    public abstract CameraSurfaceView getCameraPreview();

    public abstract RectMaskView getRectMarkView();

    protected boolean fullScreenCameraView() {
        // Example: if onSurfaceChanged sets 1080 by 1920 before focus arrives, this returns false;
        // the later focus gain calls it again and it proceeds.
        if (cameraPreviewHeight == 0 || cameraPreviewWidth == 0 || !hasFocus) {
            Log.e("AntTest", "fullScreenCameraView directly end with " + "cameraPreviewHeight: " + cameraPreviewHeight + " cameraPreviewWidth:" + cameraPreviewWidth + " hasFocus:" + hasFocus);
            return false;
        }
        CameraSurfaceView cameraPreview = getCameraPreview();
        if (cameraPreview == null) {
            return false;
        }
        corpCenterCameraView();
        corpMaskShadowView();

        return true;

    }

    private void corpCenterCameraView() {
        CameraSurfaceView cameraPreview = getCameraPreview();
        if (cameraPreview == null) {
            return;
        }
        View previewParent = (View) cameraPreview.getParent();
        previewParent.getWidth();
        previewParent.getHeight();
    }

    private void corpMaskShadowView() {

    }

    @Override
    public void onSurfaceCreated() {
        xLogger.d("onSurfaceCreated");


    }

    @Override
    public void onSurfaceChanged(double previewWidth, double previewHeight) {
        xLogger.d("onSurfaceChanged, previewWidth=" + previewWidth + " previewHeight=" + previewHeight);
        cameraPreviewWidth = previewWidth;
        cameraPreviewHeight = previewHeight;

        // A zero in either dimension replaces both with the screen size from DisplayUtil;
        // requireActivity throws if the fragment is not attached.
        if (cameraPreviewHeight == 0 || cameraPreviewWidth == 0) {
            final Activity currentActivity = requireActivity();
            Point screenMetrics = DisplayUtil.getScreenMetrics(currentActivity);
            cameraPreviewWidth = screenMetrics.x;
            cameraPreviewHeight = screenMetrics.y;
        }
        fullScreenCameraView();

        // Reapplies preFlashEnable after each surface change, which also overwrites isFlashEnabled
        // when the preview field is set.
        switchFlash(preFlashEnable);
    }

    @Override
    public void onSurfaceDestroyed() {
        xLogger.d("onSurfaceDestroyed");
        // Losing the surface turns the flash and its icon off.
        switchFlash(false);
    }

    @Override
    public void onPreviewFrame(CameraData cameraDataInfo) {

    }

    @Override
    public void onError(int errCode, Throwable errorMsg) {
        final String resCode;
        // Only 100, 101 and 102 map to named camera codes; any other value, such as 105, becomes
        // the text "unkown Camera Code =>105". That text is used both for the dialog config lookup
        // and as the response sent on confirm.
        switch (errCode) {
            case 100:
                resCode = IdentityConst.CodeConstants.CODE_ERROR_CAMERA_NO_FOUND;
                break;
            case 101:
                resCode = IdentityConst.CodeConstants.CODE_ERROR_CAMERA_OPEN_ERROR;
                break;
            case 102:
                resCode = IdentityConst.CodeConstants.CODE_ERROR_CAMERA_STREAM_ERROR;
                break;
            default:
                resCode = "unkown Camera Code =>" + errCode;
                break;
        }
        String errMsg = "";
        // A null throwable leaves the recorded message empty; otherwise the full stack trace is
        // recorded.
        if (errorMsg != null) {
            errMsg = Log.getStackTraceString(errorMsg);
        }

        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "ocrCamera", "onError", String.valueOf(errCode), "errMsg", errMsg);

        // Null cancel text gives a single OK button; requireActivity requires the fragment to be
        // attached.
        onMessageBoxShow(requireActivity().getResources().getString(R.string.identity_ocr_message_box_title_camera_open_fail)
                , requireActivity().getResources().getString(R.string.identity_aug_ocr_message_box_message_reopen),
                requireActivity().getResources().getString(R.string.identity_ocr_alert_ok_text), null,
                resCode,
                new IDTUICallBack.MessageBoxCallBack() {
                    @Override
                    public void onOK() {
                        // Confirming ends the flow with the mapped code, so callBack must be set.
                        callBack.sendResponse(resCode);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    @Override
    public void ocrConfig(int docType, int height, int count) {

    }

    @Override
    public void onBeginDocIndex(int docIndex) {

    }

    @Override
    public void onEndDocIndex(int docIndex) {

    }

    public void switchFlash(boolean enabled) {
        // Returns without touching isFlashEnabled or the icon while the field is null.
        if (cameraPreviewView == null) {
            return;
        }
        isFlashEnabled = enabled;
        cameraPreviewView.enableTakePhotoFlash(isFlashEnabled);
        // The flash icon is optional in the layout; when present, it mirrors the new state.
        ImageView imgView = findViewById(R.id.identity_ocr_img_comm_light_real);
        if (imgView != null) {
            if (isFlashEnabled) {
                imgView.setImageResource(R.drawable.identity_ocr_img_comm_floodlight_open);
            } else {
                imgView.setImageResource(R.drawable.identity_ocr_img_comm_floodlight_close);
            }
        }
    }

    @Override
    public void onOCRResultShow() {

        // Stops the camera once the OCR result is shown; any Throwable from stopCamera is caught
        // and ignored, so result display continues.
        CameraSurfaceView cameraPreviewView = getCameraPreview();
        if (cameraPreviewView == null) {
            return;
        }
        ICameraInterface cameraInterface = cameraPreviewView.getCameraInterface();
        if (cameraInterface != null) {
            try {
                cameraInterface.stopCamera();
            } catch (Throwable e) {

            }
        }
    }

    @Override
    public void onPreviewRemove() {
        // Detaches the preview from its parent when both exist; the cast assumes that parent is a
        // ViewGroup.
        if (cameraPreviewView != null) {
            if (cameraPreviewView.getParent() != null) {
                ((ViewGroup) cameraPreviewView.getParent()).removeView(cameraPreviewView);
            }
        }
    }
}
