// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): the screen size in pixels.
package com.aliyun.meta.verify.platform.camera.utils;

import android.app.Activity;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class DisplayUtil {
    public static Point getScreenMetrics(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
