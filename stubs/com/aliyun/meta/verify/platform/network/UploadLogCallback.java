// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): answer of uploadLogInfo.
package com.aliyun.meta.verify.platform.network;

public interface UploadLogCallback {
    void onSuccess();

    void onFail(java.util.List<String> logs);
}
