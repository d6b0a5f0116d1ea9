// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): a screen's presenter, following the Activity's lifecycle.
package com.aliyun.meta.verify.base.ui;

import android.app.Activity;
import android.content.Intent;

import com.aliyun.meta.verify.base.api.IDTFragment;

public interface IPresenter {
    boolean isViewActive();

    void onViewAttach(IDTFragment fragment, Activity activity);

    void onCreate(IDTFragment fragment, Activity activity);

    void onResume();

    void onPause();

    void onStart();

    void onStop();

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    boolean onBackPressed();
}
