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
    }

    /** called by the SDK's result screen when it opens: colours are read from its resources */
    public static void init(Context context) {
        ocrConfig.context = context.getApplicationContext();
    }

    /** the integrator's message box texts for a result code: none in this app */
    public static DialogConfig getOCrDialogConfig(String code) {
        return null;
    }

    /** no integrator's texts: the message box keeps the SDK's own */
    public static void applyDialogConfig(IdentityAlertOverlay overlay, DialogConfig config) {
    }
}
