// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): answer of verifySmartDevice.
package com.aliyun.meta.verify.platform.network;

public interface IdentityOcrVerifyCallback {
    void onSuccess();

    void onServerError(String code, String msg);
}
