// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): the card scan fragment as its presenter drives it (camera preview, mask, card pages).
package com.aliyun.meta.verify.ocr.ui;

import com.aliyun.meta.verify.ocr.widget.RectMaskView;
import com.aliyun.meta.verify.platform.camera.CameraSurfaceView;

public interface IScanOcrFragment extends IOcrFragment {
    CameraSurfaceView getCameraPreview();

    RectMaskView getRectMarkView();

    void ocrConfig(int docType, int height, int count);

    void onBeginDocIndex(int docIndex);

    void onEndDocIndex(int docIndex);

    void onOCRResultShow();

    void onPreviewRemove();

    void onRetry(int errCode);
}
