// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): debug and error lines of the SDK, to the Android log.
package com.aliyun.meta.verify.base.log;

public class xLogger {
    private static final String TAG = "AliyunIdentity";

    public static void d(String msg) {
        android.util.Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        android.util.Log.e(TAG, String.valueOf(msg));
    }
}
