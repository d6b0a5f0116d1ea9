// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): ResultObject of InitCardVerifyDevice, read by fastjson.
package com.aliyun.meta.verify.platform.model;

public class OCRInitContent {
    private String ossConfig;
    private String cardType;
    private String cardPageNumber;
    private String docScanMode;

    public String getOssConfig() { return ossConfig; }
    public void setOssConfig(String ossConfig) { this.ossConfig = ossConfig; }
    public String getCardType() { return cardType; }
    public void setCardType(String cardType) { this.cardType = cardType; }
    public String getCardPageNumber() { return cardPageNumber; }
    public void setCardPageNumber(String cardPageNumber) { this.cardPageNumber = cardPageNumber; }
    public String getDocScanMode() { return docScanMode; }
    public void setDocScanMode(String docScanMode) { this.docScanMode = docScanMode; }
}
