/*
 * Base screen for the OCR flow: it inflates the subclass layout once into mRootView, toggles an
 * optional loading view around verification, and drives a subclass-supplied alert overlay for
 * prompts. onMessageBoxShow fills the overlay, pauses the countdown through callBack and installs
 * a listener that resumes the countdown before forwarding the button press. showBackMessageBox
 * uses it for the exit prompt, which sends CODE_USER_BACK on confirm, and results of an activity
 * started with REQUEST_GET_RESULT become a retake or a confirm on callBack. callBack comes from
 * setIDTCallBack and must be set before prompts or activity results arrive, since several paths
 * dereference it without a check.
 */
package com.aliyun.meta.verify.ocr.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;

import androidx.fragment.app.Fragment;

import com.aliyun.meta.verify.base.api.IDTUICallBack;
import com.aliyun.meta.verify.ocr.R;
import com.aliyun.meta.verify.ocr.ui.IOcrFragment;
import com.aliyun.meta.verify.platform.IdentityAlertOverlay;
import com.aliyun.meta.verify.platform.IdentityConst;
import com.aliyun.meta.verify.platform.log.RecordLevel;
import com.aliyun.meta.verify.platform.log.RecordService;
import com.aliyun.meta.verify.platform.utils.CustomConfigUtil;
import com.aliyun.meta.verify.platform.utils.StringUtil;

public abstract class OcrBaseFragment extends Fragment implements IOcrFragment {
    /**
     * Request code matched in onActivityResult; results for any other code are ignored here.
     */
    public static final int REQUEST_GET_RESULT = 2;
    protected IOcrFragment.IDTCallBack callBack;
    protected View mRootView;
    /**
     * Created with the looper of the thread that constructs the fragment; subclasses post delayed
     * view work on it.
     */
    protected Handler mainHandler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and initView run only on the first call; later calls return the cached view,
        // so listeners and state set in initView carry over to a recreated fragment view.
        if (mRootView == null) {
            // If inflation throws, the exception is recorded and mRootView stays null; initView
            // still runs, and every findViewById lookup then returns null.
            try {
                mRootView = inflater.inflate(
                        getLayoutId(),
                        container,
                        false
                );
            } catch (Exception e) {
                RecordService.getInstance().recordException(e);
            }
            initView();
        } else {
            // The cached view may still be attached to the container from an earlier creation, and
            // a view with a parent cannot be added to another one, so it is detached first.
            ViewParent viewParent = mRootView.getParent();
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(mRootView);
            }
        }
        return mRootView;
    }

    protected abstract int getLayoutId();

    /**
     * Lookup scoped to the cached root, returning null before inflation or after a failed one; the
     * cast to T is unchecked, so a wrong type fails with ClassCastException at the caller's
     * assignment.
     */
    protected <T extends View> T findViewById(int viewId) {
        if (mRootView != null) {
            return mRootView.findViewById(viewId);
        }
        return null;
    }

    /**
     * Hook run once, right after the first inflation attempt.
     */
    protected void initView() {

    }

    @Override
    public void onTimeChanged(int currentMs, int totalMs) {

    }

    @Override
    public void onVerifyBegin() {
        showLoading();
    }

    @Override
    public void onVerifyEnd() {
        hideLoading();
    }

    /**
     * Layouts without process_loading_view make both showLoading and hideLoading no-ops.
     */
    protected void showLoading(){
        View loadingView = findViewById(R.id.process_loading_view);
        if(loadingView != null){
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    protected void hideLoading(){
        View loadingView = findViewById(R.id.process_loading_view);
        if(loadingView != null){
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onMessageBoxShow(String title, String message, String okText, String cancelText, String resultCode, final IDTUICallBack.MessageBoxCallBack messageBoxCallBack) {
        // The countdown is paused only when a button callback is given, and callBack must already
        // be set at that point.
        if (messageBoxCallBack != null) {
            callBack.onCountDownPause();
        }

        IdentityAlertOverlay msgBox = getMessageBoxView();
        if (msgBox != null) {
            msgBox.setTitleText(title);
            msgBox.setMessageText(message);
            // A non-empty cancelText switches the overlay to two buttons; null or empty leaves
            // only confirm, as in the camera error prompt, which passes null.
            if (!StringUtil.isNullorEmpty(cancelText)) {
                msgBox.setCancelText(cancelText);
                msgBox.setButtonType(true);
            } else {
                msgBox.setButtonType(false);
            }
            msgBox.setConfirmText(okText);
            msgBox.setVisibility(View.VISIBLE);
        }


        //自定义的弹窗配置
        CustomConfigUtil.applyDialogConfig(msgBox, CustomConfigUtil.getOCrDialogConfig(resultCode));

        if (msgBox != null) {
            // Each button resumes the countdown and then forwards to messageBoxCallBack, and does
            // neither while callBack is null.
            msgBox.setCommAlertOverlayListener(new IdentityAlertOverlay.CommAlertOverlayListener() {
                @Override
                public void onCancel() {
                    if(callBack!=null){
                        callBack.onCountDownResume();
                        messageBoxCallBack.onCancel();
                    }
                }
                @Override
                public void onConfirm() {
                    if(callBack!=null){
                        callBack.onCountDownResume();
                        messageBoxCallBack.onOK();
                    }
                }
            });
        }
        return false;
    }

    public abstract IdentityAlertOverlay getMessageBoxView();

    @Override
    public boolean onBackPressed() {

        return false;
    }

    /**
     * 隐藏弹窗
     */
    @Override
    public void hideMessageBox() {
        View msgBox = getMessageBoxView();
        if (msgBox != null) {
            msgBox.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean hasShowMessageBox() {
        View msgBox = getMessageBoxView();
        // Only VISIBLE counts as shown; INVISIBLE, GONE or a null overlay give false.
        boolean isVisible = msgBox != null && msgBox.getVisibility() == View.VISIBLE;
        return isVisible;
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        // Slides the fragment view horizontally by its own width over 250 ms with acceleration:
        // entering moves translationX from -width to 0, leaving from 0 to -width. For example,
        // with a width of 1080 the view enters from -1080. A width of 0 before layout means no
        // visible movement.
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator animator;
        if (enter) {
            animator = ObjectAnimator.ofFloat(getView(), "translationX", -getView().getWidth(), 0);
        } else {
            animator = ObjectAnimator.ofFloat(getView(), "translationX", 0, -getView().getWidth());
        }

        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.setDuration(250);
        animatorSet.play(animator);
        return animatorSet;
    }

    public void showBackMessageBox() {

        // Exit prompt with an empty message; confirm records a userBack event and ends the flow
        // with CODE_USER_BACK, while cancel adds nothing beyond the countdown resume done by the
        // overlay listener.
        onMessageBoxShow(getResources().getString(R.string.identity_ocr_alert_title)
                ,
                "",
                getResources().getString(R.string.identity_ocr_alert_ok_text),
                getResources().getString(R.string.identity_ocr_alert_cancel_text),
                "ocr_exit_code",
                new IDTUICallBack.MessageBoxCallBack() {
                    @Override
                    public void onOK() {
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "userBack", "type", "keyBack");
                        callBack.sendResponse(IdentityConst.CodeConstants.CODE_USER_BACK);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GET_RESULT) {
            // RESULT_CANCELED means retake; any other result code, including RESULT_OK, counts as
            // confirmation.
            if (resultCode == Activity.RESULT_CANCELED) {
                callBack.onReTakeClick();
            } else {
                callBack.onDocConfirm();
            }
        }
    }

    @Override
    public void setIDTCallBack(IOcrFragment.IDTCallBack callBack) {
        this.callBack = callBack;
    }
}
