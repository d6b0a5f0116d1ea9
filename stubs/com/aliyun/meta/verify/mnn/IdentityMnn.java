// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): loads the MNN inference library (native; not in this build, so loading fails as on a device without it).
package com.aliyun.meta.verify.mnn;

public class IdentityMnn {
    public static void loadLibrary() {
        System.loadLibrary("MNN");
    }
}
