// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): the verification service's answer envelope (Code, Message, ResultObject), read by fastjson.
package com.aliyun.meta.verify.platform.model;

public class ZimResBase {
    public static final String SUCCESS_CODE = "200";

    public String Code;
    public String Message;
    public String ResultObject;

    public boolean isSuccess() {
        return SUCCESS_CODE.equals(Code);
    }

    /** the service answered with a code of its own other than success (its Code and Message are then the result) */
    public boolean isValid() {
        return Code != null && !isSuccess();
    }
}
