// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): the message box of the scan screens (title, message, cancel and confirm buttons).
package com.aliyun.meta.verify.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class IdentityAlertOverlay extends LinearLayout {
    public interface CommAlertOverlayListener {
        void onCancel();

        void onConfirm();
    }

    private final TextView title;
    private final TextView message;
    private final Button cancel;
    private final Button confirm;
    private CommAlertOverlayListener listener;

    public IdentityAlertOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        message = new TextView(context);
        cancel = new Button(context);
        confirm = new Button(context);
        addView(title);
        addView(message);
        addView(cancel);
        addView(confirm);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
                if (listener != null) listener.onCancel();
            }
        });
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
                if (listener != null) listener.onConfirm();
            }
        });
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public void setMessageText(String text) {
        message.setText(text);
    }

    public void setCancelText(String text) {
        cancel.setText(text);
    }

    public void setConfirmText(String text) {
        confirm.setText(text);
    }

    /** true: cancel and confirm; false: confirm only */
    public void setButtonType(boolean withCancel) {
        cancel.setVisibility(withCancel ? VISIBLE : GONE);
    }

    public void setCommAlertOverlayListener(CommAlertOverlayListener listener) {
        this.listener = listener;
    }
}
