/*
 * Mutable holder of thirteen public string fields with no logic; every field stays null until its
 * user assigns it.
 */
package com.aliyun.meta.verify.ocr.model;

public class OcrVerifyExtInfo {
    public String sex;
    public String nation;
    public String address;
    public String birthDate;
    public String confirmCertNo;
    public String issue;
    public String startDate;
    public String endDate;
    public String confirmCertName;
    public String idNationalEmblemFileName;
    public String idFaceFileName;
    public String bankCardFileName;
    public String bankCardNo;
}
