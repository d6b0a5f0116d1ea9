// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): the base of the SDK's fragment screens (androidx FragmentActivity), handing the starting Intent's business extras to its fragment.
package com.aliyun.meta.verify.platform;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class IntlFaceBaseActivity extends FragmentActivity {
    /** the extras the SDK's caller put on the Intent (empty when none) */
    protected Bundle getBizExtras(Intent intent) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        return extras != null ? new Bundle(extras) : new Bundle();
    }
}
