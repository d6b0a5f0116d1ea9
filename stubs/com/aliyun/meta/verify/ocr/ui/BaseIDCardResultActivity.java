// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): the base of the card result screens (top message, loading view, bottom buttons, close and back end the flow as the user's).
package com.aliyun.meta.verify.ocr.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aliyun.meta.verify.ocr.R;
import com.aliyun.meta.verify.platform.IdentityCenter;
import com.aliyun.meta.verify.platform.IdentityConst;
import com.aliyun.meta.verify.platform.utils.CustomConfigUtil;
import com.aliyun.meta.verify.platform.widget.dialog.DatePickerDialog;

public abstract class BaseIDCardResultActivity extends Activity {
    /** the result service could not be reached: the form stays, to try again */
    private static final int MSG_VERIFY_ERROR = 1002;

    protected View iosLoadingView;
    protected DatePickerDialog datePickerDialog;
    protected Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_VERIFY_ERROR) {
                enableControls();
                changeUiMessageView(R.string.identity_ocr_result_network_error);
            }
        }
    };

    protected abstract void setContentResultView();

    public abstract void initUI();

    protected abstract void confirmOcrIdInfo();

    public abstract void disableControls();

    public abstract void enableControls();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomConfigUtil.init(this);
        setContentResultView();
        iosLoadingView = findViewById(R.id.identity_ocr_result_loading);
        View close = findViewById(R.id.identity_ocr_result_close);
        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitAsUserBack();
                }
            });
        }
        resetTopUiMessage();
        initUI();
    }

    @Override
    public void onBackPressed() {
        exitAsUserBack();
    }

    private void exitAsUserBack() {
        IdentityCenter.getInstance().exitFlowVerify(IdentityConst.CodeConstants.CODE_USER_BACK);
        finish();
    }

    /** from any thread: the answer came */
    public void hideLoadingView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (iosLoadingView != null) {
                    iosLoadingView.setVisibility(View.GONE);
                }
            }
        });
    }

    public void enableBottomButtons(boolean enable) {
        View bottom = findViewById(R.id.identity_ocr_result_bottom);
        if (bottom instanceof ViewGroup) {
            ViewGroup buttons = (ViewGroup) bottom;
            for (int i = 0; i < buttons.getChildCount(); i++) {
                buttons.getChildAt(i).setEnabled(enable);
            }
        }
    }

    /** the top line tells what to correct */
    public void changeUiMessageView(int stringRes) {
        TextView message = findViewById(R.id.identity_ocr_result_top_message);
        if (message != null) {
            message.setText(stringRes);
            message.setTextColor(getResources().getColor(R.color.identity_ocr_frame_color_ff6a00));
        }
    }

    public void resetTopUiMessage() {
        TextView message = findViewById(R.id.identity_ocr_result_top_message);
        if (message != null) {
            message.setText(R.string.identity_ocr_result_top_tip);
            message.setTextColor(getResources().getColor(R.color.identity_ocr_text_color_666666));
        }
    }

    /** the confirm button in the SDK's colour again, once the form is right */
    public void setCustomOcrResultButtonColor() {
        View ok = findViewById(R.id.identity_ocr_result_ok);
        Drawable background = ok != null ? ok.getBackground() : null;
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(getResources().getColor(R.color.identity_ocr_frame_color_ff6a00));
        }
    }
}
