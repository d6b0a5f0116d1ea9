/*
 * Static bridge to a native document-processing library, whose native methods become callable only
 * after loadLibrary has loaded it.
 */
package com.aliyun.meta.verify.service.ocr;

import android.content.Context;

import com.aliyun.meta.verify.base.algorithm.doc.Config;
import com.aliyun.meta.verify.base.algorithm.doc.Frame;
import com.aliyun.meta.verify.base.algorithm.doc.IDocDelegate;
import com.aliyun.meta.verify.mnn.IdentityMnn;

import java.util.Map;

public class IdentityDoc {

    /**
     * Loads the C++ runtime and the IdentityMnn libraries before meta_doc, so they are already
     * present when meta_doc loads.
     */
    public static void loadLibrary(Context context) {
        System.loadLibrary("c++_shared");
        IdentityMnn.loadLibrary();
        System.loadLibrary("meta_doc");
    }

    public static native boolean init(Context context, String algoModelPath, Map initInfo);

    public static native boolean processImage(Frame frame);

    public static native boolean config(IDocDelegate docDelegate, Config config);

    public static native void reset();

    public static native void release();

}
