// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): ResultObject of CardVerifyDevice, read by fastjson.
package com.aliyun.meta.verify.platform.model;

public class OcrResultVerifyBean {
    private String bizCode;
    private String errorParam;

    public String getBizCode() { return bizCode; }
    public void setBizCode(String bizCode) { this.bizCode = bizCode; }
    public String getErrorParam() { return errorParam; }
    public void setErrorParam(String errorParam) { this.errorParam = errorParam; }
}
