// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): the integrator's UI customisation; this app sets none, so the SDK's own colours and dialog texts stay.
package com.aliyun.meta.verify.platform.utils;

import android.content.Context;

import com.aliyun.meta.verify.platform.IdentityAlertOverlay;

public class CustomConfigUtil {
    public static OcrConfig ocrConfig = new OcrConfig();

    /** the result screens' colours: no integrator's colours here, so the SDK's resources */
    public static class OcrConfig {
        Context context;

        public int getOcrResultInfoBorderColor(int colorRes) {
            return context.getResources().getColor(colorRes);
        }
    }

    /** the texts an integrator gives a message box of one result code */
    public static class DialogConfig {
        public String title, message, confirmText, cancelText;
    }

    /** called by the SDK's result screen when it opens: colours are read from its resources */
    public static void init(Context context) {
        ocrConfig.context = context.getApplicationContext();
    }

    /** the integrator's message box texts for a result code: none in this app */
    public static DialogConfig getOCrDialogConfig(String code) {
        return null;
    }

    public static void applyDialogConfig(IdentityAlertOverlay overlay, DialogConfig config) {
        if (overlay == null || config == null) {
            return;
        }
        if (config.title != null) overlay.setTitleText(config.title);
        if (config.message != null) overlay.setMessageText(config.message);
        if (config.confirmText != null) overlay.setConfirmText(config.confirmText);
        if (config.cancelText != null) overlay.setCancelText(config.cancelText);
    }
}
