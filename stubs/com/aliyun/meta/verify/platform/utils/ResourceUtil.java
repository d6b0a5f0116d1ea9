// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): dp to pixels for the result screen's field borders.
package com.aliyun.meta.verify.platform.utils;

import android.content.Context;

public class ResourceUtil {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
