// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): ResultObject of VerifyDeviceIntl, read by fastjson.
package com.aliyun.meta.verify.platform.model;

public class IdentityOcrVerifyContent {
    private String bizCode;
    private String bizMessage;

    public boolean isOCRVerifySuccess() { return "1".equals(bizCode); }
    public String getBizCode() { return bizCode; }
    public void setBizCode(String bizCode) { this.bizCode = bizCode; }
    public String getBizMessage() { return bizMessage; }
    public void setBizMessage(String bizMessage) { this.bizMessage = bizMessage; }
}
