// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): recognised card data kept by IdentityCenter, read and corrected by the result screens (ocrResult.ocrResult.name ...).
package com.aliyun.meta.verify.platform.api;

public class IdentityOcrInfo {
    public OcrResult ocrResult;

    public static class OcrResult {
        public OcrFields ocrResult;
    }

    /** the card's fields as recognised; the result screens write the user's corrections back */
    public static class OcrFields {
        public String name, sex, ethnicity, birthDate, idNumber, address, issueDate, expiryDate, originOfIssue;
        public String blood, street, county, district, religion, marriage, job, nationality, province, city;
        public String surname, givenname, middlename;
    }
}
