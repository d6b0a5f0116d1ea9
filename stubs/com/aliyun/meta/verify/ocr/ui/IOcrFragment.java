// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): what the card scan screen's fragment offers its presenter, and the presenter's callbacks.
package com.aliyun.meta.verify.ocr.ui;

import com.aliyun.meta.verify.base.api.IDTUICallBack;

import java.util.List;

public interface IOcrFragment {
    void setIDTCallBack(IDTCallBack callBack);

    void onTimeChanged(int currentMs, int totalMs);

    void onVerifyBegin();

    void onVerifyEnd();

    boolean onMessageBoxShow(String title, String message, String okText, String cancelText, String resultCode,
                             IDTUICallBack.MessageBoxCallBack messageBoxCallBack);

    boolean onBackPressed();

    void hideMessageBox();

    boolean hasShowMessageBox();

    /** a recognised card page handed to the presenter */
    class OcrInputContent {
    }

    interface IDTCallBack {
        boolean onDocContentGet(OcrInputContent content);

        void onReTakeClick();

        void onDocConfirm();

        void onClose();

        void onCountDownClear();

        void onCountDownPause();

        void onCountDownResume();

        boolean onRequestCountOverLimit();

        List<byte[]> getFeedBackImage();

        void sendResponse(String response);
    }
}
