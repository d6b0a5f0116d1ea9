// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): the device-risk probe; there is no risk module here, so marks are logged and the device session is empty.
package com.aliyun.meta.verify.platform.utils;

public class SsExt {
    public static final String LPE = "LPE";

    public static class QMConstants {
        public static final String QM_SET_FACE_BITMAP = "QM_SET_FACE_BITMAP";
        public static final String QM_GET_FACE_BITMAP = "QM_GET_FACE_BITMAP";
        public static final String QM_VERIFY_SMART_DEVICE = "QM_VERIFY_SMART_DEVICE";
    }

    public static void lp(Object mark, Object value) {
        com.aliyun.meta.verify.base.log.xLogger.d("SsExt mark " + mark);
    }

    public static void lx() {
    }

    public static String getSession(String certifyId) {
        return "";
    }
}
