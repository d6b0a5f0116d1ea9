// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): the end-of-flow callback of IdentityCenter.exitFlowVerify.
package com.aliyun.meta.verify.platform.api;

public interface IdentityRetCallback {
    void onIdentityFinish(String code);
}
