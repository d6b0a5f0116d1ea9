/*
 * Shows an OCR result screen as a Fragment that inflates one fixed layout and holds a callback
 * passed in by its owner.
 */
package com.aliyun.meta.verify.ocr.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.aliyun.meta.verify.ocr.R;
import com.aliyun.meta.verify.ocr.ui.IOcrFragment;

public class OCRResultFragment extends Fragment {
    private IOcrFragment.IDTCallBack callBack;

    private int getLayoutID() {
        return R.layout.identity_ocr_result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot lets the fragment manager attach the view; the container
        // only supplies layout parameters.
        View rootView = inflater.inflate(
            getLayoutID(),
            container,
            false
        );
        return rootView;
    }

    /**
     * Replaces any earlier callback.
     */
    public void setDTCallBack(IOcrFragment.IDTCallBack callBack) {
        this.callBack = callBack;
    }

    public void showBackMessageBox() {

    }
}
