// Stand-in for the Aliyun identity SDK (vendor AAR, on no registry): the string test the result screens and fragments use.
package com.aliyun.meta.verify.platform.utils;

public class StringUtil {
    public static boolean isNullorEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
