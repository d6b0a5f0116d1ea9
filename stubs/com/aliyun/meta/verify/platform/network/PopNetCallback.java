// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): answer of one service call.
package com.aliyun.meta.verify.platform.network;

public interface PopNetCallback {
    void onSuccess(int httpCode, String content, Object extra);

    void onError(int httpCode, String errMsg, Object extra);
}
