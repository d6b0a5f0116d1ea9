// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): the mask over the camera preview that frames the card (a plain view here).
package com.aliyun.meta.verify.ocr.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RectMaskView extends View {
    public RectMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
