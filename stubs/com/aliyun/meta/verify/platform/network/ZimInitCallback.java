// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): answer of initSmartDevice.
package com.aliyun.meta.verify.platform.network;

public interface ZimInitCallback {
    void onSuccess(com.aliyun.meta.verify.platform.model.OCRInitContent initContent, com.aliyun.meta.verify.platform.config.OSSConfig ossConfig);

    void onServerError(String code, String msg);

    void onError(String code, String msg);
}
