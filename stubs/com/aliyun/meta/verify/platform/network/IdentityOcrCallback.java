// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): answer of ocrSmartDevice.
package com.aliyun.meta.verify.platform.network;

public interface IdentityOcrCallback {
    void onSuccess(String resultObject);

    void onServerError(String code, String msg);

    void onError(String code, String msg);
}
