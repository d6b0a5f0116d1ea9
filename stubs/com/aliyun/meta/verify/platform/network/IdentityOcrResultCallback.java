// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): answer of ocrIdentifyResultInfoVerification.
package com.aliyun.meta.verify.platform.network;

public interface IdentityOcrResultCallback {
    void onSuccess(String code, String msg);

    void onError(String code, String msg);
}
