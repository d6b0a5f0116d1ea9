// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): the result screen's preview of the two card sides, one picture each.
package com.aliyun.meta.verify.ocr.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class CardPreviewWidget extends LinearLayout {
    private final ImageView front;
    private final ImageView back;

    public CardPreviewWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        front = new ImageView(context);
        back = new ImageView(context);
        addView(front, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(back, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setFrontCard(Bitmap bitmap) {
        front.setImageBitmap(bitmap);
    }

    public void setBackCard(Bitmap bitmap) {
        back.setImageBitmap(bitmap);
    }
}
