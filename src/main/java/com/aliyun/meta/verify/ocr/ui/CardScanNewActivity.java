/*
 * Hosts the card-scanning flow in one full-screen container: on create it adds or reattaches a
 * capture fragment, and when that fragment implements IScanOcrFragment it builds an
 * OCRScanPresenter and wires it in as the fragment's callback. Each lifecycle callback is
 * forwarded to the presenter when one exists. showResultFragment swaps in an OCRResultFragment
 * bound to the same presenter. onBackPressed sends Back either to the presenter or to that result
 * fragment, depending on the back stack depth that both fragment steps build up.
 */
package com.aliyun.meta.verify.ocr.ui;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aliyun.meta.verify.ocr.ui.fragment.ManualTakeFragment;
import com.aliyun.meta.verify.ocr.ui.fragment.OCRResultFragment;
import com.aliyun.meta.verify.platform.IntlFaceBaseActivity;
import com.aliyun.meta.verify.platform.log.RecordLevel;
import com.aliyun.meta.verify.platform.log.RecordService;

/**
 * 证件扫描Activity
 */
public class CardScanNewActivity extends IntlFaceBaseActivity {
    protected OCRScanPresenter presenter;
    protected IOcrFragment fragment;
    protected FrameLayout mContainerView;
    public String ocrInfoStr;

    @Override
    public void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);
        initContainerView();
        Fragment tempFragment = initBizFragment();
        // The presenter is only created when the fragment implements IScanOcrFragment; otherwise
        // it stays null and every lifecycle forward below is skipped.
        if (null != tempFragment && tempFragment instanceof IScanOcrFragment) {
            fragment = (IScanOcrFragment) tempFragment;
            presenter = new OCRScanPresenter(this, (IScanOcrFragment) fragment);
            fragment.setIDTCallBack(presenter);
        }
        if (null != presenter) {
            // The presenter receives null instead of saveInstance, so it never sees the saved
            // state.
            presenter.onCreate(null, this);
        }
        RecordService.getInstance().recordEventPage(RecordLevel.LOG_INFO, "OCR_ENTER", "OCR_SCAN");
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (null != presenter) {
            presenter.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != presenter) {
            presenter.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != presenter) {
            presenter.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.onDestroy();
        }
    }

    /**
     * Subclasses override this to swap the first fragment; returning null makes initBizFragment
     * create nothing.
     */
    public Class getFragmentClass() {
        return ManualTakeFragment.class;
    }

    /**
     * 初始化/添加业务Fragment
     */
    private Fragment initBizFragment() {
        Class fragmentClz = getFragmentClass();
        if (null == fragmentClz) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "CardScanActivityInit", "msg", "FragmentClz Null");
            return null;
        }
        // The tag is built from the activity name, the container id and Class.toString(), e.g.
        // "CardScanNewActivity:<id>:class
        // com.aliyun.meta.verify.ocr.ui.fragment.ManualTakeFragment", so a recreated activity
        // finds the fragment that the FragmentManager restored.
        String fragmentTag = this.getClass().getSimpleName() + ":" + mContainerView.getId() + ":" + fragmentClz;
        Fragment tempFragment = null;
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            tempFragment = fragmentManager.findFragmentByTag(fragmentTag);
            photoFragmentTag = fragmentTag;
            if (null != tempFragment) {
                // setArguments can throw once the fragment's state is saved, so a failure is
                // logged and the fragment is attached without arguments; an existing bundle is
                // merged instead, and intent extras overwrite equal keys.
                if (null == tempFragment.getArguments()) {
                    try {
                        tempFragment.setArguments(getBizExtras(this.getIntent()));
                    } catch (Exception e) {
                        RecordService.getInstance().recordException(e);
                    }
                } else {
                    tempFragment.getArguments().putAll(getBizExtras(this.getIntent()));
                }
                fragmentTransaction.attach(tempFragment);
            } else {
                // Reflection needs a public no-arg constructor; any failure lands in the catch,
                // which returns null.
                tempFragment = (Fragment) fragmentClz.newInstance();
                tempFragment.setArguments(getBizExtras(this.getIntent()));
                fragmentTransaction.replace(mContainerView.getId(), tempFragment, fragmentTag);
                // This entry makes the back stack depth 1 while the capture fragment is on top,
                // which onBackPressed checks.
                fragmentTransaction.addToBackStack(null);
            }
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            RecordService.getInstance().recordException(e);
            return null;
        }
        return tempFragment;
    }

    private void initContainerView() {
        mContainerView = new FrameLayout(this);
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mContainerView.setLayoutParams(params);
        // A fixed id keeps the fragment tags stable across recreation and lets restored fragments
        // find their container.
        mContainerView.setId(android.R.id.primary);
        setContentView(mContainerView);
    }

    protected void showResultFragment(String ocrInfoString, String certValue) {
        ocrInfoStr = ocrInfoString;

        resultFragmentTag = this.getClass().getSimpleName() + ":" + mContainerView.getId() + ":" + OCRResultFragment.class;
        Fragment tempFragment;
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        tempFragment = fragmentManager.findFragmentByTag(resultFragmentTag);
        // Both branches push a back stack entry, so the depth becomes 2 and onBackPressed then
        // bypasses the presenter.
        if (null != tempFragment) {
            fragmentTransaction.show(tempFragment);
        } else {
            tempFragment = new OCRResultFragment();
            ((OCRResultFragment) tempFragment).setDTCallBack(presenter);
            fragmentTransaction.replace(mContainerView.getId(), tempFragment, resultFragmentTag);
        }
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private String photoFragmentTag = "";
    /**
     * Set by showResultFragment and read by onBackPressed to find the result fragment.
     */
    private String resultFragmentTag = "";

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        int count = manager.getBackStackEntryCount();
        // At depth 1 the presenter decides first, and returning true consumes Back. Otherwise, or
        // at depth 2, the result fragment shows its back dialog if it exists, and if it does not,
        // nothing happens. super is never called, so Back never pops the stack or finishes the
        // activity by default.
        if (null == presenter || count != 1 || !presenter.onBackPressed()) {
            Fragment tempFragment = manager.findFragmentByTag(resultFragmentTag);
            if (null != tempFragment) {
                if (tempFragment instanceof OCRResultFragment) {
                    ((OCRResultFragment) tempFragment).showBackMessageBox();
                }
            }
        }

    }


    @Override
    public void onConfigurationChanged(Configuration override) {
        super.onConfigurationChanged(override);
    }
}
