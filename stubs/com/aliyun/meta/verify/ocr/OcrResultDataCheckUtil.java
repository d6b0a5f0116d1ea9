// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): the result form's field checks (a pattern; the check digit of an 18-digit mainland ID number).
package com.aliyun.meta.verify.ocr;

import java.util.regex.Pattern;

public class OcrResultDataCheckUtil {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_DIGITS = "10X98765432";

    public static boolean isMatch(String regex, String value) {
        return value != null && Pattern.matches(regex, value);
    }

    /** 17 digits and the ISO 7064 MOD 11-2 check character (0-9 or X) */
    public static boolean validateCheckNumber(String idNo) {
        if (idNo == null || !idNo.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNo.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(idNo.charAt(17)) == CHECK_DIGITS.charAt(sum % 11);
    }
}
