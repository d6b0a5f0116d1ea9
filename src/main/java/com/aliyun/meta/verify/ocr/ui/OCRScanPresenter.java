/*
 * Presenter for an OCR document-scan screen that holds an Activity and a scan fragment, passes the
 * fragment's countdown callbacks on to an optional CountdownUpdater, and ends the flow by telling
 * IdentityCenter to exit and then finishing the Activity on the handler's thread. The constructor
 * rejects null collaborators, so later posted work can use them without checks. Scan state is kept
 * in counters and two lists shared with the fragment through the callback interface.
 * getFeedBackImage hands out the presenter's own list rather than a copy.
 */
package com.aliyun.meta.verify.ocr.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.aliyun.meta.verify.base.api.IDTFragment;
import com.aliyun.meta.verify.base.ui.IPresenter;
import com.aliyun.meta.verify.platform.IdentityCenter;
import com.aliyun.meta.verify.platform.utils.CountdownUpdater;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OCRScanPresenter implements IOcrFragment.IDTCallBack, IPresenter {

    private int pageNo = 1;
    private int scanTimeOut = 20;
    private int currentDocIndex = 0;
    private int cameraTakeMaxCount = 10;
    private int cameraTakeCount = 0;
    private int networkRequestCount = 0;
    private int networkRetryMaxCount = 3;
    /**
     * May be null; every countdown callback in this class checks for null before calling it.
     */
    protected CountdownUpdater mCountDown;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the presenter, so
     * posts from finishActivity run on that thread.
     */
    protected Handler mainHandler = new Handler();
    /**
     * A copy-on-write list can be iterated while another thread adds to it without a
     * ConcurrentModificationException.
     */
    protected List<IOcrFragment.OcrInputContent> docContents = new CopyOnWriteArrayList<>();
    /**
     * Returned as-is by getFeedBackImage, so callers read and change this same list.
     */
    protected List<byte[]> feedbackImageList = new ArrayList<>();

    private final Activity activity;
    private final IScanOcrFragment fragment;

    public OCRScanPresenter(Activity activity, IScanOcrFragment fragment) {
        // Both are final and are used without null checks inside the posted Runnable, so they are
        // rejected here.
        if(activity == null || fragment == null){
            throw new RuntimeException("NULL Params");
        }
        this.activity = activity;
        this.fragment = fragment;
        initConfig();
    }

    private void initConfig() {
    }

    @Override
    public boolean isViewActive() {
        return false;
    }

    @Override
    public void onViewAttach(IDTFragment IDTFragment, Activity mActivity) {

    }

    @Override
    public void onCreate(IDTFragment IDTFragment, Activity mActivity) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public boolean onDocContentGet(IOcrFragment.OcrInputContent content) {
        return false;
    }

    @Override
    public void onReTakeClick() {

    }

    @Override
    public void onDocConfirm() {

    }

    @Override
    public void onClose() {
        // Closing only pauses the countdown, unlike onCountDownClear, which calls cleanup.
        if (mCountDown != null) {
            mCountDown.pause();
        }
    }

    public void confirmSuccess(String transId) {

        // The verification flow is exited first; the Activity finish is only queued, so it happens
        // after this method has returned.
        IdentityCenter.getInstance().exitFlowVerify(transId);
        finishActivity();
    }

    private void finishActivity() {

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The preview is removed before the Activity finishes, inside the same posted
                // task.
                fragment.onPreviewRemove();
                activity.finish();
            }
        });

    }

    @Override
    public void onCountDownClear() {

        if (mCountDown != null) {
            mCountDown.cleanup();
        }
    }

    @Override
    public void onCountDownPause() {
        if (mCountDown != null) {
            mCountDown.pause();
        }
    }

    @Override
    public void onCountDownResume() {
        if (mCountDown != null) {
            mCountDown.resume();
        }
    }

    // true while the request count is still within the retry limit
    @Override
    public boolean onRequestCountOverLimit() {
        // With the default limit of 3, this returns true for counts 0 through 3 and false from 4
        // on.
        return networkRequestCount < networkRetryMaxCount + 1;
    }

    @Override
    public List<byte[]> getFeedBackImage() {
        return feedbackImageList;
    }

    @Override
    public void sendResponse(String response) {

    }
}
